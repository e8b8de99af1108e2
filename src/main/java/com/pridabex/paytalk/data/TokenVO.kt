/*
 * Wraps a token response, keeping the refresh and token strings in a nested payload beside the
 * inherited result fields.
 */
package com.pridabex.paytalk.data

import java.io.Serializable

import org.apache.commons.lang3.builder.ToStringBuilder

/**
* APP 토큰 Value Object
*/
open class TokenVO : BaseVO() {
    var data: TokenData? = null

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    /**
     * This is Serializable directly, not through BaseVO, so it has no result fields.
     */
    class TokenData : Serializable {
        var refresh: String? = null
        var token: String? = null
    }
}

/*
 * Carries an API server lookup result: the result fields from BaseVO plus a nested payload holding
 * an api string and an appMediaId.
 */
package com.pridabex.paytalk.data

import java.io.Serializable

import org.apache.commons.lang3.builder.ToStringBuilder

/**
 * API 서버 주소 Value Object
 */
open class ApiServerVO : BaseVO() {
    var data: ServerVO? = null

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    /**
     * The payload is Serializable on its own rather than through BaseVO, so it has no result
     * fields.
     */
    class ServerVO : Serializable {
        var api: String? = null
        var appMediaId: Int? = null
    }

}

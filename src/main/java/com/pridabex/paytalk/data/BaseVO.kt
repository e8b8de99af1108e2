/*
 * Serves as the base for each response object here, giving it a nullable numeric code, a result
 * code string and a result message.
 */
package com.pridabex.paytalk.data

import androidx.annotation.Keep

import java.io.Serializable

import org.apache.commons.lang3.builder.ToStringBuilder

@Keep
open class BaseVO : Serializable {
    var code: Int? = null
    var resultCd: String? = null
    var resultMsg: String? = null

    override fun toString(): String {
        // The fields are listed by reflection, so subclass fields also appear without overriding
        // this.
        return ToStringBuilder.reflectionToString(this)
    }

}

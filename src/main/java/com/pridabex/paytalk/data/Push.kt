/*
 * Wraps a push setting response, putting a single pushYn string inside a nested payload beside the
 * inherited result fields.
 */
package com.pridabex.paytalk.data

import java.io.Serializable

import org.apache.commons.lang3.builder.ToStringBuilder

/**
 * Push Value Object
 */
open class Push : BaseVO() {
    var data: PushVO? = null

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    /**
     * This is Serializable directly, not through BaseVO, so it carries no result fields.
     */
    class PushVO : Serializable {
        var pushYn: String? = null
    }
}

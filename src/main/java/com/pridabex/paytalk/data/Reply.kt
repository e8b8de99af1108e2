/*
 * Holds one reply entry: type, id, site, a creation time as a Long, content, logo and writer.
 */
package com.pridabex.paytalk.data

/**
 * 답변 Value Object
 */
class Reply : BaseVO() {
    var type: Int? = null
    var id: Int? = null
    var site: String? = null
    var createDt: Long? = null
    var content: String? = null
    var logo: String? = null
    var writer: String? = null
}

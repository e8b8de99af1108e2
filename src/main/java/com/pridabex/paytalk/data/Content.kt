/*
 * Holds one content entry: ids, site text, a creation time as a Long, body text and a product
 * name.
 */
package com.pridabex.paytalk.data

/**
 * 콘텐츠 Value Object
 */
class Content : BaseVO() {
    var id: Int? = null
    var site: String? = null
    var siteDesc: String? = null
    var createDt: Long? = null
    var content: String? = null
    var prodName: String? = null
    var type: Int? = null
}

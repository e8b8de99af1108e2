/*
 * Describes a product: name, image path, price values, a link and a like flag.
 */
package com.pridabex.paytalk.data

import java.util.ArrayList

/**
 * 상품 Value Object
 */
class Product : BaseVO() {
    /**
     * data nests another Product and goods a list of them, so the same class serves as both the
     * wrapper and the item.
     */
    var data: Product? = null
    var goods: ArrayList<Product>? = null
    var businessName: String? = null
    var goodsId: Int? = null
    var imgpath: String? = null
    var likeYn: String? = null
    var pnm: String? = null
    var prdtPrmct: Long? = null
    var price: Long? = null
    var purl: String? = null
}

/*
 * Describes one business friend with profile, category and contact fields, all nullable strings
 * except the isUpdate flag.
 */
package com.pridabex.paytalk.sdk.data.chat

import com.pridabex.paytalk.data.BaseVO

// 친구 리스트 클래스
class FriendVO : BaseVO()
{
    /**
     * Same type as the enclosing class, so one friend can be carried inside another's data field.
     */
    var data: FriendVO? = null
    var friendId: String? = null                        // 친구 ID
    var businessName: String? = null                         // 사업자 명
    var description: String? = null                              // 친구 설명
    var thumbnail: String? = null                            // 제휴처 이미지
    var saveThumbnail: String? = null

    /**
     * Starts false and is not changed anywhere in this class.
     */
    var isUpdate: Boolean = false

    /**
     * Held as a string flag rather than a Boolean.
     */
    var subscribeYN: String? = null

    var friendCategoryId: String? = null
    var businessAddress: String? = null
    var businessItem: String? = null
    var businessNum: String? = null
    var businessType: String? = null
    var category1: String? = null
    var category2: String? = null
    var representative: String? = null
    var siteUrl: String? = null
    var tel: String? = null
}

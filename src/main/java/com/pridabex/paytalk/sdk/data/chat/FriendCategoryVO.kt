/*
 * Pairs a friend category id with its name; both start null.
 */
package com.pridabex.paytalk.sdk.data.chat

import com.pridabex.paytalk.data.BaseVO

class FriendCategoryVO: BaseVO()
{
    var friendCategoryId: String? = null
    var categoryName: String? = null
}

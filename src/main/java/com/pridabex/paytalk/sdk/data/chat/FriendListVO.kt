/*
 * Groups friend, subscribe and recommend FriendVO lists and category entries under one nullable
 * data field.
 */
package com.pridabex.paytalk.sdk.data.chat

import com.pridabex.paytalk.data.BaseVO

import java.util.ArrayList

class FriendListVO: BaseVO()
{
    class ReceiveData
    {
        var friend : ArrayList<FriendVO>? = null
        var subscribe : ArrayList<FriendVO>? = null
        var recommend : ArrayList<FriendVO>? = null
        var category : ArrayList<FriendCategoryVO>? = null
    }

    /**
     * Null until set, and each list inside it is nullable too.
     */
    var data: ReceiveData? = null
}

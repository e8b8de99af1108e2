/*
 * Groups chat message table rows with a type code and an unread-position index, both starting at
 * 0.
 */
package com.pridabex.paytalk.sdk.data.chat

import com.pridabex.paytalk.sdk.db.ChatMessageTable

import java.util.ArrayList

class ChatMessageListVO
{
    companion object {
        val TYPE_ADD_ONE_MESSAGE = 1
    }

    var type: Int = 0
    var unReadPosition: Int = 0
    var list: ArrayList<ChatMessageTable> = ArrayList()
}

/*
 * Wraps one nullable room info object, null until assigned.
 */
package com.pridabex.paytalk.sdk.data.chat

import com.pridabex.paytalk.data.BaseVO

class ChatRoomBlockSubscriptionVO: BaseVO()
{
    var roomInfo: RoomInfoVO? = null
}

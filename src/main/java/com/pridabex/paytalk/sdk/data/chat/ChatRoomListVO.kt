/*
 * Holds a nullable list of room info objects, null until assigned.
 */
package com.pridabex.paytalk.sdk.data.chat

import com.pridabex.paytalk.data.BaseVO

import java.util.ArrayList

// 대화방 리스트 클래스
class ChatRoomListVO: BaseVO()
{
    var roomInfo : ArrayList<RoomInfoVO>? = null
}

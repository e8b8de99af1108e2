package com.pridabex.paytalk.sdk.data.chat

import com.pridabex.paytalk.data.BaseVO

import java.util.ArrayList

// 채팅방 메시지 리스트 클래스
class ChatRoomMessageVO : BaseVO()
{
    var messageList: ArrayList<Message>? = null

    /**
     * Every field is nullable, so any may be absent.
     */
    class Message
    {
        var messageId: String? = null        // 메세지 id
        var messageType: String? = null              // 메세지 타입
        // Capital N differs from ChatMessageVO's businessThumbnail, so copying between them must
        // map it by hand.
        var businessThumbNail: String? = null   // 업장 썸네일
        var businessName: String? = null                // 업장명
        var businessDescription: String? = null
        var title: String? = null                // 메세지 제목
        var content: String? = null              // 메세지 내용
        var imageUrl: String? = null                // 메세지 이미지 url
        var imageLink: String? = null               // 메세지 이미지 링크
        // A raw String here, unlike the ButtonInfomation list in ChatMessageVO.
        var btnInfo: String? = null              // 버튼정보
        var prodInfo: String? = null
        var messageRegDate: String? = null         // 메세지 등록일
        var roomId: String? = null                   // 메세지의 채팅방 id
        var friendId: String? = null              // 메세지의 친구 id
        var linkageId: String? = null                // 메세지의 연동 id
        var senderId: String? = null                 // 보낸사람 id(member id or friend id)
    }
}

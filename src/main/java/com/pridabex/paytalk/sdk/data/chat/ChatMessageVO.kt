package com.pridabex.paytalk.sdk.data.chat

import com.pridabex.paytalk.data.BaseVO

import java.io.Serializable
import java.util.ArrayList

// 채팅 메시지를 변환시킬 클래스
class ChatMessageVO : BaseVO()
{
    /**
     * Fields here default to empty strings, unlike the nullable fields of the other chat VOs.
     */
    var messageId: String = ""
    var memberId: String = ""
    var roomId: String = ""
    var friendId: String = ""

    var businessName: String = ""             // 업장 명
    var businessThumbnail: String = ""                  // 업장 이미지
    var businessDescription: String = ""            // 업장 설명


    var messageType: String = ""             // 메세지 타입
    var title: String = ""                   // 메세지 제목
    var content: String = ""                 // 메세지 내용
    var imageUrl: String = ""                   // 메세지 이미지 url
    var isRead: Boolean = false                   // 메세지 읽음 유무


    var timestamp: String = ""
    /**
     * Items are kept as one String, not as a list of ListItem.
     */
    var items: String = ""              // 메세지 아이템
    var link: String = ""                       // 메세지 링크
    var notificationId: Int = 0


    var messageRegDate: String = ""           // 메세지 등록일
    var senderId: String = ""                 // 보내는 사람 Id
    var linkageId: String = ""                   // 연동 id

    /**
     * Starts as an empty list rather than null, so buttons can be added directly.
     */
    var btnInfo: ArrayList<ButtonInfomation> = ArrayList()   // 버튼들의 정보

    /**
     * Serializable so instances can go through Java serialization.
     */
    class ListItem: Serializable // 리스트 아이템 클래스
    {
        var title: String = ""
        var url: String = ""
    }

    class ButtonInfomation: Serializable // 버튼 정보 구조체
    {
        var btnType: String = ""
        var btnText: String = ""
        var btnLink: String = ""
    }
}

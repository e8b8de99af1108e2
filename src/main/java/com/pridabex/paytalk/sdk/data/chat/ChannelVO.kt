package com.pridabex.paytalk.sdk.data.chat

import com.pridabex.paytalk.data.BaseVO

import java.util.ArrayList

// 제휴처 정보
class ChannelVO : BaseVO()
{
    var roomId: String? = null // 방 id
    var businessName: String? = null // 제휴처 명
    var description: String? = null // 제휴처 설명
    var thumbnail: String? = null // 제휴처 이미지

    /**
     * Same type nested, so one ChannelVO can hold others as a list.
     */
    var push: ArrayList<ChannelVO>? = null
    /**
     * Same type nested, so one ChannelVO can wrap another as its payload.
     */
    var data: ChannelVO? = null
}

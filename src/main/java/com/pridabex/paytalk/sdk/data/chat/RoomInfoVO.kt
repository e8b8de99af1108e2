/*
 * Mutable holder for a chat room's summary: ids, business details, blockYn, subscriptionYn, title
 * and last message date and content, every field a nullable String starting null.
 */
package com.pridabex.paytalk.sdk.data.chat

class RoomInfoVO {
    var   roomId: String? = null
    var   memberId: String? = null
    var   friendId: String? = null
    var   businessName: String? = null
    var   businessThumbNail: String? = null
    var   businessDescription: String? = null
    var   blockYn: String? = null
    var   title: String? = null
    var   subscriptionYn: String? = null
    var   lastMessageDate: String? = null
    var lastMessageContent: String? = null
}

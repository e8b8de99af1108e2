/*
 * Room entity for one stored chat message, tied to a room by roomId, which the room DAO uses to
 * delete or move a room's messages.
 */
package com.pridabex.paytalk.sdk.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ChatMessageTable(
    var roomId : String,
    var messageId : String,
    var type : String,
    var title : String,
    var mainImage : String,
    var content : String,
    var isRead : Boolean,
    var timestamp : String,
    var items : String,
    var link : String,
    var mainImage_height : Int,
    var businessDescription : String,
    var notificationId : Int,
    var messageRegDate : String,
    var linkageId : String,
    var memberId : String,
    var senderId : String
){
    /**
     * Left at 0, Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0
}

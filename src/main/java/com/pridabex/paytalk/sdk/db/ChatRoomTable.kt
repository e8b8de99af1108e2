/*
 * Room entity with one row per chat room, Serializable so a whole row can travel as one object.
 */
package com.pridabex.paytalk.sdk.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class ChatRoomTable(
    var roomId:String,
    var friendId:String,
    var type:String,
    var title:String?,
    var icon:String,
    var content:String?,
    var lastMessageDate:String?,
    var unReadCount:Int,
    var businessName:String,
    var businessDescription:String,
    var blockYn:String,
    var subscriptionYn:String,
    var alarmYn:String,
    var firstRunChattingRoomYn:String): Serializable{
    /**
     * Room assigns the key on insert while it is 0; copy resets it to 0 and equals ignores it.
     */
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0

}

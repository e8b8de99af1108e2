/*
 * Room DAO for chat rooms: plain queries, inserts, updates and deletes, plus two transactional
 * methods that keep a room's messages in step when the room is deleted or its roomId changes. Both
 * reach the message DAO through AppDatabase.getInstance, and only when that call returns non-null.
 */
package com.pridabex.paytalk.sdk.db

import android.content.Context
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface ChatRoomDao {

    @Query("select * from ChatRoomTable")
    fun getChatRoomList() : List<ChatRoomTable>

    @Query("select * from ChatRoomTable where roomId=:roomId")
    fun getChatRoom(vararg roomId : String): ChatRoomTable

    @Query("select * from ChatRoomTable where friendId=:friendId ")
    fun getChatRoomFromFriendId(vararg friendId : String): ChatRoomTable

    @Update
    fun updateChatRoom(vararg chatRoomTable: ChatRoomTable)

    @Insert
    fun insertChatRoom(vararg chatRoomTable: ChatRoomTable)

    @Delete
    fun delete(chatRoomTable: ChatRoomTable)

    /**
     * Removes the room row first, then every message with that roomId; if the database is null,
     * the messages are skipped.
     */
    @Transaction
    fun deleteRoom(context: Context, chatRoomTable: ChatRoomTable) {
        delete(chatRoomTable)
        var db = AppDatabase.getInstance(context)
        db?.chatMessageDao()?.deleteChatMessage(chatRoomTable.roomId)
    }

    @Transaction
    fun updateRoomId(context: Context, beforeRoomId : String, afterRoomId : String){
        // The room row is re-keyed first. Its messages still carry beforeRoomId, so they are
        // fetched by that id and updated one at a time.
        var chatRoomTable = getChatRoom(beforeRoomId)
        chatRoomTable.roomId = afterRoomId
        updateChatRoom(chatRoomTable)

        var db = AppDatabase.getInstance(context)
        var chatMessageTableList = db?.chatMessageDao()?.getChatMessageList(beforeRoomId, Int.MAX_VALUE)

        if (chatMessageTableList != null) {
            for (chatmessageTable in chatMessageTableList){
                chatmessageTable.roomId = afterRoomId
                db?.chatMessageDao()?.updateChatMessage(chatmessageTable)
            }
        }
    }

    @Query("DELETE FROM ChatRoomTable")
    fun deleteAll()

}

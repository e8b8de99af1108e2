/*
 * Room-generated queries over ChatMessageTable, keyed mostly by roomId. Reads fetch the newest
 * queryCount rows by id descending. Older pages take a paging id and return up to queryCount rows
 * with smaller ids, so passing the smallest id already shown continues the scroll back: paging 41
 * with queryCount 20 returns the 20 highest ids below 41. Unread rows have isRead = 0; the counts
 * and lists read them, and the room-wide update sets them to 1.
 */
package com.pridabex.paytalk.sdk.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ChatMessageDao {

    //id 기반 최신 데이타
    @Query(" select * from ChatMessageTable where roomId = :roomId  order by id desc limit :queryCount ")
    fun getChatMessageList(roomId : String, queryCount : Int) : MutableList<ChatMessageTable>

    @Query(" select * from ChatMessageTable where messageId = :messageId")
    fun getChatMessageMessageId(messageId : String) : ChatMessageTable

    @Query(" select count(*)from ChatMessageTable where roomId = :roomId")
    fun getChatMessageAllListCount(roomId : String) : Int

    @Query(" select count(*) from ChatMessageTable where roomId = :roomId and isRead = 0 ")
    fun getChatMessageUnReadCount(roomId: String) : Int

    @Query(" select * from ChatMessageTable where roomId = :roomId and isRead = 0 ")
    fun getChatMessageUnRead(roomId: String) : MutableList<ChatMessageTable>

    @Query(" select * from ChatMessageTable where isRead = 0 ")
    fun getChatMessageUnRead() : MutableList<ChatMessageTable>

    //id 기반 과거 데이타
    @Query(" select * from ChatMessageTable where roomId = :roomId and :paging > id order by id desc limit :queryCount ")
    fun getChatMessageListPaging(roomId : String, paging: Int, queryCount: Int) : MutableList<ChatMessageTable>

    /**
     * Default conflict strategy aborts, so a row whose primary key already exists throws instead
     * of replacing it.
     */
    @Insert
    fun insertChatMessage(vararg  chatMessageTable: ChatMessageTable)

    @Delete
    fun delete(chatMessageTable: ChatMessageTable)

    @Update
    fun updateChatMessage(chatMessageTable: ChatMessageTable)

    //roomId 기반
    @Query(" update ChatMessageTable set isRead = 1 where roomId = :roomId and isRead = 0 ")
    fun setChatMessageUnReadToRead(roomId: String) : Int

    //roomId & messageId 기반
    @Query(" update ChatMessageTable set mainImage_height = :mainImage_height where roomId = :roomId and messageId = :messageId ")
    fun seMainImageHeight(roomId: String, messageId : String, mainImage_height: Int) : Int

    //roomId 기반
    @Query(" DELETE FROM ChatMessageTable where roomId = :roomId ")
    fun deleteChatMessage(roomId: String) : Int

    /**
     * Empties the table for every room, unlike the roomId-scoped delete above it.
     */
    @Query("DELETE FROM ChatMessageTable")
    fun deleteAll()

}

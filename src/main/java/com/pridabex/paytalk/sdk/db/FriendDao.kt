/*
 * Room DAO for FriendTable rows, queried by type, by friendId or both, plus clearing the table and
 * vararg insert and update.
 */
package com.pridabex.paytalk.sdk.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface FriendDao{

    @Query("select * from FriendTable")
    fun getFriendList():List<FriendTable>

    // Room expands the vararg into one bind argument per type
    @Query("select * from FriendTable where type IN (:type)")
    fun getFriendList(vararg type:String):List<FriendTable>

    /**
     * Returns every row for friendId, across all types; an empty list if none match.
     */
    @Query("select * from FriendTable where friendId=:friendId ")
    fun getFriends(friendId:String):List<FriendTable>

    @Query("select * from FriendTable where friendId=:friendId AND type=:type")
    fun getFriendsFromType(friendId:String,type:String):List<FriendTable>

    @Query("DELETE FROM FriendTable")
    fun deleteAll()

    @Update
    fun updateFriend(vararg friendTable: FriendTable)

    @Insert
    fun insertFriend(vararg friendTable: FriendTable)


    @Delete
    fun delete(friendTable: FriendTable)
}

/*
 * Room DAO that lists, clears, inserts and deletes FriendCategoryTable rows.
 */
package com.pridabex.paytalk.sdk.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface FriendCategoryDao{
    @Query("select * from FriendCategoryTable")
    fun getFriendCategoryList():List<FriendCategoryTable>

    @Query("DELETE FROM FriendCategoryTable")
    fun deleteAll()

    @Insert
    fun insertFriendCategory(friendCategoryTable: FriendCategoryTable)

    @Delete
    fun delete(friendCategoryTable:FriendCategoryTable)

}

/*
 * Room entity for a friend category; Room generates id on insert, and equals ignores it.
 */
package com.pridabex.paytalk.sdk.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FriendCategoryTable(
    var friendCategoryId:String,
    var categoryName:String
) {
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0
}

/*
 * Room entity for one friend entry. The companion's strings are the values used for type. It is
 * Serializable, so whole rows can be passed as serialized objects.
 */
package com.pridabex.paytalk.sdk.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class FriendTable(
    var friendId: String,
    var type: String,
    var businessName: String,
    var description: String,
    var thumbnail: String,
    var saveThumbnail: String,
    var isUpdate: Boolean = false,
    var timestamp: String,
    var friendCategoryId: String
) : Serializable{
    companion object {
        val TYPE_RECOMMEND = "recommend"
        val TYPE_SUBSCRIBE = "subscribe"
        val TYPE_FRIEND = "friend"
        val TYPE_CATEGORY = "category"
    }

    /**
     * id is outside the constructor and starts at 0, so Room generates a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id : Int = 0
}

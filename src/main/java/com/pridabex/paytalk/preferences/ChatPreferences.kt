/*
 * Persists chat state in a private SharedPreferences file shared through a lazily created
 * singleton. Each setter writes through one cached editor and commits synchronously, so a getter
 * called right after sees the new value.
 */
package com.pridabex.paytalk.preferences

import android.content.Context
import android.content.SharedPreferences

class ChatPreferences(context: Context) {
    val setting: SharedPreferences = context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE)
    /**
     * One editor is created up front and reused by every setter, and each commit() writes on the
     * calling thread.
     */
    val editor: SharedPreferences.Editor = setting.edit()

    fun setForegroundRoomID(roomId: String) {
        editor.putString("ForegroundRoomID", roomId)
        editor.commit()
    }

    fun getForegroundRoomID(): String? {
        return setting.getString("ForegroundRoomID", "")
    }

    fun setIsFirstRunApp(isFirstRunApp: Boolean) {
        editor.putBoolean("IsFirstRunApp", isFirstRunApp)
        editor.commit()
    }

    fun getIsFirstRunApp(): Boolean {
        // Defaults to true, so an install that never called setIsFirstRunApp reads as a first run.
        return setting.getBoolean("IsFirstRunApp", true)
    }

    fun setNotificationSound(soundIndex: Int) {
        editor.putInt("NotificationSound", soundIndex)
        editor.commit()
    }

    fun getNotificationSound(): Int? {
        return setting.getInt("NotificationSound", 0)
    }

    companion object {
        private const val PRE_NAME = "PlusFriend_Chat"
        private var chatPreferences : ChatPreferences? = null

        @Synchronized
        fun getInstance(context: Context): ChatPreferences? {
            // Holds the application context rather than the caller's, so the singleton keeps no
            // Activity alive.
            if (chatPreferences == null) {
                chatPreferences = ChatPreferences(context.applicationContext)
            }
            return chatPreferences
        }
    }
}

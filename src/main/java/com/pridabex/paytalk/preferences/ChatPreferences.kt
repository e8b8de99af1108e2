package com.pridabex.paytalk.preferences

import android.content.Context
import android.content.SharedPreferences

class ChatPreferences(context: Context) {
    val setting: SharedPreferences = context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE)
    /**
     * One editor is shared by every setter. Each put is committed at once, synchronously on the
     * calling thread.
     */
    val editor: SharedPreferences.Editor = setting.edit()

    fun setForegroundRoomID(resource: String) {
        editor.putString("ForegroundRoomID", resource)
        editor.commit()
    }

    fun getForegroundRoomID(): String? {
        return setting.getString("ForegroundRoomID", "")
    }

    fun setIsFirstRunApp(resource: Boolean) {
        editor.putBoolean("IsFirstRunApp", resource)
        editor.commit()
    }

    fun getIsFirstRunApp(): Boolean {
        // Reads true until setIsFirstRunApp stores a value.
        return setting.getBoolean("IsFirstRunApp", true)
    }

    fun setNotificationSound(resource: Int) {
        editor.putInt("NotificationSound", resource)
        editor.commit()
    }

    fun getNotificationSound(): Int? {
        return setting.getInt("NotificationSound", 0)
    }

    companion object {
        private const val PRE_NAME = "PlusFriend_Chat"
        private var memberPreferences : ChatPreferences? = null

        @Synchronized
        fun getInstance(context: Context): ChatPreferences? {
            if (memberPreferences == null) {
                // Holding the application context keeps the singleton from retaining an Activity.
                memberPreferences = ChatPreferences(context.applicationContext)
            }
            return memberPreferences
        }
    }
}

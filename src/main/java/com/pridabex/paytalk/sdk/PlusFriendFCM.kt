package com.pridabex.paytalk.sdk

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.pridabex.paytalk.sdk.data.chat.ChatMessageVO
import com.pridabex.paytalk.sdk.view.PlusFriendActivity
import com.pridabex.paytalk.sdk.view.chat.chatting.ChatMessageService
import com.pridabex.paytalk.sdk.view.setting.SettingViewModel

/**
 * The SDK's push entry: a host app's push service hands the data of each chat push it receives
 * to onMessageReceived. Also keeps the count of unread chat notifications.
 */
object PlusFriendFCM {
    private const val PRE_NAME = "PlusFriendFCM"
    private const val COUNT = "NOTIFICATION_COUNT"
    private const val LAST_FRIEND_ID = "LAST_FRIEND_ID"

    fun onMessageReceived(context: Context, data: Map<String, String>) {
        val chatMessageVO = toChatMessageVO(data)
        context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE).edit()
            .putString(LAST_FRIEND_ID, chatMessageVO.friendId).apply()
        showNotification(context, chatMessageVO)
        context.startService(
            Intent(context, ChatMessageService::class.java).putExtra("chatMessageVO", chatMessageVO))
    }

    /**
     * The push's fields by name; btnInfo holds the message's buttons as a JSON array.
     */
    fun toChatMessageVO(data: Map<String, String>): ChatMessageVO {
        val json = JsonObject()
        data.forEach { (key, value) ->
            json.add(key, if (key == "btnInfo") JsonParser().parse(value) else JsonPrimitive(value))
        }
        return Gson().fromJson(json, ChatMessageVO::class.java)
    }

    private fun showNotification(context: Context, chatMessageVO: ChatMessageVO) {
        SettingViewModel().setCreateNotificationChannel(context)
        val intent = Intent(context, PlusFriendActivity::class.java)
            .putExtra("chatMessageVO", chatMessageVO)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val notificationId = chatMessageVO.roomId.toInt()
        val pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, context.getString(R.string.channel_id))
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(chatMessageVO.businessName)
            .setContentText(chatMessageVO.content)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(context).notify(notificationId, notification)
    }

    /**
     * One more unread notification, counted for the friend of the last push.
     */
    fun plusNotificationCount(context: Context) {
        val preferences = context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE)
        val friendKey = COUNT + preferences.getString(LAST_FRIEND_ID, "")
        preferences.edit()
            .putInt(COUNT, preferences.getInt(COUNT, 0) + 1)
            .putInt(friendKey, preferences.getInt(friendKey, 0) + 1)
            .apply()
    }

    /**
     * The friend's room was read: its notifications no longer count.
     */
    fun minusNotificationCount(context: Context, friendId: Int) {
        val preferences = context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE)
        val friendKey = COUNT + friendId
        preferences.edit()
            .putInt(COUNT, (preferences.getInt(COUNT, 0) - preferences.getInt(friendKey, 0)).coerceAtLeast(0))
            .remove(friendKey)
            .apply()
    }
}

package com.pridabex.paytalk.sdk.view.chat.chatting

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.IBinder
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.pridabex.paytalk.network.Resource
import com.pridabex.paytalk.network.RetrofitObject
import com.pridabex.paytalk.preferences.ChatPreferences
import com.pridabex.paytalk.sdk.PlusFriendFCM
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.data.chat.ChatMessageVO
import com.pridabex.paytalk.sdk.db.AppDatabase
import com.pridabex.paytalk.sdk.db.ChatMessageTable
import com.pridabex.paytalk.sdk.db.ChatRoomTable
import com.pridabex.paytalk.sdk.utils.DeviceUtil
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.utils.Configuration

import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Service that stores a received chat message, updates its chat room and handles the notification.
 */
class ChatMessageService : Service() {

    var soundPool: SoundPool? = null

    override fun onBind(intent: Intent): IBinder {
        TODO("Return the communication channel to the service.")
    }

    val statusData: MutableLiveData<Resource> = MutableLiveData()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.d("ChatMessageService start")
        // A null intent or a missing extra leaves the service doing nothing.
        val chatMessageVO = intent?.getSerializableExtra("chatMessageVO") as ChatMessageVO?
        chatMessageVO?.let {
            sendApiMessagePushReception(chatMessageVO)
            // Stays 0 when the message has no reg date; otherwise epoch millis, parsed in the
            // device's default time zone.
            var messageRegdate = 0L
            chatMessageVO.messageRegDate?.let {
                messageRegdate =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .parse(it)
                        .time
            }
            //DB 데이터
            val chatMessageDB = ChatMessageTable(
                chatMessageVO.roomId,
                chatMessageVO.messageId,
                chatMessageVO.messageType,
                chatMessageVO.title,
                chatMessageVO.imageUrl,
                chatMessageVO.content,
                chatMessageVO.isRead,
                messageRegdate.toString(),
                chatMessageVO.items,
                chatMessageVO.btnInfo.getOrNull(0)?.btnLink ?: "",
                -1,
                chatMessageVO.businessDescription,
                chatMessageVO.notificationId,
                chatMessageVO.messageRegDate,
                chatMessageVO.linkageId,
                chatMessageVO.memberId,
                chatMessageVO.senderId
            )
            // The message is stored before the unread counts are queried, so both the room count
            // and the badge include this message.
            AppDatabase.getInstance(this@ChatMessageService)!!
                .chatMessageDao().insertChatMessage(chatMessageDB)

            sendMessage("chatMessageVO", chatMessageVO)

            //해당 방의 읽지 않은 메시지 수
            var unReadCount = AppDatabase.getInstance(this@ChatMessageService)?.chatMessageDao()?.getChatMessageUnReadCount(chatMessageVO.roomId)

            // db Insertion 및 update
            val talkRoom = ChatRoomTable(chatMessageVO.roomId,
                chatMessageVO.friendId,
                chatMessageVO.messageType,
                chatMessageVO.title,
                chatMessageVO.businessThumbnail,
                chatMessageVO.content,
                messageRegdate.toString(),
                unReadCount!!,
                chatMessageVO.businessName,
                chatMessageVO.businessDescription, "N", "N", "Y", "N"
            )

            //badge Count 입력
            val totalUnReadCount = AppDatabase.getInstance(this@ChatMessageService)
                ?.chatMessageDao()
                ?.getChatMessageUnRead()?.size
            // The badge shows unread messages across all rooms, not just this one.
            DeviceUtil.setBadgeCount(this@ChatMessageService, totalUnReadCount!!)

            // friendId로 찾은 방의 roomId가 받아온 roomId와 다르면 roomId 변경
            val getChatRoomId = AppDatabase.getInstance(this@ChatMessageService)!!
                .chatRoomDao().getChatRoomFromFriendId(chatMessageVO.friendId)
            // Remapping the room found by friendId to the incoming roomId must run before the
            // getChatRoom lookup below; otherwise that lookup misses the old room and a second
            // room is inserted for the same friend.
            getChatRoomId?.roomId?.let {
                if (getChatRoomId.roomId != chatMessageVO.roomId) {
                    AppDatabase.getInstance(this@ChatMessageService)!!
                        .chatRoomDao().updateRoomId(
                            this@ChatMessageService,
                            getChatRoomId.roomId,
                            chatMessageVO.roomId
                        )
                }
            }

            val getChatRoomTable = AppDatabase.getInstance(this@ChatMessageService)!!
                .chatRoomDao().getChatRoom(chatMessageVO.roomId)
            getChatRoomTable?.let {
                getChatRoomTable.businessName = chatMessageVO.businessName
                getChatRoomTable.businessDescription = chatMessageVO.businessDescription
                getChatRoomTable.title = chatMessageVO.title
                getChatRoomTable.content = chatMessageVO.content
                getChatRoomTable.lastMessageDate = messageRegdate.toString()
                getChatRoomTable.unReadCount = unReadCount
                getChatRoomTable.icon = chatMessageVO.businessThumbnail
            }

            // A room seen for the first time is inserted with the default flags given to talkRoom;
            // an existing room is updated in place, so its other stored settings, such as alarmYn,
            // are kept.
            if (getChatRoomTable == null) {
                AppDatabase.getInstance(this@ChatMessageService)!!
                    .chatRoomDao().insertChatRoom(talkRoom)
            } else {
                AppDatabase.getInstance(this@ChatMessageService)!!
                    .chatRoomDao().updateChatRoom(getChatRoomTable)
            }

            // The room is read back after the insert or update so that alarmYn comes from the
            // stored row, including the default of a newly created room.
            var finalChatRoomTable = AppDatabase.getInstance(this@ChatMessageService)!!
                .chatRoomDao().getChatRoom(chatMessageVO.roomId)

            // Android 8.0 이상: 알람 on이면 채널에 소리가 없을 때 직접 재생
            // 알람 off시 알림 취소
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (finalChatRoomTable.alarmYn.equals("Y")) {
                    try {
                        val channel = notificationManager.getNotificationChannel(getString(R.string.channel_id))
                        // The sound is played here only when the channel has none, so a
                        // notification never sounds twice.
                        if (channel.sound == null) {
                            val soundIndex = ChatPreferences.getInstance(this@ChatMessageService)?.getNotificationSound()
                            soundIndex?.let {
                                playSound(it)
                            }
                        }
                    } catch (e: Exception) {
                        Logger.e(e.toString())
                        Toast.makeText(applicationContext, "[플러스톡 SDK]에 회원가입을 해주세요.", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // roomId doubles as the notification id, so turning the alarm off removes only
                    // this room's notification.
                    notificationManager.cancel(finalChatRoomTable.roomId.toInt())
                }
            }

            // The count goes up unless the message's own room is in the foreground; a null
            // preference skips the count entirely.
            ChatPreferences.getInstance(this@ChatMessageService)?.getForegroundRoomID()?.let {
                if(it.isEmpty()) {
                    PlusFriendFCM.plusNotificationCount(this@ChatMessageService)
                } else if(it != chatMessageVO.roomId) {
                    PlusFriendFCM.plusNotificationCount(this@ChatMessageService)
                }
            }
       }
       return super.onStartCommand(intent, flags, startId)
    }

    /**
     * 메세지 도달을 기록하기 위해 api 호출
     * @param chatMessageVO
     */
    private fun sendApiMessagePushReception(chatMessageVO: ChatMessageVO) {
        // Reception is reported on a background coroutine without waiting, and any failure is
        // ignored, so local storage and notification never depend on the network.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val parameters: HashMap<String, String?> = HashMap()
                parameters["friendId"] = chatMessageVO.friendId
                parameters["linkageId"] = chatMessageVO.linkageId
                parameters["memberId"] = chatMessageVO.memberId
                parameters["messageId"] = chatMessageVO.messageId
                parameters["messageRegDate"] = chatMessageVO.messageRegDate
                parameters["senderId"] = chatMessageVO.senderId

                RetrofitObject.getInstance(this@ChatMessageService).chattingService
                    .messagePushReception(Configuration.apiVersion, parameters)
            } catch (e: Exception) { }
        }
    }

    //알림음용 SoundPool 생성 (Android 5.0 이상은 Builder 사용)
    private fun setSoundPool() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            // With a single stream, a new notification sound can cut off the one still playing.
            soundPool = SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(1)
                .build()
        } else {
            soundPool = SoundPool(8, AudioManager.STREAM_NOTIFICATION, 0)
        }
    }

    //선택된 알림음을 로드 후 재생
    @SuppressLint("WrongConstant")
    private fun playSound(index: Int) {
        // A negative index means no sound is selected, so nothing plays.
        if (index > -1) {
            try {
                if (soundPool == null)
                    setSoundPool()

                soundPool?.let { pool ->
                    val arraySoundDialog: Array<String> = resources.getStringArray(R.array.notification_sound)
                    // Each array entry names a raw resource, so index must lie within the array.
                    val sound = resources.getIdentifier(arraySoundDialog[index], "raw", packageName)
                    val soundId = pool.load(this@ChatMessageService, sound, 0)
                    // load is asynchronous, so playback waits for the load-complete callback; each
                    // call replaces the previous listener.
                    pool.setOnLoadCompleteListener { soundPool, sampleId, status ->
                        soundPool.play(soundId, 1f, 1f, 1, 0, 1f)//파일 플레이 시작
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the field lets playSound build a fresh pool if one is needed again.
        if (soundPool != null) {
            soundPool?.release()
            soundPool = null
        }
    }

    fun getLauncherClassName(context: Context): String? {

        var pm = context.applicationContext.packageManager

        var resolveInfoList = pm.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getApplicationContext().getPackageName()), 0);

        // Takes the first launcher activity of this package; returns "" when there is none.
        if (resolveInfoList.size > 0) {
            return resolveInfoList[0].activityInfo.name
        }

        //return empty string if nothing found
        return ""
    }

    /**
     * Sent only inside the app through LocalBroadcastManager, with the action
     * "ChatMessageService".
     */
    private fun sendMessage(key: String, chatMessageVO: ChatMessageVO) {
        Intent("ChatMessageService").also { intent ->
            intent.putExtra("key", key)
            intent.putExtra("chatMessageVO", chatMessageVO as Serializable)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }
}

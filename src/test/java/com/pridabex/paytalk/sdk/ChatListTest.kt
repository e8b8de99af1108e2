/*
 * Robolectric tests of the friend and talk lists in PlusFriendActivity, of the room store that
 * ChatRoomListViewModel fills, and of the path a chat push takes through PlusFriendFCM and
 * ChatMessageService. That path ends in the database, a broadcast, a notification and a room
 * screen. Each test drives real activities, fragments or services against the server set up in
 * stub(). It then reads the result back from the views, from AppDatabase through db, or from the
 * reports the server recorded. The noRecommended flag is shared between a test and dispatch, so it
 * only changes the friend reply if it is set before the activity makes that request.
 */
package com.pridabex.paytalk.sdk

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pridabex.paytalk.sdk.SdkTestSupport.runUntil
import com.pridabex.paytalk.sdk.SdkTestSupport.texts
import com.pridabex.paytalk.sdk.data.chat.RoomInfoVO
import com.pridabex.paytalk.sdk.db.AppDatabase
import com.pridabex.paytalk.sdk.db.ChatMessageTable
import com.pridabex.paytalk.sdk.db.ChatRoomTable
import com.pridabex.paytalk.sdk.view.PlusFriendActivity
import com.pridabex.paytalk.sdk.view.chat.chatting.ChannelMainActivity
import com.pridabex.paytalk.sdk.view.chat.chatting.ChatMessageService
import com.pridabex.paytalk.sdk.view.chat.chatting.ChatRoomListFragment
import com.pridabex.paytalk.sdk.view.chat.chatting.ChatRoomListViewModel
import com.pridabex.paytalk.sdk.view.chat.friend.FriendFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stub.ApiServerStub

/**
 * Builds on ServerTest, which supplies app and server and whose stub() hook is overridden below to
 * shape the API replies.
 */
@RunWith(RobolectricTestRunner::class)
class ChatListTest : ServerTest() {
    /**
     * A getter rather than a stored value, so each use asks AppDatabase.getInstance again; the !!
     * fails the test at once if no instance is returned.
     */
    private val db get() = AppDatabase.getInstance(app)!!

    /** While set, the friend list comes without its recommended friends. */
    private var noRecommended = false

    /**
     * Hands every request to ApiServerStub seeded with SdkTestSupport.SEED, with one exception.
     * While noRecommended is true, a path ending in /friend gets a 200 JSON reply whose category,
     * subscribe and friend arrays are all empty, and that request never reaches super.dispatch.
     */
    override fun stub() = object : ApiServerStub(SdkTestSupport.SEED) {
        override fun dispatch(request: RecordedRequest): MockResponse =
            if (noRecommended && request.path!!.endsWith("/friend")) MockResponse().setHeader("Content-Type", "application/json")
                .setBody("""{"code":200,"resultCd":"0000","resultMsg":"","data":{"category":[],"subscribe":[],"friend":[]}}""")
            else super.dispatch(request)
    }

    /**
     * Fails with a NullPointerException when the current layout has no view with this id, so a
     * missing list shows up as a failure at the lookup rather than as a null later on.
     */
    private fun FragmentActivity.list(id: Int) = findViewById<RecyclerView>(id)!!

    /**
     * Selects the tab at index 1 and returns the talk list only after its adapter is set, because
     * selecting the tab alone may not have created the fragment's views yet.
     */
    private fun talkTab(activity: FragmentActivity): RecyclerView {
        activity.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        runUntil { activity.findViewById<RecyclerView>(R.id.recyclerview_talklist)?.adapter != null }
        return activity.list(R.id.recyclerview_talklist)
    }

    /**
     * One opening of PlusFriendActivity is checked for several things: two tabs; friend,
     * subscribed, recommended and category lists filled from the server; friends stored in the
     * database; a channel opened on a tap; and the screen closed by its close button.
     */
    @Test
    fun friendsTabListsTheFriendsByKindAndOpensAFriendsChannel() {
        val activity = Robolectric.buildActivity(PlusFriendActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("친구", "톡"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString().trim() })
        // The friend list fills asynchronously, so the other three lists are read only after the
        // friend adapter reports four rows.
        runUntil { (activity.list(R.id.recyclerView_friend).adapter?.itemCount ?: 0) == 4 }
        assertEquals(listOf("하늘 꽃집", "계절 꽃과 화분"), texts(activity.list(R.id.recyclerView_subscrive)))
        assertEquals(listOf("바다 서점", "별빛 문구"), texts(activity.list(R.id.recyclerView_recommend)))
        assertEquals(listOf("랭킹", "쇼핑", "생활"), texts(activity.list(R.id.recyclerview_category)))
        // The four friends are also written to the database under the "friend" type, which
        // friendDao reads back here.
        assertEquals(4, db.friendDao().getFriendList("friend").size)

        // Adapter position 2 is the third friend row; its click target is layout_item, and the
        // intent it starts must carry friendId "3".
        activity.list(R.id.recyclerView_friend).findViewHolderForAdapterPosition(2)!!.itemView
            .findViewById<View>(R.id.layout_item)!!.performClick()
        // nextStartedActivity removes the recorded intent as it returns it, so each started
        // activity can be read this way only once.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ChannelMainActivity::class.java.name, intent.component!!.className)
        assertEquals("3", intent.getStringExtra("friendId"))

        activity.findViewById<View>(R.id.btnClose)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * With the recommended part missing, the first load ends in the network error toast. The test
     * then checks that a later refresh with the full reply still stores all four friends.
     */
    @Test
    fun aFriendListMissingAPartLeavesTheNextRefreshWorking() {
        noRecommended = true
        val activity = Robolectric.buildActivity(PlusFriendActivity::class.java).setup().get()
        runUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.network_error_msg) }
        // Background work is drained before the flag is cleared, so work left over from the failed
        // load runs against the empty reply and not against the full one.
        SdkTestSupport.awaitBackgroundIdle()
        noRecommended = false
        // onRefresh is called directly on the first FriendFragment found, with no swipe gesture
        // involved.
        activity.supportFragmentManager.fragments.filterIsInstance<FriendFragment>()[0].onRefresh()
        runUntil { db.friendDao().getFriendList("friend").size == 4 }
    }

    /** The talk list asks for the rooms on start and on resume, so two syncs may store at once. */
    @Test
    fun roomsSyncedTwiceAtOnceAreStoredOnce() {
        // Fifty rounds, each inserting one room from two coroutines on Dispatchers.Default at the
        // same time. Exactly 50 rows must remain, one for each roomId from r0 to r49, so any
        // duplicate row left by a racing pair breaks the count.
        for (i in 0 until 50) {
            val room = RoomInfoVO().apply { roomId = "r$i"; friendId = "1"; businessThumbNail = ""; businessName = "하늘 꽃집"
                businessDescription = ""; blockYn = "N"; subscriptionYn = "Y" }
            // awaitAll inside runBlocking makes both inserts of a round finish before the next
            // room is built.
            runBlocking { List(2) { async(Dispatchers.Default) { ChatRoomListViewModel.insertRoomInfomation(app, room) } }.awaitAll() }
        }
        assertEquals(50, db.chatRoomDao().getChatRoomList().size)
    }

    /**
     * On first opening, the talk tab syncs three rooms and lists them newest first. A second
     * opening must keep a date changed locally. A deleted room must drop out after a chat
     * broadcast, and the menu must lead to the sort dialog.
     */
    @Test
    fun talkTabSyncsTheRoomsOnceThenReadsRoomNewestFirst() {
        val first = talkTab(Robolectric.buildActivity(PlusFriendActivity::class.java).setup().get())
        // Only the first texts of the first two rows are compared; the third row is counted but
        // not read.
        runUntil { first.adapter!!.itemCount == 3 }
        assertEquals(listOf("하늘 꽃집", "숲속 카페"),
            (0 until 2).map { texts(first.findViewHolderForAdapterPosition(it)!!.itemView)[0] })

        // A second sync from the API would put the server's date back.
        db.chatRoomDao().getChatRoom("102").let { it.lastMessageDate = "${System.currentTimeMillis()}"; db.chatRoomDao().updateChatRoom(it) }
        // Room 102 was just given the current time as its last message date. Expecting the row
        // that was second to now come first shows that the second opening sorted the stored dates
        // without syncing again.
        val activity = Robolectric.buildActivity(PlusFriendActivity::class.java).setup().get()
        val second = talkTab(activity)
        runUntil { second.adapter!!.itemCount == 3 }
        assertEquals("숲속 카페", texts(second.findViewHolderForAdapterPosition(0)!!.itemView)[0])

        // Room 103 is deleted from the database only. The list is expected to drop to two rows
        // once the broadcast below, built by PlusFriendFCM.toChatMessageVO for room 101 under the
        // "ChatMessageService" action, makes it read the rooms again.
        db.chatRoomDao().deleteRoom(app, db.chatRoomDao().getChatRoom("103"))
        LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent("ChatMessageService").putExtra("chatMessageVO", PlusFriendFCM.toChatMessageVO(mapOf("roomId" to "101"))))
        runUntil { second.adapter!!.itemCount == 2 }

        // The menu button opens a dialog tagged SettingDialog in the fragment's child manager.
        // runUntil { true } is called so queued work runs before that dialog's view is used. The
        // sort row must then lead to a SortDialog in the same manager.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ChatRoomListFragment>()[0]
        fragment.requireView().findViewById<View>(R.id.imageView_menu)!!.performClick()
        runUntil { true }
        val menu = fragment.childFragmentManager.findFragmentByTag("SettingDialog")!!
        menu.requireView().findViewById<View>(R.id.layout_sort)!!.performClick()
        runUntil { fragment.childFragmentManager.findFragmentByTag("SortDialog") != null }

        // A list kept without its view takes no more broadcasts.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        // commitNow detaches the fragment synchronously, so this broadcast reaches a list that has
        // no view; the test passes as long as nothing throws.
        LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent("ChatMessageService").putExtra("chatMessageVO", PlusFriendFCM.toChatMessageVO(mapOf("roomId" to "101"))))
        runUntil { true }
    }

    /** A screen high enough to show the opened room's four rows at once. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun aChatPushIsStoredNotifiedAndOpensItsRoom() {
        // Records every local broadcast under the "ChatMessageService" action, so that exactly one
        // can be expected after the service runs.
        val received = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received.add(intent) }
        }, IntentFilter("ChatMessageService"))

        // The push data goes to PlusFriendFCM.onMessageReceived as a plain map and is expected to
        // start ChatMessageService; the service is then built by hand from that same recorded
        // intent.
        PlusFriendFCM.onMessageReceived(app, mapOf("roomId" to "101", "friendId" to "1", "messageId" to "1004",
            "messageType" to "000", "businessName" to "하늘 꽃집", "title" to "새 소식", "content" to "튤립이 들어왔습니다.",
            "messageRegDate" to "2026-12-17 09:00:00", "notificationId" to "5",
            "btnInfo" to """[{"btnType":"WL","btnText":"보기","btnLink":"http://127.0.0.1/tulip"}]"""))
        val serviceIntent = shadowOf(app).nextStartedService
        assertEquals(ChatMessageService::class.java.name, serviceIntent.component!!.className)
        // create() runs onCreate, then startCommand(0, 1) delivers the intent with no flags and
        // start id 1.
        Robolectric.buildService(ChatMessageService::class.java, serviceIntent).create().startCommand(0, 1)

        // The stored message keeps the link of its WL button, and the room's content becomes the
        // push content.
        val message = db.chatMessageDao().getChatMessageMessageId("1004")
        assertEquals("http://127.0.0.1/tulip", message.link)
        assertEquals("튤립이 들어왔습니다.", db.chatRoomDao().getChatRoom("101").content)
        assertEquals(1, received.size)
        // last picks the newest badge broadcast, so any earlier badge updates in the same run
        // don't affect the expected count of 1.
        assertEquals(1, shadowOf(app).broadcastIntents.last { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }
            .getIntExtra("badge_count", -1))
        // The push-reception report to the server is sent asynchronously; its first entry must
        // name messageId 1004.
        runUntil { server.reports("push-reception").isNotEmpty() }
        assertEquals("1004", server.reports("push-reception")[0].get("messageId").asString)

        // The notification is looked up under 101, which matches the push's roomId and not its
        // notificationId of 5.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(101)!!
        assertEquals("튤립이 들어왔습니다.", shadowOf(notification).contentText)
        // The notification's content intent, as Robolectric saved it, starts a new
        // PlusFriendActivity. That activity must select the talk tab, open ChannelMainActivity for
        // friend 1, and lead to a push-open report.
        val tapped = Robolectric.buildActivity(PlusFriendActivity::class.java,
            shadowOf(notification.contentIntent).savedIntent).setup().get()
        runUntil { tapped.findViewById<TabLayout>(R.id.tabLayout)!!.selectedTabPosition == 1 && shadowOf(tapped).peekNextStartedActivity() != null }
        val room = shadowOf(tapped).nextStartedActivity
        assertEquals(ChannelMainActivity::class.java.name, room.component!!.className)
        assertEquals("1", room.getStringExtra("friendId"))
        runUntil { server.reports("push-open").isNotEmpty() }

        // The room's first opening comes after the push was stored: the push and the server's messages show once each.
        val chat = Robolectric.buildActivity(ChannelMainActivity::class.java, room).setup().get().list(R.id.recyclerView_chat)
        // Once firstRunChattingRoomYn turns "Y" and background work drains, the room must show
        // exactly four rows, and each of the four contents must appear once; a doubled push or
        // server message would fail the count.
        runUntil { db.chatRoomDao().getChatRoom("101").firstRunChattingRoomYn == "Y" }
        SdkTestSupport.awaitBackgroundIdle()
        runUntil { chat.adapter!!.itemCount == 4 }
        val shown = texts(chat)
        for (content in listOf("튤립이 들어왔습니다.", "하늘 꽃집 채널에 오신 것을 환영합니다.", "장미 한 다발 20% 할인", "오늘 주문은 내일 도착합니다."))
            // Passing the content as the assertion message names the missing or doubled row on
            // failure.
            assertEquals(content, 1, shown.count { it == content })
    }

    /** A push for a friend whose room is stored under another id moves that room and its messages. */
    @Test
    fun aPushRemapsTheFriendsRoomAndCountsItsUnreadMessages() {
        // A room stored as "old" and one message in it with isRead false; the push below names
        // room 101.
        db.chatRoomDao().insertChatRoom(ChatRoomTable("old", "1", "", "", "", "", "0", 0, "하늘 꽃집", "", "N", "N", "Y", "N"))
        db.chatMessageDao().insertChatMessage(ChatMessageTable("old", "1", "000", "", "", "지난 메시지", false, "0", "", "", -1, "", -1, "", "", "", ""))
        val push = PlusFriendFCM.toChatMessageVO(mapOf("roomId" to "101", "friendId" to "1", "messageId" to "2",
            "content" to "새 메시지", "messageRegDate" to "2026-12-17 09:00:00"))
        // The service is started directly with an intent carrying the ChatMessageVO, without going
        // through PlusFriendFCM.
        Robolectric.buildService(ChatMessageService::class.java,
            Intent(app, ChatMessageService::class.java).putExtra("chatMessageVO", push)).create().startCommand(0, 1)

        // Afterwards "old" is gone and room 101 holds the push content. Room 101 counts two unread
        // messages: the one moved from "old" and the push itself.
        assertNull(db.chatRoomDao().getChatRoom("old"))
        val room = db.chatRoomDao().getChatRoom("101")
        assertEquals("새 메시지", room.content)
        assertEquals(2, db.chatMessageDao().getChatMessageUnReadCount("101"))
    }
}

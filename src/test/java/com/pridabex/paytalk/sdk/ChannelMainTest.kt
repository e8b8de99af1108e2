package com.pridabex.paytalk.sdk

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pridabex.paytalk.sdk.SdkTestSupport.runUntil
import com.pridabex.paytalk.sdk.SdkTestSupport.texts
import com.pridabex.paytalk.sdk.db.AppDatabase
import com.pridabex.paytalk.sdk.view.PlusFriendActivity
import com.pridabex.paytalk.sdk.view.WebViewActivity
import com.pridabex.paytalk.sdk.view.adapter.ChatAdapter
import com.pridabex.paytalk.sdk.view.chat.chatting.ChannelMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChannelMainTest : ServerTest() {
    private val db get() = AppDatabase.getInstance(app)!!

    /** The friend's room, opened from the talk tab's first row. */
    private fun openChannel(): FragmentActivity {
        val talk = Robolectric.buildActivity(PlusFriendActivity::class.java).setup().get()
        runUntil { db.FriendDao().getFriendList().isNotEmpty() }
        talk.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        runUntil { (talk.findViewById<RecyclerView>(R.id.recyclerview_talklist)?.adapter?.itemCount ?: 0) > 0 }
        talk.findViewById<RecyclerView>(R.id.recyclerview_talklist)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return Robolectric.buildActivity(ChannelMainActivity::class.java, shadowOf(talk).nextStartedActivity).setup().get()
    }

    private fun FragmentActivity.tab(position: Int) = findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(position)!!.select()

    @Test
    fun chatTabShowsTheRoomsMessagesReadAndOpensALink() {
        val channel = openChannel()
        assertEquals("하늘 꽃집", channel.text(R.id.textView_customer))
        assertEquals("계절 꽃과 화분", channel.text(R.id.textView_description))
        val chat = channel.findViewById<RecyclerView>(R.id.recyclerView_chat)!!
        runUntil { "오늘 주문은 내일 도착합니다." in texts(chat) }
        runUntil { db.ChatRoomDao().getChatRoom("101").firstRunChattingRoomYn == "Y" }
        SdkTestSupport.awaitBackgroundIdle()
        assertEquals(3, db.ChatMessageDao().getChatMessageAllListCount("101"))
        assertEquals(0, db.ChatMessageDao().getChatMessageUnReadCount("101"))
        assertEquals(0, shadowOf(app).broadcastIntents.last { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }
            .getIntExtra("badge_count", -1))

        val position = (chat.adapter as ChatAdapter).dataList!!.indexOfFirst { it.messageId == "1002" }
        chat.scrollToPosition(position)
        runUntil { chat.findViewHolderForAdapterPosition(position) != null }
        chat.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.button)!!.performClick()
        assertEquals("http://127.0.0.1/flower/sale", shadowOf(channel).nextStartedActivity.getStringExtra("url"))
        runUntil { server.reports("click").isNotEmpty() }
        assertEquals("1002", server.reports("click")[0].get("messageId").asString)
    }

    @Test
    fun menuSwitchesAlarmBlockAndSubscriptionAndLeavesTheRoom() {
        val channel = openChannel()
        runUntil { db.ChatRoomDao().getChatRoom("101")?.firstRunChattingRoomYn == "Y" }
        channel.click(R.id.imageView_menu)
        assertTrue(channel.findViewById<View>(R.id.layout_menu)!!.isShown)

        channel.click(R.id.layout_notificationOnOff)
        assertEquals("알람을 껐습니다.", ShadowToast.getTextOfLatestToast())
        assertEquals("N", db.ChatRoomDao().getChatRoom("101").alarmYn)
        assertEquals("알림 켜기", channel.text(R.id.textView_alarmYn))

        channel.click(R.id.layout_notificationBlockingOnOff)
        runUntil { db.ChatRoomDao().getChatRoom("101").blockYn == "Y" }
        runUntil { channel.text(R.id.textView_blockYn) == "차단 해제" }

        channel.click(R.id.layout_subscriptionOnOff)
        runUntil { true }
        val dialog = channel.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it.tag == "SubscribeDialog" }
        dialog.requireView().findViewById<View>(R.id.ok)!!.performClick()
        runUntil { db.ChatRoomDao().getChatRoom("101").subscriptionYn == "N" }

        channel.click(R.id.layout_out)
        runUntil { channel.isFinishing }
        assertNull(db.ChatRoomDao().getChatRoom("101"))
    }

    @Test
    fun productsPageLikeAndOpen() {
        val channel = openChannel()
        channel.tab(1)
        runUntil { (channel.findViewById<RecyclerView>(R.id.listView)?.adapter?.itemCount ?: 0) >= 10 }
        val list = channel.findViewById<RecyclerView>(R.id.listView)!!
        runUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnLike)!!.performClick()
        runUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.btnLike)?.isSelected == true }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = shadowOf(channel).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("http://127.0.0.1/flower/goods/501", page.getStringExtra("url"))

        list.scrollToPosition(9)
        runUntil { list.adapter!!.itemCount == 12 }
    }

    @Test
    fun infoTabShowsTheBusinessAndOpensItsSiteAndPhone() {
        val channel = openChannel()
        channel.tab(2)
        runUntil { channel.findViewById<TextView>(R.id.textview_businessNum)?.text?.isNotEmpty() == true }
        assertEquals("서울특별시 중구 세종대로 110", channel.text(R.id.textview_businessAddress))
        assertEquals("쇼핑 > 꽃", channel.text(R.id.textview_category))

        channel.click(R.id.textView_siteUrl)
        assertEquals("http://127.0.0.1/flower", shadowOf(channel).nextStartedActivity.getStringExtra("url"))
        channel.click(R.id.textView_tel)
        assertEquals("tel:02-123-4567", shadowOf(channel).nextStartedActivity.dataString)
    }
}

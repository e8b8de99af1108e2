package com.pridabex.paytalk.sdk

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pridabex.paytalk.sdk.SdkTestSupport.runUntil
import com.pridabex.paytalk.sdk.SdkTestSupport.texts
import com.pridabex.paytalk.sdk.db.AppDatabase
import com.pridabex.paytalk.sdk.db.ChatMessageTable
import com.pridabex.paytalk.sdk.view.PlusFriendActivity
import com.pridabex.paytalk.sdk.view.WebViewActivity
import com.pridabex.paytalk.sdk.view.adapter.ChatAdapter
import com.pridabex.paytalk.sdk.view.channel.product.ProductFragment
import com.pridabex.paytalk.sdk.view.channel.product.ProductViewModel
import com.pridabex.paytalk.sdk.view.chat.chatting.ChannelMainActivity
import com.pridabex.paytalk.sdk.view.chat.chatting.ChatFragment
import com.pridabex.paytalk.sdk.view.chat.chatting.ChatViewModel
import java.text.SimpleDateFormat
import java.util.Date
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
        runUntil { db.friendDao().getFriendList().isNotEmpty() }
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
        runUntil { db.chatRoomDao().getChatRoom("101").firstRunChattingRoomYn == "Y" }
        SdkTestSupport.awaitBackgroundIdle()
        assertEquals(3, db.chatMessageDao().getChatMessageAllListCount("101"))
        assertEquals(0, db.chatMessageDao().getChatMessageUnReadCount("101"))
        assertEquals(0, shadowOf(app).broadcastIntents.last { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }
            .getIntExtra("badge_count", -1))

        val position = (chat.adapter as ChatAdapter).dataList!!.indexOfFirst { it.messageId == "1002" }
        chat.scrollToPosition(position)
        runUntil { chat.findViewHolderForAdapterPosition(position) != null }
        chat.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.button)!!.performClick()
        assertEquals("http://127.0.0.1/flower/sale", shadowOf(channel).nextStartedActivity.getStringExtra("url"))
        runUntil { server.reports("click").isNotEmpty() }
        assertEquals("1002", server.reports("click")[0].get("messageId").asString)

        // Older messages page in above the first ones when the list is scrolled to its top.
        for (id in listOf(-2, -1)) db.chatMessageDao().insertChatMessage(ChatMessageTable("101", "90$id", "000", "", "", "지난 소식 $id",
            true, "0", "", "", -1, "", -1, "", "", "", "").apply { this.id = id })
        val inserted = mutableListOf<Int>()
        chat.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += itemCount }
        })
        (fragments(channel).first { it is ChatFragment } as ChatFragment).onScrollListener.onScrollStateChanged(chat, RecyclerView.SCROLL_STATE_IDLE)
        runUntil { chat.adapter!!.itemCount == 5 }
        assertEquals(listOf(2), inserted)
        chat.scrollToPosition(0)
        runUntil { "지난 소식 -2" in texts(chat) }
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> = activity.supportFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments.flatMap { child -> listOf(child) + child.childFragmentManager.fragments } }

    /** A friend of a push or a link: no room stored yet, nor the friend. */
    private fun openNewFriend() = Robolectric.buildActivity(ChannelMainActivity::class.java,
        Intent(app, ChannelMainActivity::class.java).putExtra("friendId", "2")).setup().get()

    @Test
    fun aNewFriendIsSubscribedFromTheChatWithTheDayOfSubscribing() {
        val channel = openNewFriend()
        channel.click(R.id.layout_subscription)
        runUntil { true }
        val dialog = fragments(channel).first { it.tag == "SubscribeDialog" }
        assertEquals("구독", dialog.requireView().findViewById<TextView>(R.id.ok)!!.text.toString())
        dialog.requireView().findViewById<View>(R.id.ok)!!.performClick()
        runUntil { db.chatRoomDao().getChatRoomFromFriendId("2")?.subscriptionYn == "Y" }
        val roomId = db.chatRoomDao().getChatRoomFromFriendId("2").roomId
        runUntil { db.chatMessageDao().getChatMessageList(roomId, 20).any { it.type == "0001" } }
        val welcome = db.chatMessageDao().getChatMessageList(roomId, 20).first { it.type == "0001" }
        assertTrue(welcome.content.contains("친구추가 일시\n" + SimpleDateFormat("yyyy년 M월 d일").format(Date())))

        // The room's messages are observed once, however the room came to be.
        val listData = ViewModelProvider(fragments(channel).first { it is ChatFragment }).get(ChatViewModel::class.java).listData
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(listData)
        assertEquals(1, observers.javaClass.getMethod("size").invoke(observers))
    }

    @Test
    fun leavingANewFriendsChatClosesIt() {
        val channel = openNewFriend()
        channel.click(R.id.imageView_menu)
        channel.click(R.id.layout_out)
        assertTrue(channel.isFinishing)
    }

    @Test
    fun menuSwitchesAlarmBlockAndSubscriptionAndLeavesTheRoom() {
        val channel = openChannel()
        runUntil { db.chatRoomDao().getChatRoom("101")?.firstRunChattingRoomYn == "Y" }
        channel.click(R.id.imageView_menu)
        assertTrue(channel.findViewById<View>(R.id.layout_menu)!!.isShown)

        channel.click(R.id.layout_notificationOnOff)
        assertEquals("알람을 껐습니다.", ShadowToast.getTextOfLatestToast())
        assertEquals("N", db.chatRoomDao().getChatRoom("101").alarmYn)
        assertEquals("알림 켜기", channel.text(R.id.textView_alarmYn))

        channel.click(R.id.layout_notificationBlockingOnOff)
        runUntil { db.chatRoomDao().getChatRoom("101").blockYn == "Y" }
        runUntil { channel.text(R.id.textView_blockYn) == "차단 해제" }

        channel.click(R.id.layout_subscriptionOnOff)
        runUntil { true }
        val dialog = fragments(channel).first { it.tag == "SubscribeDialog" }
        dialog.requireView().findViewById<View>(R.id.ok)!!.performClick()
        runUntil { db.chatRoomDao().getChatRoom("101").subscriptionYn == "N" }

        channel.click(R.id.layout_out)
        runUntil { channel.isFinishing }
        assertNull(db.chatRoomDao().getChatRoom("101"))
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

        // In the list layout a product sold at its price shows no original price.
        channel.click(R.id.btnLayout)
        runUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.orgPriceLayout) != null }
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.orgPriceLayout)!!.visibility)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = shadowOf(channel).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("http://127.0.0.1/flower/goods/501", page.getStringExtra("url"))

        list.scrollToPosition(9)
        runUntil { list.adapter!!.itemCount == 12 }

        // A new view of the products is handed the like's success again, and the product stays liked.
        val products = fragments(channel).first { it is ProductFragment }
        products.parentFragmentManager.beginTransaction().detach(products).commitNow()
        products.parentFragmentManager.beginTransaction().attach(products).commitNow()
        runUntil { true }
        assertEquals("Y", ViewModelProvider(products).get(ProductViewModel::class.java).productData.value!![0].likeYn)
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

/*
 * End-to-end screen tests against the server supplied by ServerTest. They cover PaytalkFragment's
 * member, version and token lines, the channel news tab with paging, like and reply, and the news
 * list across channels. They also cover news and image details with replies, the movie screen's
 * landscape size, the scrap and like lists, and how the web view handles URLs. Screens are built
 * with Robolectric, driven by clicks, and checked once runUntil conditions on adapters, texts or
 * recorded intents hold. The row helper waits for a view holder before returning its view, because
 * a position scrolled to is bound only after layout.
 */
package com.pridabex.paytalk.sdk

import android.content.Intent
import android.content.res.Configuration
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pridabex.paytalk.preferences.MemberPreferences
import com.pridabex.paytalk.sdk.SdkTestSupport.runUntil
import com.pridabex.paytalk.sdk.SdkTestSupport.texts
import com.pridabex.paytalk.sdk.view.WebViewActivity
import com.pridabex.paytalk.sdk.view.adapter.NewsAdapter
import com.pridabex.paytalk.sdk.view.channel.ChannelActivity
import com.pridabex.paytalk.sdk.view.channel.MyLikeActivity
import com.pridabex.paytalk.sdk.view.channel.MyScrapActivity
import com.pridabex.paytalk.sdk.view.channel.news.ImageDetailActivity
import com.pridabex.paytalk.sdk.view.channel.news.MovieActivity
import com.pridabex.paytalk.sdk.view.channel.news.NewsDetailActivity
import com.pridabex.paytalk.sdk.view.channel.news.NewsFragment
import com.pridabex.paytalk.sdk.view.channel.news.NewsMainFragment
import com.pridabex.paytalk.sdk.view.channel.news.ReplyListActivity
import com.pridabex.paytalk.view.PaytalkFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ScreensTest : ServerTest() {

    private fun RecyclerView.row(position: Int): View {
        runUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun paytalkFragmentShowsTheMemberVersionAndTokenAndOpensTheChannel() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, PaytalkFragment.newInstance()).commitNow()
        // The version button must show version 21 with no update needed. The member search then
        // fills name and email, and the token line must end with the access token stored in
        // MemberPreferences.
        host.click(R.id.btnVersion)
        runUntil { host.text(R.id.version) == "version : 21" }
        assertEquals("업데이트 : 필요없음", host.text(R.id.updateRequire))
        host.click(R.id.btnSearch)
        runUntil { host.text(R.id.name) == "name : 홍길동" }
        assertEquals("email : member@example.com", host.text(R.id.email))
        assertTrue(host.text(R.id.token).endsWith(MemberPreferences.getInstance(app)!!.getAccessToken()!!))
        // The token update button replaces the line with the new token, and the channel button
        // starts ChannelActivity.
        host.click(R.id.btnTokenUpdate)
        runUntil { host.text(R.id.token) == "토큰 : abcdefg" }
        host.click(R.id.btnChannel)
        assertEquals(ChannelActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun channelHasThreeTabsAndPagesTheNewsWithLikeAndReply() {
        // SELECTED_NEWS_PARAM 5 asks the news tab to open at item 5; the tab first holds 11 items.
        val channel = Robolectric.buildActivity(ChannelActivity::class.java, Intent(app, ChannelActivity::class.java)
            .putExtra("SELECTED_CHANNEL_ID", "1").putExtra("friendId", "1").putExtra(NewsFragment.SELECTED_NEWS_PARAM, 5)).setup().get()
        val tabs = channel.findViewById<TabLayout>(R.id.tabs)!!
        assertEquals(listOf("홈", "소식", "상품"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString().trim() })
        tabs.getTabAt(1)!!.select()
        // Selecting the news tab adds a second fragment, and findList stays null until that
        // NewsFragment has a view.
        runUntil { (channel.supportFragmentManager.fragments.size) >= 2 && findList(channel) != null }
        val list = findList(channel)!!
        runUntil { list.adapter!!.itemCount == 11 }
        // The list must first scroll itself to position 5 before the test moves it back to the
        // top.
        runUntil { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 5 }
        list.scrollToPosition(0)
        assertTrue("하늘 꽃집" in texts(list.row(0)))
        list.scrollToPosition(3)
        assertTrue("소식 3" in texts(list.row(3)))
        list.scrollToPosition(1)
        val like = list.row(1).findViewById<View>(R.id.btnLike)!!
        // The like button is checked right after the click, so it must turn selected before any
        // server reply arrives.
        like.performClick()
        assertTrue(like.isSelected)
        list.row(1).findViewById<View>(R.id.btnShowReply)!!.performClick()
        assertEquals(ReplyListActivity::class.java.name, shadowOf(channel).nextStartedActivity.component!!.className)

        // The next page neither changes the list on screen nor scrolls back to the selected item.
        val shown = (list.adapter as NewsAdapter).currentList
        // currentList was captured before paging. Scrolling to row 10 grows the adapter to 13
        // while the captured list still holds 11, and the first visible item must lie past 5.
        list.scrollToPosition(10)
        runUntil { list.adapter!!.itemCount == 13 }
        assertEquals(11, shown.size)
        assertTrue((list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 5)
    }

    @Test
    fun newsMainFragmentPagesEveryChannelsNewsAndOpensTheReplies() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, NewsMainFragment.newInstance()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.listView)!!
        // Ten items arrive first; scrolling to row 9 loads two more, and row 9's reply button
        // starts ReplyListActivity.
        runUntil { (list.adapter?.itemCount ?: 0) == 10 }
        list.scrollToPosition(9)
        runUntil { list.adapter!!.itemCount == 12 }
        list.row(9).findViewById<View>(R.id.btnShowReply)!!.performClick()
        assertEquals(ReplyListActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    /**
     * Matches the fragment by its simple class name and returns null while it is absent or has no
     * view.
     */
    private fun findList(channel: FragmentActivity) = channel.supportFragmentManager.fragments
        .firstOrNull { it.javaClass.simpleName == "NewsFragment" }?.view?.findViewById<RecyclerView>(R.id.listView)

    @Test
    fun newsDetailsOpenTheirImagesAndRepliesShowAndTakeAReply() {
        val detail = Robolectric.buildActivity(NewsDetailActivity::class.java).setup().get()
        // The image area starts ImageDetailActivity, whose reply button shows a
        // ReplyDialogFragment; that sheet's list must fill and then show its last row.
        detail.click(R.id.imageLayout)
        val images = shadowOf(detail).nextStartedActivity
        assertEquals(ImageDetailActivity::class.java.name, images.component!!.className)
        val imageDetail = Robolectric.buildActivity(ImageDetailActivity::class.java, images).setup().get()
        imageDetail.click(R.id.btnReply)
        runUntil { imageDetail.supportFragmentManager.findFragmentByTag("ReplyDialogFragment")?.view
            ?.findViewById<RecyclerView>(R.id.listView)?.adapter?.itemCount ?: 0 > 0 }
        val sheet = imageDetail.supportFragmentManager.findFragmentByTag("ReplyDialogFragment")!!.requireView().findViewById<RecyclerView>(R.id.listView)!!
        runUntil { (sheet.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == sheet.adapter!!.itemCount - 1 }

        val replies = Robolectric.buildActivity(ReplyListActivity::class.java).setup().get()
        val list = replies.findViewById<RecyclerView>(R.id.listView)!!
        runUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Rows without btnAddReply are skipped, and first throws if no row has one.
        val row = (0 until list.adapter!!.itemCount).first { list.row(it).findViewById<View>(R.id.btnAddReply) != null }
        list.row(row).findViewById<View>(R.id.btnAddReply)!!.performClick()
        // The add-reply button shows the reply input, whose name line must start with "@".
        assertTrue(replies.findViewById<View>(R.id.replyLayout)!!.isShown)
        assertTrue(replies.text(R.id.replyName).startsWith("@"))
    }

    @Test
    fun aPreparedMovieTurnedToLandscapeIsAsHighAsTheScreen() {
        val movie = Robolectric.buildActivity(MovieActivity::class.java).setup().get()
        val player = MediaPlayer()
        // The shadow MediaPlayer gets a 1280 by 720 video and is set into the activity's
        // mediaPlayer field, so nothing has to be prepared for real.
        ReflectionHelpers.setField(shadowOf(player), "videoWidth", 1280)
        ReflectionHelpers.setField(shadowOf(player), "videoHeight", 720)
        ReflectionHelpers.setField(movie, "mediaPlayer", player)
        val width = movie.resources.displayMetrics.widthPixels
        movie.onConfigurationChanged(Configuration(movie.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        val video = movie.findViewById<View>(R.id.videoView)!!
        // In landscape the video's height becomes the portrait screen width and its width keeps
        // the 16:9 ratio. For example, with widthPixels at 320 the width is 1280 * 320 / 720 = 568
        // after integer division.
        runUntil { video.layoutParams.width == 1280 * width / 720 }
        assertEquals(width, video.layoutParams.height)
    }

    @Test
    fun myScrapAndMyLikeLoadPagesAndRemoveARow() {
        val scrap = Robolectric.buildActivity(MyScrapActivity::class.java).setup().get()
        val list = scrap.findViewById<RecyclerView>(R.id.listView)!!
        // Each list loads 20 rows, and removing the first row's scrap or like must drop the count
        // to 19.
        runUntil { (list.adapter?.itemCount ?: 0) == 20 }
        list.row(0).findViewById<View>(R.id.btnUnScrap)!!.performClick()
        runUntil { list.adapter!!.itemCount == 19 }

        val like = Robolectric.buildActivity(MyLikeActivity::class.java).setup().get()
        val likes = like.findViewById<RecyclerView>(R.id.listView)!!
        runUntil { (likes.adapter?.itemCount ?: 0) == 20 }
        likes.row(0).findViewById<View>(R.id.btnLike)!!.performClick()
        runUntil { likes.adapter!!.itemCount == 19 }
    }

    @Test
    fun webViewLoadsThePageAfterTheAdIdSyncAndHandsOnAppLinks() {
        val web = Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java)
            .putExtra("title", "하늘 꽃집").putExtra("url", "http://127.0.0.1/flower")).setup().get()
        val view = web.findViewById<WebView>(R.id.webView)!!
        // The first URL loaded carries an adid parameter. After onPageFinished the last loaded URL
        // must be the page URL itself, and the title comes from the intent.
        runUntil { shadowOf(view).lastLoadedUrl?.contains("adid=") == true }
        val client = shadowOf(view).webViewClient
        client.onPageFinished(view, shadowOf(view).lastLoadedUrl)
        assertEquals("http://127.0.0.1/flower", shadowOf(view).lastLoadedUrl)
        assertEquals("하늘 꽃집", web.text(R.id.tv_title))

        assertTrue(client.shouldOverrideUrlLoading(view, "intent://item/1#Intent;scheme=shop;package=com.example.shop;end"))
        val app = shadowOf(web).nextStartedActivity
        assertEquals("com.example.shop", app.`package`)
        assertEquals(Uri.parse("shop://item/1"), app.data)
        assertTrue(client.shouldOverrideUrlLoading(view, "market://details?id=com.example.shop"))
        assertEquals("market://details?id=com.example.shop", shadowOf(web).nextStartedActivity.dataString)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.settings.mixedContentMode)

        // A device with neither the app nor a store keeps the page.
        shadowOf(web.application).checkActivities(true)
        // checkActivities(true) makes Robolectric throw when no activity resolves an intent. Both
        // URLs must still be reported as handled, which leaves the current page in place.
        assertTrue(client.shouldOverrideUrlLoading(view, "market://details?id=com.example.shop"))
        assertTrue(client.shouldOverrideUrlLoading(view, "intent://item/1#Intent;scheme=shop;package=com.example.shop;end"))
    }
}

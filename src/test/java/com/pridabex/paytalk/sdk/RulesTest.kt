/*
 * Checks single rules of the SDK under Robolectric. These cover how checkResponse and _checkState
 * turn replies and Resource states into posted values, views, toasts and callbacks, and how the
 * Room database migrates an old file. They also cover hashtag colouring and ellipsis toggling,
 * date and number formatting, page requests from three list adapters, reuse of a news row, and the
 * token hand-off in PaytalkViewModel. The tests share only the vo builder and the show and
 * rebindTheLastRow helpers. Those helpers place an adapter in a fresh activity's RecyclerView and
 * idle the main looper so that rows get bound.
 */
package com.pridabex.paytalk.sdk

import android.os.Build
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pridabex.paytalk.data.BaseVO
import com.pridabex.paytalk.data.Content
import com.pridabex.paytalk.data.News
import com.pridabex.paytalk.data.Reply
import com.pridabex.paytalk.data.SomeData
import com.pridabex.paytalk.data.Version
import com.pridabex.paytalk.extensions._checkState
import com.pridabex.paytalk.network.Resource
import com.pridabex.paytalk.sdk.db.AppDatabase
import com.pridabex.paytalk.sdk.extensions.applyEllipsize
import com.pridabex.paytalk.sdk.extensions.applyStyleSharpTag
import com.pridabex.paytalk.sdk.extensions.checkResponse
import com.pridabex.paytalk.sdk.utils.DateUtil
import com.pridabex.paytalk.sdk.utils.NumberFormatter
import com.pridabex.paytalk.sdk.view.adapter.ChatBannerAdapter
import com.pridabex.paytalk.sdk.view.adapter.MyContentAdapter
import com.pridabex.paytalk.sdk.view.adapter.NewsAdapter
import com.pridabex.paytalk.sdk.view.adapter.ReplyListAdapter
import com.pridabex.paytalk.sdk.view.custom.EllipsizedTextView
import com.pridabex.paytalk.view.PaytalkViewModel
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class RulesTest : SdkTest() {

    /**
     * Builds a BaseVO used as the body of a Retrofit success response, with the given code, result
     * code and message.
     */
    private fun vo(code: Int, resultCd: String, resultMsg: String) =
        BaseVO().apply { this.code = code; this.resultCd = resultCd; this.resultMsg = resultMsg }

    @Test
    fun checkResponsePostsTheOutcomeAndRunsTheBlockOnlyOnSuccess() {
        val status = MutableLiveData<Resource>()
        var ran = 0
        // Code 200 with resultCd "0000" runs the block, so ran becomes 1; code 400 with "2001"
        // leaves ran at 1 and posts an ERROR.
        Response.success(vo(200, "0000", "")).checkResponse(status) { ran++ }
        assertEquals(1, ran)
        Response.success(vo(400, "2001", "없는 키")).checkResponse(status) { ran++ }
        assertEquals(1, ran)
        // The status is read only after runUntil sees the new resultCd, so a value posted
        // asynchronously is allowed for.
        SdkTestSupport.runUntil { status.value?.resultCd == "2001" }
        assertEquals(Resource.ResourceState.ERROR, status.value!!.state)
        assertEquals("없는 키", status.value!!.resultMsg)
        // A Retrofit error of 500 with an empty body posts a status whose resultCd is null, and
        // the block still does not run.
        Response.error<BaseVO>(500, "".toResponseBody()).checkResponse(status) { ran++ }
        SdkTestSupport.runUntil { status.value?.resultCd == null }
        assertEquals(1, ran)
    }

    @Test
    fun checkStateShowsLoadingToastsErrorsAndCallsBackOnSuccess() {
        val progress = ProgressBar(app).apply { visibility = View.GONE }
        val refresh = SwipeRefreshLayout(app)
        var succeeded = 0
        // LOADING makes the progress bar visible and starts the refresh spinner, and it does not
        // call the block.
        _checkState(app, Resource(Resource.ResourceState.LOADING), progress, refresh) { succeeded++ }
        assertEquals(View.VISIBLE, progress.visibility)
        assertTrue(refresh.isRefreshing)
        // An ERROR toasts its resultMsg; when both codes are null, the network error string is
        // toasted instead.
        _checkState(app, Resource(Resource.ResourceState.ERROR, "2001", "없는 키"), progress, refresh) { succeeded++ }
        assertEquals("없는 키", ShadowToast.getTextOfLatestToast())
        _checkState(app, Resource(Resource.ResourceState.ERROR, null, null), progress, refresh) { succeeded++ }
        assertEquals(app.getString(R.string.network_error_msg), ShadowToast.getTextOfLatestToast())
        assertEquals(0, succeeded)
        // SUCCESS calls the block once, sets the progress bar to INVISIBLE (not GONE) and stops
        // the refresh.
        _checkState(app, Resource(Resource.ResourceState.SUCCESS), progress, refresh) { succeeded++ }
        assertEquals(1, succeeded)
        assertEquals(View.INVISIBLE, progress.visibility)
        assertFalse(refresh.isRefreshing)
    }

    /**
     * A version 2 file, as Room created it, opens at version 11 with its rows and the defaults.
     * (Version 1 files can't: 1→2 adds columns that differ from the entities.)
     */
    @Test
    fun migrationsBringAVersion2DatabaseToVersion11() {
        // Version-2 tables are created by hand with one row each in ChatRoomTable and FriendTable.
        // The user version is then set to 2 so that Room treats the file as that version.
        val file = app.getDatabasePath("talk.db").apply { parentFile!!.mkdirs() }
        android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE ChatRoomTable (roomId TEXT NOT NULL, type TEXT NOT NULL, title TEXT, icon TEXT NOT NULL, content TEXT, lastMessageDate TEXT, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            db.execSQL("CREATE TABLE ChatMessageTable (roomId TEXT NOT NULL, messageId TEXT NOT NULL, type TEXT NOT NULL, title TEXT NOT NULL, mainImage TEXT NOT NULL, content TEXT NOT NULL, isRead INTEGER NOT NULL, timestamp TEXT NOT NULL, items TEXT NOT NULL, link TEXT NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            db.execSQL("CREATE TABLE FriendTable (friendId TEXT NOT NULL, type TEXT NOT NULL, businessName TEXT NOT NULL, description TEXT NOT NULL, thumbnail TEXT NOT NULL, saveThumbnail TEXT NOT NULL, isUpdate INTEGER NOT NULL, timestamp TEXT NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            db.execSQL("INSERT INTO ChatRoomTable (roomId, type, title, icon, content, lastMessageDate) VALUES (?, ?, ?, ?, ?, ?)", arrayOf("7", "", "방", "", "안녕", "1"))
            db.execSQL("INSERT INTO FriendTable (friendId, type, businessName, description, thumbnail, saveThumbnail, isUpdate, timestamp) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", arrayOf("3", "friend", "숲속 카페", "", "", "", 0, ""))
            db.version = 2
        }
        // resetSdk runs before getInstance, which then opens talk.db through the migrations up to
        // version 11.
        SdkTestSupport.resetSdk()
        val database = AppDatabase.getInstance(app)!!
        val room = database.chatRoomDao().getChatRoom("7")
        assertEquals("안녕", room.content)
        // Columns added by later migrations take their defaults: alarmYn "Y", unReadCount -1, and
        // friendCategoryId "1" on the friend.
        assertEquals("Y", room.alarmYn)
        assertEquals(-1, room.unReadCount)
        assertEquals("1", database.friendDao().getFriendList()[0].friendCategoryId)
    }

    @Test
    fun sharpTagsAreColouredAndEllipsizedTextToggles() {
        // Each of the two hashtags gets a ForegroundColorSpan covering exactly the tag text, and
        // the plain words get none.
        val view = TextView(app).apply { setText("봄 #꽃 소식 #선물", TextView.BufferType.SPANNABLE) }
        view.applyStyleSharpTag()
        val spanned = view.text as Spanned
        assertEquals(listOf("#꽃", "#선물"), spanned.getSpans(0, spanned.length, ForegroundColorSpan::class.java)
            .map { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() })

        val text = EllipsizedTextView(app).apply { maxLines = 4 }
        // applyEllipsize toggles the limit: starting at maxLines 4, the first call lifts it to
        // Int.MAX_VALUE and the second call with the same limit sets it back to 4.
        text.applyEllipsize("내용", 4)
        assertEquals(Int.MAX_VALUE, text.maxLines)
        text.applyEllipsize("내용", 4)
        assertEquals(4, text.maxLines)
    }

    @Test
    @Config(qualifiers = "ko")
    fun datesAndNumbersAreFormatted() {
        // Relative times are checked under the ko locale at now, 5 minutes, 3 hours and 2 days
        // back. Seven days plus one second back reads as one week.
        val now = System.currentTimeMillis()
        assertEquals("방금", DateUtil.getDateToString(now))
        assertEquals("5분", DateUtil.getDateToString(now - 5 * 60_000))
        assertEquals("3시간전", DateUtil.getDateToString(now - 3 * 3_600_000))
        assertEquals("2일전", DateUtil.getDateToString(now - 2 * 86_400_000L))
        assertEquals("1주일전", DateUtil.getDateToString(now - 7 * 86_400_000L - 1000))
        // 3,661,000 ms is 1 h, 1 min and 1 s, giving 01:01:01. Time 0 must give a string that
        // starts with the epoch day, and 1234567 gets thousands separators.
        assertEquals("01:01:01", DateUtil.getDateToString_HHMMSS(3_661_000))
        assertTrue(DateUtil.getDayString(0).startsWith("1970.01.01"))
        assertEquals("1,234,567", NumberFormatter.format(1_234_567))
    }

    /** Shows the adapter's rows in a list of their own. */
    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = adapter
        // Idling the main looper lets the layout pass bind the visible rows before the list is
        // returned.
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    /** Shows the adapter's rows, then binds the last one again, as scrolling away and back does. */
    private fun rebindTheLastRow(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        val list = show(adapter)
        // Scrolling to the last position binds that row once; the onBindViewHolder call then binds
        // the same holder a second time.
        list.scrollToPosition(adapter.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        adapter.onBindViewHolder(list.findViewHolderForAdapterPosition(adapter.itemCount - 1)!!, adapter.itemCount - 1)
    }

    @Test
    fun listsAskForTheNextPageOnceUntilItArrivesAndShowNoBannersWithoutAny() {
        // Each adapter gets a page size equal to its row count (10, 20 and 10) and a callback that
        // records page numbers. Although each last row is bound twice, pages must end up as [1, 1,
        // 1], one request for page 1 per adapter.
        val pages = mutableListOf<Int>()
        rebindTheLastRow(NewsAdapter(10, { pages += it }, { _, _ -> }).apply {
            submitList(List(10) { News.NewsItem().apply { newsType = "1"; image = arrayListOf(); reply = arrayListOf() } })
        })
        rebindTheLastRow(MyContentAdapter(20, { pages += it }, true, false) { _, _, _ -> }.apply {
            submitList(List(20) { Content().apply { type = 1 } })
        })
        rebindTheLastRow(ReplyListAdapter(10, { pages += it }) { _, _, _ -> }.apply {
            submitList(List(10) { Reply().apply { type = 1 } })
        })
        assertEquals(listOf(1, 1, 1), pages)
        // A banner adapter given an empty list has no items at all.
        assertEquals(0, ChatBannerAdapter(app, emptyList()).itemCount)
    }

    /**
     * NATIVE graphics gives real text measurement, which ellipsizing depends on. A long first item
     * must end in the ellipsis.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewsRowReusedForShortContentDoesNotExpandTheLastItem() {
        fun news(text: String) = News.NewsItem().apply { newsType = "1"; image = arrayListOf(); reply = arrayListOf(); content = text }
        val adapter = NewsAdapter(10, {}, { _, _ -> }).apply { submitList(listOf(news("긴 소식 ".repeat(200)), news("짧은 소식"))) }
        val list = show(adapter)
        val row = list.findViewHolderForAdapterPosition(0)!!
        val content = row.itemView.findViewById<EllipsizedTextView>(R.id.content)!!
        assertTrue(content.text.endsWith(content.ellipsis))
        // The same holder is then bound to the short second item, laid out again and clicked; its
        // text must stay the short text and not grow back to the long one.
        adapter.onBindViewHolder(row, 1)
        list.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        content.performClick()
        assertEquals("짧은 소식", content.text.toString())
    }

    @Test
    fun theTokenIsHandedOnWhenTheDeviceIsAtTheRequiredVersion() {
        val model = PaytalkViewModel()
        // tokenData gets an observer so that it is active. With versionData set to the device's
        // SDK_INT and someData carrying a token, tokenData must come to hold that token.
        model.tokenData.observeForever {}
        model.versionData.value = Version().apply { version = Build.VERSION.SDK_INT.toString() }
        model.someData.value = SomeData().apply { token = "abcdefg" }
        SdkTestSupport.runUntil { model.tokenData.value == "abcdefg" }
    }
}

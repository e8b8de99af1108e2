/*
 * Robolectric tests of the SDK's settings features: the app-key lookup at start-up, the settings
 * screen, the blocked-notifications list, dialogs surviving recreation, error bodies and token
 * renewal. ServerTest gives each test a fresh ApiServerStub, built here through stub(), and
 * initialises the SDK with APP_KEY before the test runs. Screens and view models talk to that
 * server over Retrofit. Their answers arrive asynchronously, so the tests pump the main looper
 * with runUntil until the expected state appears. SdkTest's teardown then waits out any background
 * work.
 */
package com.pridabex.paytalk.sdk

import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pridabex.paytalk.network.RetrofitObject
import com.pridabex.paytalk.preferences.ChatPreferences
import com.pridabex.paytalk.preferences.MemberPreferences
import com.pridabex.paytalk.preferences.PaytalkPreferences
import com.pridabex.paytalk.sdk.SdkTestSupport.runUntil
import com.pridabex.paytalk.sdk.view.PlusFriendActivity
import com.pridabex.paytalk.sdk.view.channel.MyLikeActivity
import com.pridabex.paytalk.sdk.view.channel.MyScrapActivity
import com.pridabex.paytalk.sdk.view.dialog.AgreeMaketingDialog
import com.pridabex.paytalk.sdk.view.dialog.ConfirmDialog
import com.pridabex.paytalk.sdk.view.dialog.MenuDialog
import com.pridabex.paytalk.sdk.view.dialog.MoveAppInfoDialog
import com.pridabex.paytalk.sdk.view.dialog.SettingDialog
import com.pridabex.paytalk.sdk.view.dialog.SubscribeDialog
import com.pridabex.paytalk.sdk.view.setting.NotificationBlockingActivity
import com.pridabex.paytalk.sdk.view.setting.NotificationBlockingViewModel
import com.pridabex.paytalk.sdk.view.setting.SettingActivity
import com.pridabex.paytalk.sdk.view.setting.SettingViewModel
import com.pridabex.paytalk.utils.Configuration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.ApiServerStub

@RunWith(RobolectricTestRunner::class)
class SettingsTest : ServerTest() {
    /** While set, the push setting is answered with this error page. */
    private var errorPage: String? = null

    /**
     * Each request is checked at dispatch time, so a test can switch errorPage on midway. takeIf
     * yields null while errorPage is unset or the path is not setting/push, and such requests fall
     * through to the seeded stub. The suffix match covers both the GET and the PUT of the push
     * setting.
     */
    override fun stub() = object : ApiServerStub(SdkTestSupport.SEED) {
        override fun dispatch(request: RecordedRequest): MockResponse = errorPage?.takeIf { request.path!!.endsWith("setting/push") }
            ?.let { MockResponse().setResponseCode(400).setBody(it) } ?: super.dispatch(request)
    }

    @Test
    fun initStoresTheLookedUpServerAndNoneForAnUnknownKey() {
        // startServer has already waited for the key to be stored, so the media id from the stub's
        // media answer is readable at once.
        val preferences = PaytalkPreferences.getInstance(app)
        assertEquals(7, preferences.getAppMediaId())
        assertEquals(SdkTestSupport.APP_KEY, preferences.getAppKey())

        // The count taken before the second init lets runUntil wait until the lookup of the
        // unknown key has actually reached the server.
        val requests = server.requestCount()
        PaytalkPreferences.init("unknown-key", app)
        runUntil { server.requestCount() > requests }
        // This gives the error answer time to be handled, so the asserts below see anything it
        // might have overwritten.
        Thread.sleep(300)
        assertEquals(SdkTestSupport.APP_KEY, preferences.getAppKey())
        // The stub's media answer gives its own url() as the api server, and the failed lookup
        // leaves that value in place.
        assertEquals(server.url(), preferences.getApiServer())
    }

    /** Settings as a user reaches them: from the friends screen's settings button. */
    private fun openSettings(): FragmentActivity {
        // setup() drives the activity through create, start and resume, so its views and click
        // listeners exist.
        val plusFriend = Robolectric.buildActivity(PlusFriendActivity::class.java).setup().get()
        plusFriend.findViewById<View>(R.id.btnSetting)!!.performClick()
        // Robolectric records started activities instead of launching them, so the settings screen
        // is built by hand from the captured intent.
        val intent = shadowOf(plusFriend).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
    }

    @Test
    fun settingsShowAndSaveThePushFlagAndTheSoundAndOpenTheLists() {
        val settings = openSettings()
        val switch = settings.findViewById<SwitchCompat>(R.id.switch_pushInfo)!!
        // The switch is set only once the push setting has loaded from the server.
        runUntil { switch.isChecked }
        assertEquals("버전 0.3.9", settings.findViewById<TextView>(R.id.tv_version)!!.text.toString())

        // Unchecking saves the flag; the success toast shows the server accepted the PUT.
        switch.performClick()
        runUntil { ShadowToast.getTextOfLatestToast() == "성공적으로 수정했습니다." }
        assertEquals("N", MemberPreferences.getInstance(app)!!.getPushYN())
        // A second settings screen, opened after the save, must load the stored N and show the
        // switch unchecked.
        val again = openSettings().findViewById<SwitchCompat>(R.id.switch_pushInfo)!!
        runUntil { MemberPreferences.getInstance(app)!!.getPushYN() == "N" && !again.isChecked }

        settings.findViewById<View>(R.id.layout_notificationSound)!!.performClick()
        // A condition that is already true still runs one 50 ms step of the looper, enough to
        // commit the dialog's fragment transaction.
        runUntil { true }
        val dialog = settings.supportFragmentManager.fragments[0].childFragmentManager
            .findFragmentByTag("NotificationSoundDialog")!!.requireView()
        // Picking the third sound row and confirming stores index 2.
        dialog.findViewById<View>(R.id.layout_sound_03)!!.performClick()
        dialog.findViewById<View>(R.id.ok)!!.performClick()
        assertEquals(2, ChatPreferences.getInstance(app)!!.getNotificationSound())

        for ((row, screen) in listOf(R.id.layout_notificationBlocking to NotificationBlockingActivity::class.java,
                R.id.layout_scrapNews to MyScrapActivity::class.java, R.id.layout_likeContents to MyLikeActivity::class.java)) {
            settings.findViewById<View>(row)!!.performClick()
            // nextStartedActivity removes the intent it returns, so each pass sees only the screen
            // its own click started.
            assertEquals(screen.name, shadowOf(settings).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun blockedNotificationsListAndRelease() {
        val activity = Robolectric.buildActivity(NotificationBlockingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)!!
        // The adapter fills only after the blocked rooms arrive, so the test waits for the first
        // item.
        runUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The seed holds one blocked room, and texts reads it as name, release button label and
        // description.
        assertEquals(listOf("별빛 문구", "해제", "학용품과 선물"), SdkTestSupport.texts(list))

        // Releasing unblocks the room on the stub; the reloaded list is then empty, which shows
        // the empty layout.
        list.findViewById<View>(R.id.button_release)!!.performClick()
        runUntil { activity.findViewById<View>(R.id.layout_empty)!!.isShown }
        assertEquals("알림차단을 해제하였습니다", ShadowToast.getTextOfLatestToast())

        // An answer with no push list shows the empty list too.
        ViewModelProvider(activity.supportFragmentManager.fragments[0]).get(NotificationBlockingViewModel::class.java).list.value = null
        // LiveData delivers a set value at once to observers of a resumed screen, so no looper
        // pumping is needed before this check.
        assertTrue(activity.findViewById<View>(R.id.layout_empty)!!.isShown)
    }

    @Test
    fun dialogsComeBackAfterTheActivityIsRecreatedAndOkWorksWithNoSoundStored() {
        // -1 stands for no sound being stored; OK on the dialogs must still work with it.
        ChatPreferences.getInstance(app)!!.setNotificationSound(-1)
        // A plain AppCompatActivity is enough to host the dialogs under test.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val manager = controller.get().supportFragmentManager
        fun shown(tag: String) = (manager.findFragmentByTag(tag) as DialogFragment).requireView()
        var confirmed = 0
        ConfirmDialog({ confirmed++ }, "하늘 꽃집", "구독이 해제되었습니다.", "확인").show(manager, "ConfirmDialog")
        MoveAppInfoDialog().show(manager, "MoveAppInfoDialog")
        // Without this the dialogs have no views yet and requireView would throw.
        manager.executePendingTransactions()
        shown("ConfirmDialog").findViewById<View>(R.id.ok)!!.performClick()
        assertEquals(1, confirmed)
        shown("MoveAppInfoDialog").findViewById<View>(R.id.ok)!!.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(controller.get()).nextStartedActivity.action)

        SubscribeDialog({}, "하늘 꽃집", "광고와 마케팅 메시지를\n받아볼 수 있습니다.", "구독").show(manager, "SubscribeDialog")
        MenuDialog(1, {}).show(manager, "MenuDialog")
        SettingDialog {}.show(manager, "SettingDialog")
        AgreeMaketingDialog {}.show(manager, "AgreeMaketingDialog")
        manager.executePendingTransactions()
        // Recreation rebuilds each dialog from saved state. The asserts check that the texts given
        // to the constructors still show and the clicks still work on the restored instances.
        controller.recreate()
        val again = controller.get().supportFragmentManager
        fun restored(tag: String) = (again.findFragmentByTag(tag) as DialogFragment).requireView()
        assertEquals("구독", restored("SubscribeDialog").findViewById<TextView>(R.id.ok)!!.text.toString())
        assertEquals("하늘 꽃집", restored("SubscribeDialog").findViewById<TextView>(R.id.textView_title)!!.text.toString())
        // With the arguments passed above, the restored MenuDialog keeps its modify row hidden.
        assertEquals(View.GONE, restored("MenuDialog").findViewById<View>(R.id.ll_modify)!!.visibility)
        restored("SettingDialog").findViewById<View>(R.id.layout_sort)!!.performClick()
        restored("AgreeMaketingDialog").findViewById<View>(R.id.button_yes)!!.performClick()
    }

    @Test
    fun anErrorPageReachesTheCallerWithItsBody() {
        // From here the overridden dispatch answers setting/push with 400 and this HTML body.
        errorPage = "<html>점검 중</html>"
        // The service is called directly, bypassing any screen; withTimeout fails the test after 5
        // s rather than hanging.
        val response = runBlocking { withTimeout(5_000) { RetrofitObject.getInstance(app).settingService.getPush(Configuration.apiVersion) } }
        assertEquals(400, response.code())
        assertEquals("<html>점검 중</html>", response.errorBody()!!.string())
    }

    @Test
    fun anExpiredTokenIsRenewedAndTheCallRetried() {
        // A negative lifetime issues an access token that has already expired, and the stub
        // rejects it with code 1003.
        server.tokenLifetimeMillis = -1
        val (expired, refresh) = server.issueTokens()
        // The old lifetime is restored so that the token issued on renewal stays valid.
        server.tokenLifetimeMillis = 60_000
        val member = MemberPreferences.getInstance(app)!!
        member.setAccessToken(expired)
        member.setRefreshToken(refresh)

        val viewModel = SettingViewModel()
        viewModel.loadPushInfo(app)
        // The test expects the view model to hit the expiry error, renew with the stored refresh
        // token and retry, and only then to publish pushYn Y.
        runUntil { viewModel.pushInfoData.value?.pushYn == "Y" }
        assertNotEquals(expired, member.getAccessToken())
        // The stub removes a refresh token once it is used, so a renewal must store a new one too.
        assertNotEquals(refresh, member.getRefreshToken())
    }
}

package com.pridabex.paytalk.sdk

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pridabex.paytalk.preferences.ChatPreferences
import com.pridabex.paytalk.preferences.MemberPreferences
import com.pridabex.paytalk.preferences.PaytalkPreferences
import com.pridabex.paytalk.sdk.SdkTestSupport.runUntil
import com.pridabex.paytalk.sdk.view.PlusFriendActivity
import com.pridabex.paytalk.sdk.view.channel.MyLikeActivity
import com.pridabex.paytalk.sdk.view.channel.MyScrapActivity
import com.pridabex.paytalk.sdk.view.setting.NotificationBlockingActivity
import com.pridabex.paytalk.sdk.view.setting.SettingActivity
import com.pridabex.paytalk.sdk.view.setting.SettingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest : ServerTest() {

    @Test
    fun initStoresTheLookedUpServerAndNoneForAnUnknownKey() {
        val preferences = PaytalkPreferences.getInstance(app)
        assertEquals(7, preferences.getAppMediaId())
        assertEquals(SdkTestSupport.APP_KEY, preferences.getAppKey())

        val requests = server.requestCount()
        PaytalkPreferences.init("unknown-key", app)
        runUntil { server.requestCount() > requests }
        Thread.sleep(300)
        assertEquals(SdkTestSupport.APP_KEY, preferences.getAppKey())
        assertEquals(server.url(), preferences.getApiServer())
    }

    /** Settings as a user reaches them: from the friends screen's settings button. */
    private fun openSettings(): FragmentActivity {
        val plusFriend = Robolectric.buildActivity(PlusFriendActivity::class.java).setup().get()
        plusFriend.findViewById<View>(R.id.btnSetting)!!.performClick()
        val intent = shadowOf(plusFriend).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
    }

    @Test
    fun settingsShowAndSaveThePushFlagAndTheSoundAndOpenTheLists() {
        val settings = openSettings()
        val switch = settings.findViewById<SwitchCompat>(R.id.switch_pushInfo)!!
        runUntil { switch.isChecked }
        assertEquals("버전 0.3.9", settings.findViewById<TextView>(R.id.tv_version)!!.text.toString())

        switch.performClick()
        runUntil { ShadowToast.getTextOfLatestToast() == "성공적으로 수정했습니다." }
        assertEquals("N", MemberPreferences.getInstance(app)!!.getPushYN())
        val again = openSettings().findViewById<SwitchCompat>(R.id.switch_pushInfo)!!
        runUntil { MemberPreferences.getInstance(app)!!.getPushYN() == "N" && !again.isChecked }

        settings.findViewById<View>(R.id.layout_notificationSound)!!.performClick()
        runUntil { true }
        val dialog = settings.supportFragmentManager.fragments[0].childFragmentManager
            .findFragmentByTag("NotificationSoundDialog")!!.requireView()
        dialog.findViewById<View>(R.id.layout_sound_03)!!.performClick()
        dialog.findViewById<View>(R.id.ok)!!.performClick()
        assertEquals(2, ChatPreferences.getInstance(app)!!.getNotificationSound())

        for ((row, screen) in listOf(R.id.layout_notificationBlocking to NotificationBlockingActivity::class.java,
                R.id.layout_scrapNews to MyScrapActivity::class.java, R.id.layout_likeContents to MyLikeActivity::class.java)) {
            settings.findViewById<View>(row)!!.performClick()
            assertEquals(screen.name, shadowOf(settings).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun blockedNotificationsListAndRelease() {
        val activity = Robolectric.buildActivity(NotificationBlockingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)!!
        runUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("별빛 문구", "해제", "학용품과 선물"), SdkTestSupport.texts(list))

        list.findViewById<View>(R.id.button_release)!!.performClick()
        runUntil { activity.findViewById<View>(R.id.layout_empty)!!.isShown }
        assertEquals("알림차단을 해제하였습니다", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anExpiredTokenIsRenewedAndTheCallRetried() {
        server.tokenLifetimeMillis = -1
        val (expired, refresh) = server.issueTokens()
        server.tokenLifetimeMillis = 60_000
        val member = MemberPreferences.getInstance(app)!!
        member.setAccessToken(expired)
        member.setRefreshToken(refresh)

        val viewModel = SettingViewModel()
        viewModel.loadPushInfo(app)
        runUntil { viewModel.pushInfoData.value?.pushYn == "Y" }
        assertNotEquals(expired, member.getAccessToken())
        assertNotEquals(refresh, member.getRefreshToken())
    }
}

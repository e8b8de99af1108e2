/*
 * Smoke tests over the SDK's resources. Every generated view binding is inflated by reflection,
 * and each listed activity is taken through its whole lifecycle and must be shown while resumed.
 * Both tests run on SdkTest; the second calls SdkTestSupport.resetSdk before opening any activity.
 */
package com.pridabex.paytalk.sdk

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.pridabex.paytalk.sdk.view.PlusFriendActivity
import com.pridabex.paytalk.sdk.view.WebViewActivity
import com.pridabex.paytalk.sdk.view.channel.ChannelActivity
import com.pridabex.paytalk.sdk.view.channel.news.MovieActivity
import com.pridabex.paytalk.sdk.view.chat.chatting.ChannelMainActivity
import com.pridabex.paytalk.sdk.view.setting.SettingActivity
import com.pridabex.paytalk.sdk.view.channel.MyLikeActivity
import com.pridabex.paytalk.sdk.view.channel.MyScrapActivity
import com.pridabex.paytalk.sdk.view.channel.news.ImageDetailActivity
import com.pridabex.paytalk.sdk.view.channel.news.NewsDetail7TypeActivity
import com.pridabex.paytalk.sdk.view.channel.news.NewsDetailActivity
import com.pridabex.paytalk.sdk.view.channel.news.NewsDetailMovieActivity
import com.pridabex.paytalk.sdk.view.channel.news.ReplyListActivity
import com.pridabex.paytalk.sdk.view.setting.NotificationBlockingActivity
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest : SdkTest() {

    /**
     * The binding classes are found by listing the databinding source folder, so the test must run
     * from the module directory.
     */
    @Test
    fun everyBindingBindsItsOwnLayout() {
        // An activity under the SDK's theme: layouts that host a fragment need one.
        val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater
        // File.list returns null when the folder is missing, and the !! turns that into a failure
        // instead of a test that checks nothing.
        val names = File("src/main/java/com/pridabex/paytalk/sdk/databinding").list()!!
            .map { it.removeSuffix(".java") }
        for (name in names) {
            // Each file name without .java is loaded as a class, and its static
            // inflate(LayoutInflater, ViewGroup, boolean) is invoked with a null receiver, no
            // parent and attach set to false.
            val binding = Class.forName("com.pridabex.paytalk.sdk.databinding.$name")
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, null, false)
            assertNotNull(name, binding)
        }
    }

    @Test
    fun everyActivityOpens() {
        SdkTestSupport.resetSdk()
        for (activity in listOf(PlusFriendActivity::class.java, ChannelActivity::class.java,
                ChannelMainActivity::class.java, MyLikeActivity::class.java, MyScrapActivity::class.java,
                NewsDetailActivity::class.java, NewsDetail7TypeActivity::class.java,
                NewsDetailMovieActivity::class.java, MovieActivity::class.java, ImageDetailActivity::class.java,
                ReplyListActivity::class.java, SettingActivity::class.java,
                NotificationBlockingActivity::class.java, WebViewActivity::class.java)) {
            // setup() takes each activity to resumed; runUntil { true } lets queued work run
            // before the decor view must be shown. Each activity is paused, stopped and destroyed
            // before the next one is built.
            val controller = Robolectric.buildActivity(activity).setup()
            SdkTestSupport.runUntil { true }
            assertTrue(activity.simpleName, controller.get().window.decorView.isShown)
            controller.pause().stop().destroy()
        }
    }
}

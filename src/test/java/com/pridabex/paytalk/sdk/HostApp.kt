package com.pridabex.paytalk.sdk

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.pridabex.paytalk.sdk.SdkTestSupport.runUntil
import com.pridabex.paytalk.sdk.SdkTestSupport.screenshot
import com.pridabex.paytalk.sdk.SdkTestSupport.texts
import com.pridabex.paytalk.sdk.view.PlusFriendActivity
import com.pridabex.paytalk.view.PaytalkFragment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start: does a host app's part with the API server stand-in and opens the SDK's screens,
 * leaving a screenshot of each in target/ and printing its texts.
 * Run: mvn -q test -Dtest=HostApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HostApp {
    @Test
    fun start() {
        val server = SdkTestSupport.startServer()
        try {
            val plusFriend = Robolectric.buildActivity(PlusFriendActivity::class.java).setup().get()
            val root = plusFriend.window.decorView
            runUntil { (root.findViewById<RecyclerView>(R.id.recyclerView_friend)?.adapter?.itemCount ?: 0) > 0 }
            show("PlusFriendActivity", root)

            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            host.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, PaytalkFragment.newInstance()).commitNow()
            // The member's lines show once the version says no update is needed.
            host.findViewById<TextView>(R.id.btnVersion)!!.performClick()
            host.findViewById<TextView>(R.id.btnSearch)!!.performClick()
            runUntil { host.findViewById<TextView>(R.id.email)!!.text.isNotEmpty() }
            show("PaytalkFragment", host.window.decorView)
        } finally {
            server.stop()
        }
    }

    private fun show(name: String, view: android.view.View) {
        screenshot(view, File("target/$name.png"))
        println("$name (target/$name.png): " + texts(view).joinToString(" | "))
    }
}

/*
 * Shows ChannelMainFragment full-screen, forwarding the tab index from the launching intent into
 * the fragment's arguments.
 */
package com.pridabex.paytalk.sdk.view.chat.chatting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pridabex.paytalk.sdk.R

class ChannelMainActivity : AppCompatActivity() {

    private var channelMainFragment: ChannelMainFragment? = null
    private var selectedTab = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.pf_activity_chat)

        // Falls back to tab 0 when the intent carries no such extra.
        selectedTab = intent.getIntExtra(SELECTED_TAB_PARAM, 0)

        channelMainFragment = ChannelMainFragment().apply {
            arguments = Bundle().apply {
                putInt(SELECTED_TAB_PARAM, selectedTab)
            }
        }

        // Runs on every onCreate, so any fragment restored into frameLayout is swapped for this
        // new one.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frameLayout, channelMainFragment!!)
            .commit()
    }

    companion object {
        /**
         * The same key names both the intent extra and the fragment argument.
         */
        const val SELECTED_TAB_PARAM = "SELECTED_TAB_PARAM"
    }
}

/*
 * Hosts PlusFriendFragment in the frameLayout container of pf_activity_chat, replacing any
 * fragment already there each time the activity is created.
 */
package com.pridabex.paytalk.sdk.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pridabex.paytalk.sdk.R

class PlusFriendActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pf_activity_chat)

        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, PlusFriendFragment())
            .commit()
    }
}

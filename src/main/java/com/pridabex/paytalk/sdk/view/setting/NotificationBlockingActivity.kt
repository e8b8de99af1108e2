/*
 * Hosts the notification-blocking screen by inflating the chat layout and placing a
 * NotificationBlockingFragment into its frameLayout container on creation.
 */
package com.pridabex.paytalk.sdk.view.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pridabex.paytalk.sdk.R

class NotificationBlockingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.pf_activity_chat)

        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, NotificationBlockingFragment())
            .commit()
    }
}

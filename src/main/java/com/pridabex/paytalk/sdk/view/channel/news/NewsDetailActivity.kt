/*
 * Shows a news detail screen from an inflated view binding; the close button finishes the activity
 * and tapping the image area opens ImageDetailActivity with no extras.
 */
package com.pridabex.paytalk.sdk.view.channel.news

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.pridabex.paytalk.sdk.databinding.PfActivityNewsDetailBinding

class NewsDetailActivity : AppCompatActivity() {

    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Set once in onCreate and nullable, so each later use goes through a safe call or let.
     */
    private var activityNewsDetailBinding: PfActivityNewsDetailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityNewsDetailBinding = PfActivityNewsDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(activityNewsDetailBinding?.root)

        activityNewsDetailBinding?.let {
            // A transparent highlight color hides the tint the text view would draw behind
            // selected or tapped text.
            it.content.highlightColor = Color.TRANSPARENT

            it.btnClose.setOnClickListener {
                finish()
            }

            // Inside this lambda `this` is still the activity, so it serves as the Intent's
            // context.
            it.imageLayout.setOnClickListener {
                val intent = Intent(this, ImageDetailActivity::class.java)
                startActivity(intent)
            }
        }
    }
}

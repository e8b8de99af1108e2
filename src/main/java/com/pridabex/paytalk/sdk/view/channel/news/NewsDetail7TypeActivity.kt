/*
 * Shows a news detail screen from its view binding. The close button finishes the activity, and a
 * tap on the movie area opens ImageDetailActivity with no extras.
 */
package com.pridabex.paytalk.sdk.view.channel.news

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfActivityNewsDetail7typeBinding

class NewsDetail7TypeActivity : AppCompatActivity(), View.OnClickListener {

    private var mHandler = Handler(Looper.getMainLooper())
    private var activityNewsDetail7typeBinding: PfActivityNewsDetail7typeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityNewsDetail7typeBinding = PfActivityNewsDetail7typeBinding.inflate(LayoutInflater.from(this))
        setContentView(activityNewsDetail7typeBinding?.root)

        activityNewsDetail7typeBinding?.let {
            // A transparent highlight keeps the text from flashing a tint when a clickable span in
            // it is pressed.
            it.content.highlightColor = Color.TRANSPARENT
            it.btnClose.setOnClickListener {
                finish()
            }

            // Looked up by id instead of through the binding; if the layout has no movieLayout,
            // the lookup returns null and no listener is set.
            findViewById<ConstraintLayout>(R.id.movieLayout)?.setOnClickListener {
                val intent = Intent(this, ImageDetailActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onClick(v: View?) {
    }
}

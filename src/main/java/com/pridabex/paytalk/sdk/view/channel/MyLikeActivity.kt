/*
 * Shows the layout from its view binding and finishes when its close button is tapped; the binding
 * is held in a nullable field that onCreate sets.
 */
package com.pridabex.paytalk.sdk.view.channel

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.pridabex.paytalk.sdk.databinding.PfActivityMyLikeBinding

class MyLikeActivity : AppCompatActivity() {
    private val mHandler = Handler(Looper.getMainLooper())

    private var activityMyLikeBinding: PfActivityMyLikeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView so that its root exists to be shown.
        activityMyLikeBinding = PfActivityMyLikeBinding.inflate(LayoutInflater.from(this))
        setContentView(activityMyLikeBinding?.root)

        activityMyLikeBinding?.apply {
            btnClose.setOnClickListener { finish() }
        }
    }
}

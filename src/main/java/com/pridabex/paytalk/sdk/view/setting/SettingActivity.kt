/*
 * Shows the settings screen by inflating its view binding into the activity, with the back button
 * as the only wired control. Tapping that button finishes the activity.
 */
package com.pridabex.paytalk.sdk.view.setting

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfActivitySettingBinding

class SettingActivity : AppCompatActivity(), View.OnClickListener {
    private var mHandler = Handler(Looper.getMainLooper())
    private var activitySettingBinding: PfActivitySettingBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitySettingBinding = PfActivitySettingBinding.inflate(
            LayoutInflater.from(
                this
            )
        )
        // The binding was assigned just above, so root is non-null here.
        setContentView(activitySettingBinding?.root)
        activitySettingBinding?.btnBack?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Clicks on any other view id are ignored.
        if (v?.id == R.id.btnBack) finish()
    }
}

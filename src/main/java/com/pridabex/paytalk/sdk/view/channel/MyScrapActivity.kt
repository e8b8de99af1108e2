/*
 * Hosts a tabbed pager of scrap lists. onCreate inflates the binding and makes close finish the
 * screen. It then gives the pager a MyScrapTapAdapter, and TabLayoutMediator keeps the tabs in
 * step with its pages. Each tab takes its title from the adapter and gets padding applied.
 */
package com.pridabex.paytalk.sdk.view.channel

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import com.pridabex.paytalk.sdk.databinding.PfActivityMyScrapBinding
import com.pridabex.paytalk.sdk.extensions.applyPadding
import com.pridabex.paytalk.sdk.extensions.reduceSwipeSensitivity
import com.pridabex.paytalk.sdk.view.adapter.MyScrapTapAdapter
import com.google.android.material.tabs.TabLayoutMediator

class MyScrapActivity : AppCompatActivity() {
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    private var activityMyScrapBinding: PfActivityMyScrapBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView so its root view exists to be shown.
        activityMyScrapBinding = PfActivityMyScrapBinding.inflate(LayoutInflater.from(this))
        setContentView(activityMyScrapBinding?.root)

        activityMyScrapBinding?.apply {
            this.btnClose.setOnClickListener {
                finish()
            }
            val sectionsPagerAdapter = MyScrapTapAdapter(this@MyScrapActivity)
            this.viewPager.reduceSwipeSensitivity()
            // The adapter must be set before attach() below, because TabLayoutMediator rejects a
            // pager that has no adapter.
            this.viewPager.adapter = sectionsPagerAdapter
            // The callback runs once per tab position while the mediator builds the tabs.
            TabLayoutMediator(this.tabs, this.viewPager) { tab, position ->
                tab.text= sectionsPagerAdapter.getPageTitle(position)
                tab.applyPadding()
            }.attach()
        }
    }
}

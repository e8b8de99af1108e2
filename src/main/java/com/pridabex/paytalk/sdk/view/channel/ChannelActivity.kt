/*
 * Shows a tabbed pager of channel sections under a collapsing app bar. onCreate inflates the view
 * binding, then wires the close button, the app bar fade, the pager adapter and the tab titles.
 * openTab and onBackPressed both change pages by posting setCurrentItem to the pager, so the
 * switch runs on a later pass of the main loop. Pressing back on any tab but the first returns to
 * the first tab, and only pressing back on the first tab closes the activity.
 */
package com.pridabex.paytalk.sdk.view.channel

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pridabex.paytalk.sdk.databinding.PfActivityChannelBinding
import com.pridabex.paytalk.sdk.extensions.applyPadding
import com.pridabex.paytalk.sdk.view.adapter.ChannelSectionsAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator

class ChannelActivity : AppCompatActivity() {
    private val mHandler = Handler(Looper.getMainLooper())

    private var activityChannelBinding: PfActivityChannelBinding? = null

    private var viewpagerTouchListener: View.OnTouchListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityChannelBinding = PfActivityChannelBinding.inflate(LayoutInflater.from(this))
        setContentView(activityChannelBinding?.root)

        activityChannelBinding?.apply {
            btnClose.setOnClickListener { finish() }

            // Fade the toolbar title in and the toolbar content out as the app bar collapses
            appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                    appBarLayout?.let {
                        // verticalOffset runs from 0 down to -totalScrollRange. With a range of
                        // 200 and an offset of -50, the title gets alpha 0.25 and the content
                        // 0.75; at -200 they reach 1 and 0.
                        toolBarTitle.alpha = Math.abs((verticalOffset.toFloat() / appBarLayout.totalScrollRange.toFloat()))
                        toolbarContent.alpha = 1 - Math.abs((verticalOffset.toFloat() / appBarLayout.totalScrollRange.toFloat()))
                    }
                }

            })

            val adapter = ChannelSectionsAdapter(this@ChannelActivity)
            viewPager.setOnTouchListener(viewpagerTouchListener)
            // The adapter is set before TabLayoutMediator.attach, which needs the pager to already
            // have an adapter.
            viewPager.adapter = adapter
            TabLayoutMediator(tabs, viewPager) { tab, position ->
                tab.text = adapter.getPageTitle(position)
                tab.applyPadding()
            }.attach()

            fab.setOnClickListener { view ->
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show()
            }
        }
    }

    fun openTab(position: Int) {
        // The change is deferred by post, and ViewPager2 clamps an out-of-range position to its
        // first or last page.
        activityChannelBinding?.viewPager?.post {
            activityChannelBinding?.viewPager?.setCurrentItem(position)
        }
    }

    override fun onBackPressed() {
        activityChannelBinding?.apply {
            if (viewPager.currentItem == 0) {
                super.onBackPressed()
            } else {
                viewPager?.post {
                    activityChannelBinding?.viewPager?.setCurrentItem(0)
                }
            }
        }
    }
}

/*
 * Serves three fixed pages to a ViewPager2: position 0 is a new HomeFragment, 1 a NewsFragment and
 * anything else a ProductFragment, while getPageTitle reads each tab's title from TAB_TITLES by
 * the same position.
 */
package com.pridabex.paytalk.sdk.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.view.channel.home.HomeFragment
import com.pridabex.paytalk.sdk.view.channel.news.NewsFragment
import com.pridabex.paytalk.sdk.view.channel.product.ProductFragment

private val TAB_TITLES = arrayOf(R.string.tab_text_1, R.string.tab_text_2, R.string.tab_text_3)

class ChannelSectionsAdapter(private val context: FragmentActivity) : FragmentStateAdapter(context) {

    fun getPageTitle(position: Int): CharSequence? {
        // Positions outside 0..2 throw, since TAB_TITLES holds three entries.
        return context.resources.getString(TAB_TITLES[position])
    }

    override fun getItemCount(): Int {
        // Must stay equal to TAB_TITLES.size and the createFragment branches.
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> {
                HomeFragment.newInstance()
            }
            1 -> {
                NewsFragment.newInstance()
            }
            else -> {
                ProductFragment.newInstance()
            }
        }
    }
}

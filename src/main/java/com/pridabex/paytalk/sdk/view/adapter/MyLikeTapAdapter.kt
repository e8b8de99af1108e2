/*
 * Supplies two pages of MyLikeFragment to a ViewPager2, with titles taken from string resources
 * for tab labels.
 */
package com.pridabex.paytalk.sdk.view.adapter

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.view.channel.MyLikeFragment
import com.pridabex.paytalk.sdk.view.channel.MyScrapFragment

/**
 * Private to this file, so the same name in MyScrapTapAdapter does not clash; its size sets the
 * page count.
 */
@StringRes
private val TAB_TITLES = arrayOf(
    R.string.my_content_tab_text_1,
    R.string.my_content_tab_text_3
)

class MyLikeTapAdapter(private val context: FragmentActivity): FragmentStateAdapter(
    context) {
    fun getPageTitle(position: Int): CharSequence? {
        // A position outside 0..1 throws an index error.
        return context.resources.getString(TAB_TITLES[position])
    }
    override fun getItemCount(): Int {
        return TAB_TITLES.size
    }

    override fun createFragment(position: Int): Fragment {
        // Page 0 gets no arguments; page 1 carries PARAM_TYPE set to 1, keyed by the constant on
        // MyScrapFragment.
        return when(position) {
            0 -> MyLikeFragment.newInstance()
            1 -> MyLikeFragment.newInstance().apply {
                arguments = Bundle().apply {
                    putInt(MyScrapFragment.PARAM_TYPE, 1)
                }
            }
            else ->  MyLikeFragment.newInstance().apply {
                arguments = Bundle().apply {
                    putInt(MyScrapFragment.PARAM_TYPE, 2)
                }
            }
        }
    }
}

/*
 * Backs a ViewPager2 with three pages: conversation (`ChatFragment`), products (`ProductFragment`)
 * and information (`InfomationFragment`). `getTabTitle` and `getItemCount` both use the same title
 * array, so titles and page count stay in step.
 */
package com.pridabex.paytalk.sdk.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pridabex.paytalk.sdk.view.channel.product.ProductFragment
import com.pridabex.paytalk.sdk.view.chat.chatting.ChatFragment
import com.pridabex.paytalk.sdk.view.chat.infomation.InfomationFragment

class ChatTabAdapter(val context : FragmentActivity) : FragmentStateAdapter(context) {

    /**
     * The order here must match the positions in `createFragment`. Index 0 is conversation, 1 is
     * product and 2 is information.
     */
    private val TAB_TITLES = arrayOf(
        "대화",
        "상품",
        "정보"
    )

    /**
     * An index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
     */
    fun getTabTitle(position: Int) : String{
        return TAB_TITLES[position]
    }

    override fun getItemCount(): Int = TAB_TITLES.size

    override fun createFragment(position: Int): Fragment {

        // Any position other than 0, 1 or 2 falls back to a new `ChatFragment`, although
        // `getItemCount` never asks for one.
        val fragment = when(position){
            0->{ ChatFragment() }
            1->{ ProductFragment.newInstance() }
            2->{ InfomationFragment() }
            else->{ ChatFragment() }
        }

        return fragment
    }
}

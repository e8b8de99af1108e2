/*
 * Supplies two ViewPager2 pages, a friend list and a chat room list, and gives their labels
 * through getTabTitle.
 */
package com.pridabex.paytalk.sdk.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pridabex.paytalk.sdk.view.chat.chatting.ChatRoomListFragment
import com.pridabex.paytalk.sdk.view.chat.friend.FriendFragment

class PlusFriendTabAdapter(private val context: FragmentActivity) : FragmentStateAdapter(context) {
    /**
     * Its length sets getItemCount, and each index matches the page at that position in
     * createFragment.
     */
    private val TAB_TITLES = arrayOf("친구", "톡")


    fun getTabTitle(position: Int): String {
        return TAB_TITLES[position]
    }

    override fun getItemCount(): Int {
        return TAB_TITLES.size
    }

    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        return when (position) {
            0 -> {
                FriendFragment()
            }

            else -> {
                ChatRoomListFragment()

            }
        }
    }
}

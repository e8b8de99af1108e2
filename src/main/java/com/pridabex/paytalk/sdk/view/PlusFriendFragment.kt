/*
 * Builds a tabbed screen: a ViewPager2 fed by PlusFriendTabAdapter, with TabLayoutMediator naming
 * and padding each tab. onCreateView inflates the binding and creates the SettingViewModel;
 * onViewCreated then wires the pager and the buttons using that binding, so it relies on that
 * order. If the host activity's intent carries a "chatMessageVO" extra, the second tab is
 * selected. The close and setting buttons share one onClick. Each resume clears the stored
 * foreground room ID.
 */
package com.pridabex.paytalk.sdk.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pridabex.paytalk.preferences.ChatPreferences
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfFragmentPlusFriendBinding
import com.pridabex.paytalk.sdk.extensions.applyPadding
import com.pridabex.paytalk.sdk.extensions.reduceSwipeSensitivity
import com.pridabex.paytalk.sdk.view.adapter.PlusFriendTabAdapter
import com.pridabex.paytalk.sdk.view.setting.SettingActivity
import com.pridabex.paytalk.sdk.view.setting.SettingViewModel
import com.google.android.material.tabs.TabLayoutMediator

class PlusFriendFragment : Fragment(), View.OnClickListener {

    private var fragmentPlusFriendBinding: PfFragmentPlusFriendBinding? = null
    private var settingViewModel: SettingViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentPlusFriendBinding = PfFragmentPlusFriendBinding.inflate(LayoutInflater.from(context))

        // ViewModelProvider(this) scopes the view model to this fragment, not the activity, so it
        // survives configuration changes but is not shared with the host.
        settingViewModel = ViewModelProvider(this)[SettingViewModel::class.java]
        context?.let { settingViewModel!!.setCreateNotificationChannel(it) }

        return fragmentPlusFriendBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentPlusFriendBinding?.let { binding ->
            val plusFriendTabAdapter = PlusFriendTabAdapter(requireActivity())

            // The mediator callback runs once per adapter position, so every tab gets its title
            // from the adapter and the same padding.
            binding.viewPager.reduceSwipeSensitivity()
            binding.viewPager.adapter = plusFriendTabAdapter
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = plusFriendTabAdapter.getTabTitle(position)
                tab.applyPadding()
            }.attach()

            // Opened from a chat message: switch to the second tab
            activity?.intent?.getSerializableExtra("chatMessageVO")?.let {
                // getTabAt returns null when the adapter yields fewer than two tabs, and then
                // nothing is selected.
                context?.let { c ->
                    binding.tabLayout.getTabAt(1)?.let { tab -> tab.select() }
                }
            }
            // Both buttons use this fragment as their listener; onClick tells them apart by view
            // id.
            binding.btnClose.setOnClickListener(this)
            binding.btnSetting.setOnClickListener(this)
        }
    }

    /**
     * Does nothing once the fragment is detached, because activity is then null.
     */
    override fun onClick(v: View?) {
        activity?.let { c ->
            when {
                v?.id == R.id.btnClose -> {
                    c.finish()
                }
                v?.id == R.id.btnSetting -> {
                    val settingIntent = Intent(c, SettingActivity::class.java)
                    startActivity(settingIntent)
                }
            }
        }
    }

    companion object {
        /**
         * Returns an instance with no arguments, the same as the direct constructor call in
         * PlusFriendActivity.
         */
        fun newInstance(): PlusFriendFragment {
            return PlusFriendFragment()
        }
    }

    override fun onResume() {
        super.onResume()

        // Unless ChatPreferences yields no instance, the foreground room ID is overwritten with an
        // empty string on every resume.
        context?.let {
            ChatPreferences.getInstance(it)?.let { chatPreferences ->
                chatPreferences.setForegroundRoomID("")
            }
        }
    }
}

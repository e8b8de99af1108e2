/*
 * Settings screen fragment that wires four rows to dialogs or activities and keeps a push switch
 * in sync with SettingViewModel. onCreateView inflates the binding that every later step uses, so
 * onViewCreated and onClick rely on it being set first. onViewCreated observes the view model's
 * status, push-update status and push info data, then asks it to load push info. Each push info
 * result is stored in MemberPreferences and shown on the switch, and switch toggles are sent back
 * through updatePushInfo. onClick dispatches on which bound row was tapped.
 */
package com.pridabex.paytalk.sdk.view.setting

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.pridabex.paytalk.extensions.checkState
import com.pridabex.paytalk.preferences.MemberPreferences
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfFragmentSettingBinding
import com.pridabex.paytalk.sdk.view.channel.MyLikeActivity
import com.pridabex.paytalk.sdk.view.channel.MyScrapActivity
import com.pridabex.paytalk.sdk.view.dialog.MoveAppInfoDialog
import com.pridabex.paytalk.sdk.view.dialog.NotificationSoundDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingFragment : Fragment(), View.OnClickListener {
    lateinit var fragmentSettingBinding: PfFragmentSettingBinding
    private var settingViewModel: SettingViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentSettingBinding = PfFragmentSettingBinding.inflate(layoutInflater)
        return fragmentSettingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment rather than to the hosting activity.
        settingViewModel = ViewModelProvider(this).get(SettingViewModel::class.java)

        // If the fragment has no activity, nothing below is wired; the activity also serves as the
        // context for preferences and push updates.
        activity?.let {
                context ->
            with(fragmentSettingBinding) {

                layoutNotificationSound.setOnClickListener(this@SettingFragment)
                layoutNotificationBlocking.setOnClickListener(this@SettingFragment)
                layoutScrapNews.setOnClickListener(this@SettingFragment)
                layoutLikeContents.setOnClickListener(this@SettingFragment)
                // The hard-coded version string is substituted into the version format resource.
                tvVersion.text = String.format(getString(R.string.version), "0.3.9")

                settingViewModel?.apply {
                    statusData.observe(viewLifecycleOwner) {
                        this@SettingFragment.checkState(it, progressBar)
                    }

                    // Results of updatePushInfo arrive here; the callback given to checkState
                    // shows a confirmation toast.
                    pushInfoStatusData.observe(viewLifecycleOwner) {
                        this@SettingFragment.checkState(it, progressBar, successListener = {
                            Toast.makeText(requireActivity(),"성공적으로 수정했습니다.",
                                Toast.LENGTH_SHORT).show()
                        })
                    }

                    pushInfoData.observe(viewLifecycleOwner) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // A null pushYn skips the preference write, and values other than Y or
                            // N leave the switch as it was.
                            it.pushYn?.let { yn ->
                                MemberPreferences.getInstance(context)?.setPushYN(yn)
                            }

                            when (it?.pushYn) {
                                "Y" -> switchPushInfo.isChecked = true
                                "N" -> switchPushInfo.isChecked = false
                            }

                            // Attached after the switch shows the loaded value, so on the first
                            // load that assignment does not call updatePushInfo; each emission
                            // replaces the previous listener.
                            switchPushInfo.setOnCheckedChangeListener { _, isChecked ->
                                updatePushInfo(if(isChecked) "Y" else "N", context)
                            }
                        }
                    }

                    // Called after the observers are registered so the loaded result reaches them.
                    loadPushInfo(root.context)
                }

            }
        }
    }

    override fun onClick(v: View?) {
        when {
            v == fragmentSettingBinding.layoutNotificationSound -> {
                // Notification channels exist from API 26; below that, the sound dialog is always
                // shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context?.let {
                        val manager =
                            it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        val channel: NotificationChannel =
                            manager.getNotificationChannel(getString(R.string.channel_id))
                        // The channel is looked up by the channel_id resource; a channel that
                        // already has a sound opens MoveAppInfoDialog instead of
                        // NotificationSoundDialog.
                        if (channel.sound != null) {
                            val dialog = MoveAppInfoDialog()
                            dialog.show(childFragmentManager, "MoveAppInfoDialog")
                        } else {
                            val dialog = NotificationSoundDialog()
                            dialog.show(
                                childFragmentManager,
                                "NotificationSoundDialog"
                            )
                        }
                    }
                } else {
                    val dialog = NotificationSoundDialog()
                    dialog.show(
                        childFragmentManager,
                        "NotificationSoundDialog"
                    )
                }
            }

            // Each remaining row only launches its activity, using the fragment's context.
            v == fragmentSettingBinding.layoutNotificationBlocking -> {
                startActivity(Intent(context, NotificationBlockingActivity::class.java))
            }
            v == fragmentSettingBinding.layoutScrapNews -> {
                startActivity(Intent(context, MyScrapActivity::class.java))
            }
            v == fragmentSettingBinding.layoutLikeContents -> {
                startActivity(Intent(context, MyLikeActivity::class.java))

            }
        }
    }
}

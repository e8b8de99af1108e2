/*
 * Shows a chat channel's header (icon, business name, description), a tab pager and a menu for
 * leaving the room and toggling subscription, notification blocking and the alarm. Header data
 * comes from the friend table, looked up by the activity's "friendId" extra, and falls back to the
 * chat room row when that lookup throws. Subscription and block results arrive as LiveData from
 * ChatViewModel. Each handler creates the room row if it is missing, writes the new flag through
 * the chat room DAO, refreshes the menu labels with changeAlarmStatus and broadcasts to
 * "ChatFragment". A local broadcast with action "ChannelMainFragment" and changeAlarmStatus true
 * makes it reload its room row; the receiver is registered in onCreateView and unregistered in
 * onDestroy.
 */
package com.pridabex.paytalk.sdk.view.chat.chatting

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.pridabex.paytalk.extensions.checkState
import com.pridabex.paytalk.preferences.ChatPreferences
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfFragmentChannelMainBinding
import com.pridabex.paytalk.sdk.db.AppDatabase
import com.pridabex.paytalk.sdk.db.ChatRoomTable
import com.pridabex.paytalk.sdk.db.FriendTable
import com.pridabex.paytalk.sdk.extensions.applyPadding
import com.pridabex.paytalk.sdk.extensions.reduceSwipeSensitivity
import com.pridabex.paytalk.sdk.utils.DisplayUtil
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.sdk.view.adapter.ChatTabAdapter
import com.pridabex.paytalk.sdk.view.dialog.ConfirmDialog
import com.google.android.material.tabs.TabLayoutMediator
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChannelMainFragment : Fragment(), View.OnClickListener {
    private lateinit var viewModel: ChannelMainViewModel
    /**
     * Scoped to this fragment and set in onViewCreated. The observers and click handlers
     * dereference it with !!, so they rely on onViewCreated having run first.
     */
    var chatMessageViewModel: ChatViewModel? = null
    /**
     * Every use is wrapped in ?.let except the return in onCreateView, and it is never set back to
     * null.
     */
    private var fragmentChannelMainBinding: PfFragmentChannelMainBinding ?= null
    /**
     * Cached chat room row for friendId, or null while no room exists. The observers and the alarm
     * toggle change it in place and then write it back with updateChatRoom. The broadcast receiver
     * replaces it with a fresh copy.
     */
    var chatRoomTable: ChatRoomTable? = null
    /**
     * Read from the hosting activity's "friendId" intent extra, both in the header lookup and
     * again before the observers are set up.
     */
    var friendId: String? = null
    /**
     * Mirrors chatRoomTable?.roomId and is refreshed each time chatRoomTable is reloaded.
     * deleteRoom and addSubscriptionMessage need it non-null.
     */
    var roomId: String? = null

    companion object {
        /**
         * Arguments key for the tab shown first. When absent, getInt returns 0, the first tab.
         */
        const val SELECTED_TAB_PARAM: String = "SELECTED_TAB_PARAM"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent container, using this fragment's context.
        fragmentChannelMainBinding = PfFragmentChannelMainBinding.inflate(LayoutInflater.from(this.context))
        context?.let {
            // Sent through LocalBroadcastManager, so only broadcasts from inside this process with
            // the action "ChannelMainFragment" reach the receiver.
            LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiver, IntentFilter("ChannelMainFragment"))
        }

        return fragmentChannelMainBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) ties both view models to this fragment rather than to the
        // activity.
        viewModel = ViewModelProvider(this).get(ChannelMainViewModel::class.java)
        chatMessageViewModel = ViewModelProvider(this).get(ChatViewModel::class.java)

        fragmentChannelMainBinding?.let { binding ->
            var friendTable: FriendTable? = null
            try {
                friendId = activity?.intent?.getStringExtra("friendId")
                friendId?.let {
                    // If getFriends returns an empty list, get(0) throws, and the catch builds the
                    // header from the chat room row instead.
                    friendTable = AppDatabase.getInstance(requireContext())?.friendDao()?.getFriends(it)?.get(0)
                }
            } catch (e: Exception) {
                // Uses the room's business name, description and icon, with fixed values for the
                // other fields. If no room exists either, friendTable stays null and the header is
                // left unset.
                val chatRoomTable = AppDatabase.getInstance(requireContext())?.chatRoomDao()?.getChatRoomFromFriendId(friendId!!)
                if(chatRoomTable != null) {
                    friendTable = FriendTable("", "", chatRoomTable.businessName, chatRoomTable.businessDescription, chatRoomTable.icon, "", false, "", "1")
                }
            }

            friendTable?.let {
                // The corner radius is 21dp converted to pixels and applies to all four corners.
                // It runs after CenterCrop, so the image is cropped first and then rounded.
                val cornerTransformation = RoundedCornersTransformation(DisplayUtil.dp2px(context as Activity, 21), 0, RoundedCornersTransformation.CornerType.ALL)
                val multiTransformation = MultiTransformation( CenterCrop(), cornerTransformation)

                var image: Any? = null
                // saveThumbnail holds a Base64 image. When it is empty, the thumbnail field is
                // handed to Glide as is; otherwise the decoded bitmap is loaded.
                if (it.saveThumbnail.isEmpty()) {
                    image = it.thumbnail
                } else {
                    image = DisplayUtil.convertBase64ToBitmap(it.saveThumbnail)
                }

                Glide.with(context as Activity)
                    .load(image)
                    .apply(RequestOptions.bitmapTransform(multiTransformation))
                    .into(binding.imageViewIcon)

                binding.textViewCustomer.text = it.businessName
                binding.textViewDescription.text = it.description
            }

            val channelTabAdapter = ChatTabAdapter(requireActivity())
            binding.viewPager.reduceSwipeSensitivity()
            binding.viewPager.adapter = channelTabAdapter
            // Keeps up to two pages on each side of the visible one alive.
            binding.viewPager.offscreenPageLimit = 2

            // attach() links tabs to pager positions, and each tab gets its title from the adapter
            // at the same index.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = channelTabAdapter.getTabTitle(position)
                tab.applyPadding()
            }.attach()
            arguments?.let {
                // For example, an argument of 1 opens the pager on the second tab.
                binding.viewPager.currentItem = it.getInt(SELECTED_TAB_PARAM, 0)
            }

            // All menu views share this fragment as listener; onClick picks the action by
            // comparing the clicked view.
            binding.buttonBack?.setOnClickListener(this)
            binding.imageViewMenu?.setOnClickListener(this)
            binding.layoutNotificationOnOff?.setOnClickListener(this)
            binding.layoutNotificationBlockingOnOff?.setOnClickListener(this)
            binding.layoutSubscriptionOnOff?.setOnClickListener(this)
            binding.layoutOut?.setOnClickListener(this)

            context?.let { context ->
                friendId = activity?.intent?.getStringExtra("friendId")

                friendId?.let { id ->
                    chatRoomTable = AppDatabase.getInstance(context)?.chatRoomDao()?.getChatRoomFromFriendId(id)
                    roomId = chatRoomTable?.roomId
                    // Fires on each subscription result. If no room row exists yet, it is created
                    // from the result and reloaded, so roomId is available for the message below.
                    chatMessageViewModel!!.isSubscriptionData.observe(viewLifecycleOwner) {
                        try {
                            // Runs on the main dispatcher, so the DAO calls inside it execute on
                            // the main thread.
                            lifecycleScope.launch(Dispatchers.Main) {
                                if (chatRoomTable == null)     {
                                    ChatRoomListViewModel.insertRoomInfomation(requireContext(), it!!)
                                    chatRoomTable = AppDatabase.getInstance(context)?.chatRoomDao()?.getChatRoomFromFriendId(id)
                                    roomId = chatRoomTable?.roomId
                                }

                                if (chatRoomTable != null) {
                                    chatRoomTable?.subscriptionYn = it?.subscriptionYn!!

                                    // On "Y", blocking is cleared and a subscription message is
                                    // added to the room. Any other value is stored as "N" and a
                                    // dialog shows today's date; Calendar.MONTH is zero-based, so
                                    // 1 is added, and index 0 prints as 1.
                                    if (chatRoomTable?.subscriptionYn == "Y") {
                                        chatRoomTable?.blockYn = "N"
                                        chatRoomTable?.subscriptionYn = "Y"

                                        chatMessageViewModel?.addSubscriptionMessage(context, roomId!!, chatRoomTable!!.businessName)
                                    } else {
                                        chatRoomTable?.subscriptionYn = "N"

                                        val calendar: Calendar = Calendar.getInstance()

                                        /* 구독 해지 날짜 */
                                        val date = "${calendar.get(Calendar.YEAR)}년 ${calendar.get(Calendar.MONTH) + 1}월 ${calendar.get(Calendar.DAY_OF_MONTH)}일"

                                        val confirmDialog =
                                            ConfirmDialog(
                                                {/*do nothing*/ },
                                                chatRoomTable!!.businessName,
                                                "$date 구독이 해제되었습니다.",
                                                "확인"
                                            )

                                        confirmDialog.show(childFragmentManager, "ConfirmDialog")
                                    }

                                    // Persists the changed row first, so the label refresh and
                                    // ChatFragment, notified with changeSubscribeYN true, see the
                                    // saved state.
                                    AppDatabase.getInstance(requireContext())?.chatRoomDao()?.updateChatRoom(chatRoomTable!!)
                                    changeAlarmStatus()

                                    // 구독 상태 변경을 ChatFragment에 알려줌
                                    sendInfomation(true)
                                }
                            }
                        } catch (e: Exception) {
                            // This catch covers only the launch call; exceptions inside the
                            // coroutine body go to lifecycleScope instead.
                            Logger.e(e.toString())
                        }
                    }

                    // Same flow as the subscription observer, but copies blockYn, shows a toast
                    // for the new state and notifies ChatFragment with changeSubscribeYN false.
                    chatMessageViewModel!!.isBlockData.observe(viewLifecycleOwner) {
                        try {
                            lifecycleScope.launch(Dispatchers.Main) {
                                if (chatRoomTable == null) {
                                    ChatRoomListViewModel.insertRoomInfomation(requireContext(), it!!)
                                    chatRoomTable = AppDatabase.getInstance(context)?.chatRoomDao()?.getChatRoomFromFriendId(id)
                                    roomId = chatRoomTable?.roomId
                                }

                                if (chatRoomTable != null) {
                                    chatRoomTable?.blockYn = it?.blockYn!!

                                    if (chatRoomTable?.blockYn == "Y") {
                                        Toast.makeText(context, "알림차단을 하였습니다", Toast.LENGTH_SHORT).show()
                                    } else {
                                        Toast.makeText(context, "알림차단을 해제하였습니다", Toast.LENGTH_SHORT).show()
                                    }

                                    AppDatabase.getInstance(requireContext())?.chatRoomDao()?.updateChatRoom(chatRoomTable!!)
                                    changeAlarmStatus()

                                    // 알림차단 상태 변경을 ChatFragment에 알려줌
                                    sendInfomation(false)
                                }
                            }
                        } catch (e: Exception) {
                            Logger.e(e.toString())
                        }
                    }
                }
                // The successListener passed to checkState removes the local room row, shows the
                // business name in a toast and finishes the activity. With no cached row it does
                // nothing.
                viewModel.deleteRoomStatusData.observe(viewLifecycleOwner) { resource ->
                    this.checkState(resource, null, successListener = {
                        if (chatRoomTable != null) {
                            AppDatabase.getInstance(requireContext())?.chatRoomDao()?.deleteRoom(context, chatRoomTable!!)
                            Toast.makeText(context, '[' + chatRoomTable!!.businessName + "] 대화방 나갔습니다.", Toast.LENGTH_SHORT).show()
                            activity?.finish()
                        }
                    })
                }
            }
        }
        // Runs once after setup so the labels reflect whatever row was loaded, even before any
        // LiveData value arrives.
        changeAlarmStatus()
    }


    /**
     * Each label names the action opposite to the current flag; for example, subscriptionYn "Y"
     * shows the release text. With no room row, the subscribe and block labels depend only on
     * whether the friend is stored with TYPE_SUBSCRIBE.
     */
    fun changeAlarmStatus() {
        fragmentChannelMainBinding?.let { binding ->
            if (chatRoomTable != null) {
                if (chatRoomTable!!.subscriptionYn == "Y") {
                    binding.textViewSubscriptionYn.text = getString(R.string.subscription_release)
                } else {
                    binding.textViewSubscriptionYn.text = getString(R.string.subscription)
                }
                if (chatRoomTable!!.blockYn == "Y") {
                    binding.textViewBlockYn.text = getString(R.string.block_release)
                } else {
                    binding.textViewBlockYn.text = getString(R.string.block)
                }

                if ("Y" == chatRoomTable!!.alarmYn) {
                    binding.textViewAlarmYn.text = getString(R.string.alarm_off)

                } else {
                    binding.textViewAlarmYn.text = getString(R.string.alarm_on)
                }
            }
            // A separate check rather than an else, because the first block only sets text and
            // never clears chatRoomTable.
            if (chatRoomTable == null) {
                friendId?.let {
                    val friendTable = AppDatabase.getInstance(requireContext())?.friendDao()?.getFriendsFromType(it, FriendTable.TYPE_SUBSCRIBE)

                    // A null or empty friend list gets the same labels as an unsubscribed channel.
                    if (friendTable == null || friendTable.isEmpty()) {
                        binding.textViewSubscriptionYn.text = getString(R.string.subscription)
                        binding.textViewBlockYn.text = getString(R.string.block)
                    } else {
                        binding.textViewSubscriptionYn.text = getString(R.string.subscription_release)
                        binding.textViewBlockYn.text = getString(R.string.block_release)
                    }
                }

                // The notification row's background is ARGB with alpha AA while no room exists,
                // and opaque white once a row is loaded.
                binding.layoutNotificationOnOff.setBackgroundColor(Color.parseColor("#AAE2E2E2"))
            } else {
                binding.layoutNotificationOnOff.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
            }
        }
    }

    override fun onClick(v: View?) {
        fragmentChannelMainBinding?.let{ binding ->
            when (v) {
                binding.buttonBack -> {
                    activity?.finish()
                }

                binding.imageViewMenu -> {
                    // Any visibility other than GONE, including INVISIBLE or a null menu view,
                    // counts as shown and hides the menu.
                    val layoutVisible = binding.layoutMenu?.visibility

                    if (layoutVisible == View.GONE) {
                        binding.layoutMenu?.visibility = View.VISIBLE
                    } else {
                        binding.layoutMenu?.visibility = View.GONE
                    }
                }

                binding.layoutNotificationBlockingOnOff -> {
                    // Passes the current ids and the cached row, any of which may be null before a
                    // room exists.
                    chatMessageViewModel!!.apiBlockYN(requireContext(), friendId, roomId, chatRoomTable)
                }

                binding.layoutSubscriptionOnOff -> {
                    // The view model handles the subscription dialog through this fragment's child
                    // fragment manager; the result comes back through isSubscriptionData.
                    chatMessageViewModel!!.dialogSubscription(requireContext(), friendId, chatRoomTable, childFragmentManager)
                }

                binding.layoutOut -> {
                    try {
                        // With no room, roomId!! throws, and the catch closes the screen locally
                        // without calling deleteRoom.
                        viewModel.deleteRoom(requireContext(), roomId!!)
                    } catch (e: Exception) {
                        friendId?.let { id ->
                            AppDatabase.getInstance(requireContext())?.friendDao()?.getFriends(id)?.let {
                                // A friend that is not stored closes the screen with no message.
                                it.firstOrNull()?.let { friend ->
                                    Toast.makeText(context, '[' + friend.businessName + "] 대화방 나갔습니다.", Toast.LENGTH_SHORT).show()
                                }
                                // Runs whenever getFriends returns a list, even an empty one. A
                                // null result leaves the screen open.
                                activity?.finish()
                            }
                        }
                    }
                }

                binding.layoutNotificationOnOff -> {
                    // Toggling the alarm needs a stored room row; without one, only a toast is
                    // shown.
                    if (chatRoomTable == null) {
                        Toast.makeText(context, "[알림]나 [구독]을 먼저 선택해 주세요. ", Toast.LENGTH_SHORT).show()
                    } else {
                        // Flips the flag: "Y" becomes "N", and any other value, including null,
                        // becomes "Y".
                        val alarmYn = if(chatRoomTable!!.alarmYn == "Y") "N" else "Y"
                        chatRoomTable!!.alarmYn = alarmYn
                        AppDatabase.getInstance(requireContext())?.chatRoomDao()?.updateChatRoom(chatRoomTable!!)
                        changeAlarmStatus()
                        // Notifies ChatFragment with changeSubscribeYN false because only the
                        // alarm changed.
                        sendInfomation(false)

                        if (chatRoomTable!!.alarmYn == "Y") {
                            Toast.makeText(context, "알람을 켰습니다.", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, "알람을 껐습니다.", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Reacts only when the changeAlarmStatus extra is true. It reloads the room row by friendId,
     * so friendId must have been set from the intent.
     */
    private val broadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isChangeAlarmStatus = intent.getBooleanExtra("changeAlarmStatus", false)
            if (isChangeAlarmStatus){
                chatRoomTable = AppDatabase.getInstance(requireContext())?.chatRoomDao()?.getChatRoomFromFriendId(friendId!!)
                roomId = chatRoomTable?.roomId
                changeAlarmStatus()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.let {
            // Unregistered in onDestroy rather than onDestroyView, so broadcasts can still arrive
            // between those two callbacks.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiver)
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            // Each time this screen resumes, the stored foreground room id is set to an empty
            // string.
            ChatPreferences.getInstance(it)?.setForegroundRoomID("")
        }
    }

    /**
     * Always sends changeAlarmStatus true; changeSubscribeYN tells ChatFragment whether the
     * subscription (true) or the block or alarm state (false) changed. Nothing is sent once the
     * fragment has no context.
     */
    fun sendInfomation(changeSubscribeYN: Boolean) {
        val intent = Intent("ChatFragment")
        intent.putExtra("changeAlarmStatus",true)
        intent.putExtra("changeSubscribeYN",changeSubscribeYN)

        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }
}

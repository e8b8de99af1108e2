/*
 * Shows the user's chat rooms, newest first, in a list whose data comes from
 * ChatRoomListViewModel. When the hosting activity was opened from a push carrying a chat message,
 * the fragment opens that conversation in ChannelMainActivity and reports the push as opened.
 * getChatRoom starts observing the room list and loads it, calling apiRoom first only on a first
 * run without a push message. It runs again on each resume and on each local "ChatMessageService"
 * broadcast that holds a message; the receiver lives from onViewCreated to onDestroyView.
 */
package com.pridabex.paytalk.sdk.view.chat.chatting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pridabex.paytalk.extensions.checkState
import com.pridabex.paytalk.preferences.ChatPreferences
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.data.chat.ChatMessageVO
import com.pridabex.paytalk.sdk.databinding.PfFragmentChatListBinding
import com.pridabex.paytalk.sdk.db.ChatRoomTable
import com.pridabex.paytalk.sdk.view.adapter.ChatRoomAdapter
import com.pridabex.paytalk.sdk.view.dialog.SettingDialog
import com.pridabex.paytalk.sdk.view.dialog.SortDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatRoomListFragment : Fragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    lateinit var talkListFragmentBinding: PfFragmentChatListBinding
    lateinit var viewModel: ChatRoomListViewModel
    lateinit var chatRoomAdapter: ChatRoomAdapter

    /**
     * Read from the activity intent in onViewCreated; non-null also makes a first run in
     * getChatRoom skip apiRoom.
     */
    var receivedChatMessageVO: ChatMessageVO? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        talkListFragmentBinding = PfFragmentChatListBinding.inflate(inflater, container, false)
        return talkListFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(ChatRoomListViewModel::class.java)

        // Push 수신하여 들어왔을 때 처리
        receivedChatMessageVO = activity?.intent?.getSerializableExtra("chatMessageVO") as ChatMessageVO?

        receivedChatMessageVO?.let {
            // The extra is removed before the conversation is opened, so a later onViewCreated on
            // the same activity does not open it again.
            activity?.intent?.removeExtra("chatMessageVO")
            context?.let { ctx ->
                val intent = Intent(ctx, ChannelMainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("friendId", it.friendId)
                intent.putExtra("chatMessageVO", it)
                startActivity(intent)
                // Sends the push-open report for the received message through the view model.
                viewModel.sendApiMessagePushOpen(ctx, it)
            }
        }

        getChatRoom()

        talkListFragmentBinding.buttonTest.setOnClickListener(this)
        talkListFragmentBinding.root.findViewById<View>(R.id.imageView_menu)?.setOnClickListener(this)

        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                broadcastReceiver,
                IntentFilter("ChatMessageService")
            )
        }

        talkListFragmentBinding.swipeRefreshLayout.setOnRefreshListener(this)

    }

    private fun getChatRoom() {
        val binding = talkListFragmentBinding
        // Each emission rebuilds the list; the emitted list is cast to ArrayList and sorted in
        // place.
        viewModel.listData.observe(viewLifecycleOwner) {
            lifecycleScope.launch(Dispatchers.Main) {
                val arrayListDataSet = it as ArrayList<ChatRoomTable>
                // Newest first: dates 10, 30, 20 become 30, 20, 10; lists of zero or one room skip
                // the sort.
                if (arrayListDataSet.size > 1)
                    arrayListDataSet.sortByDescending { it.lastMessageDate }

                // A new adapter and layout manager are built for each emission rather than
                // updating the old adapter.
                chatRoomAdapter = ChatRoomAdapter(context, arrayListDataSet)
                binding.recyclerviewTalklist.layoutManager = LinearLayoutManager(context)
                binding.recyclerviewTalklist.adapter = chatRoomAdapter
            }
        }

        // Three cases: not a first run loads the list at once; a first run with no push waits for
        // apiRoom's status before clearing the flag and loading; a first run with a push clears
        // the flag and loads without apiRoom. A null preferences instance is not false, so it
        // takes one of the first-run cases.
        context?.let { ctx ->
            if (ChatPreferences.getInstance(ctx)?.getIsFirstRunApp() == false) {
                viewModel.getChatRoomList(ctx)
            } else if (receivedChatMessageVO == null) {
                // The block given to checkState, with the progress bar, clears the first-run flag
                // and loads the list.
                viewModel.apiRoomStatusData.observe(viewLifecycleOwner) { response ->
                    checkState(
                        response,
                        binding.progressBar
                    ) {
                        ChatPreferences.getInstance(ctx)?.setIsFirstRunApp(false)
                        viewModel.getChatRoomList(ctx)
                    }
                }
                viewModel.apiRoom(requireContext())
            } else {
                ChatPreferences.getInstance(ctx)?.setIsFirstRunApp(false)
                viewModel.getChatRoomList(ctx)
            }
        }
    }

    /**
     * Registered for the "ChatMessageService" action; broadcasts without a chatMessageVO extra are
     * ignored.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getSerializableExtra("chatMessageVO") != null) {
                getChatRoom()
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // SettingDialog gets this fragment; any id other than the menu and sort views does
            // nothing.
            R.id.imageView_menu -> {
                SettingDialog(this).show(childFragmentManager, "SettingDialog")
            }

            R.id.layout_sort -> {
                SortDialog().show(childFragmentManager, "SortDialog")
            }
            else -> {}
        }
    }

    /**
     * Reloads the list each time the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        getChatRoom()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        context?.let {
            // This pairs with the registration in onViewCreated: a fragment kept without its view
            // gets no broadcast.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiver)
        }
    }

    override fun onRefresh() {
        // A pull to refresh loads nothing; it only hides the spinner 2000 ms later.
        talkListFragmentBinding.swipeRefreshLayout.postDelayed(Runnable { talkListFragmentBinding.swipeRefreshLayout.isRefreshing = false }, 2000)
    }


}

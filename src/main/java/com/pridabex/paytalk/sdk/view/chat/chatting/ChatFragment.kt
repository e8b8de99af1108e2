/*
 * Shows one chat room, chosen by the "friendId" extra of the hosting activity's intent. It looks
 * up the local room row and asks the server for a room when none exists. Messages are loaded from
 * the local database through ChatViewModel's LiveData. getChatData attaches the message observers,
 * fetches server messages on a room's first visit and loads the stored list. The subscription and
 * block observers copy the server's flags into the room row, save it, redraw the header through
 * changeAlarmStatus and announce the change with sendInfomation. The observers, the local
 * broadcast receiver and the scroll listener all read chatRoomTable and roomId, and some of them
 * replace these values.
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
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridabex.paytalk.extensions.checkState
import com.pridabex.paytalk.preferences.ChatPreferences
import com.pridabex.paytalk.sdk.PlusFriendFCM
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.data.chat.ChatMessageListVO
import com.pridabex.paytalk.sdk.databinding.PfFragmentChatBinding
import com.pridabex.paytalk.sdk.db.AppDatabase
import com.pridabex.paytalk.sdk.db.ChatMessageTable
import com.pridabex.paytalk.sdk.db.ChatRoomTable
import com.pridabex.paytalk.sdk.db.FriendTable
import com.pridabex.paytalk.sdk.utils.DeviceUtil
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.sdk.view.adapter.ChatAdapter
import com.pridabex.paytalk.sdk.view.dialog.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.reflect.full.cast

/**
 * Handles its own clicks: onClick tells the three clickable views apart by comparing references.
 */
class ChatFragment : Fragment(),View.OnClickListener {

    /**
     * Assigned in onCreateView; every other method reaches the views through it, so none of them
     * may run before that.
     */
    lateinit var mBinding: PfFragmentChatBinding
    /**
     * Obtained in onViewCreated with this fragment as the owner, so the ViewModel is scoped to the
     * fragment.
     */
    lateinit var viewModel: ChatViewModel

    /**
     * Assigned only on the first non-empty list emission; the scroll callbacks and the later list
     * updates read it, so they rely on that emission having come first.
     */
    lateinit var chatAdapter: ChatAdapter

    //현재 데이터가 선택된 방
    var chatRoomTable: ChatRoomTable?=null
    /**
     * Null until a local room is known; replaced when a room is stored after a subscription or
     * block result, and when the receiver rereads the row.
     */
    var roomId: String?=null
    /**
     * When the intent has no "friendId" extra, no room lookup, server request or subscription and
     * block observer is set up.
     */
    var friendId: String?=null
    /**
     * Row id of the top adapter item at the last paging request; paging runs only when the current
     * top id differs, so one top row does not request the same page again. Starts at 0.
     */
    var currentItemPositionID = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the returned root is attached by the
        // fragment manager.
        mBinding = PfFragmentChatBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(ChatViewModel::class.java)

        // Every step that needs the friend id runs only while a context exists; inside this block,
        // this is that context.
        context?.apply {

            //전달받은 friend Id로
            friendId = activity?.intent?.getStringExtra("friendId")
            friendId?.let { friendId->

                //채팅방이 이미 있으면 채팅방 데이터 가져오기
                chatRoomTable = AppDatabase.getInstance(this)?.chatRoomDao()?.getChatRoomFromFriendId(friendId)

                // Stays null when no local room exists; getChatData then still installs its
                // observers, but its server fetch and database load do nothing.
                roomId = chatRoomTable?.roomId

                getChatData()

                // Only when no local room was found is the server asked for this friend's room.
                roomId ?: run {
                    //채팅방이 없는경우
                    viewModel.apiFriendIdRoom(this, friendId)
                }

                //구독 상태 변경 결과 반영
                viewModel.isSubscriptionData.observe(viewLifecycleOwner, Observer {
                    try {
                        // The room lookups and updates below run on the main dispatcher, the same
                        // thread that changes the views.
                        lifecycleScope.launch(Dispatchers.Main) {
                            //채팅방이 없으면 방 정보를 저장한 뒤 다시 불러오기
                            if (chatRoomTable == null) {
                                // A null chatRoomTable means no local room existed, so the
                                // observed room info is stored. The row is then reread to learn
                                // roomId before loading messages.
                                ChatRoomListViewModel.insertRoomInfomation(requireContext(), it)
                                chatRoomTable = AppDatabase.getInstance(this@apply)?.chatRoomDao()?.getChatRoomFromFriendId(friendId)
                                roomId = chatRoomTable?.roomId
                                // Called again with roomId now set, so this time the first-visit
                                // fetch and the database load both run.
                                getChatData()
                            }

                            chatRoomTable?.let { table ->
                                table.subscriptionYn = it.subscriptionYn!!
                                // Y means subscribed: the block flag is cleared and a subscription
                                // message is added to the room. Any other value counts as
                                // unsubscribed and shows a dialog dated today.
                                when (table.subscriptionYn) {
                                    "Y" -> {
                                        table.blockYn = "N"
                                        table.subscriptionYn = "Y"
                                        viewModel.addSubscriptionMessage(this@apply, roomId!!, table.businessName)
                                    }
                                    else -> {
                                        table.subscriptionYn = "N"

                                        // Calendar.MONTH counts from zero, hence the +1: in March
                                        // the text holds 3, not 2.
                                        val year = Calendar.getInstance().get(Calendar.YEAR)
                                        val month = Calendar.getInstance().get(Calendar.MONTH) + 1
                                        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                                        val date = "${year}년 ${month}월 ${day}일"

                                        // The confirm action is an empty lambda, so the dialog
                                        // only informs the user.
                                        val dialog = ConfirmDialog({}, table.businessName, "$date 구독이 해제되었습니다.", "확인")
                                        dialog.show(childFragmentManager, "ConfirmDialog")
                                    }
                                }

                                // The row is saved before sendInfomation broadcasts the change, so
                                // a receiver that rereads the database finds the new flags.
                                AppDatabase.getInstance(requireContext())?.chatRoomDao()?.updateChatRoom(table)
                                // false redraws the header labels without reloading the message
                                // list.
                                changeAlarmStatus(false)
                                sendInfomation()
                            }
                        }
                    } catch (e: Exception) {
                        Logger.e(e.toString())
                    }
                })

                //차단 상태 변경 결과 반영
                viewModel.isBlockData.observe(viewLifecycleOwner, Observer {
                    try {
                        lifecycleScope.launch(Dispatchers.Main) {
                            //채팅방이 없으면 방 정보를 저장한 뒤 다시 불러오기
                            if (chatRoomTable == null) {
                                // Handles a first room the same way as the subscription observer:
                                // store it, reread it for roomId, then load messages.
                                ChatRoomListViewModel.insertRoomInfomation(requireContext(), it)
                                chatRoomTable = AppDatabase.getInstance(this@apply)?.chatRoomDao()?.getChatRoomFromFriendId(friendId)
                                roomId = chatRoomTable?.roomId
                                getChatData()
                            }

                            chatRoomTable?.let { table ->
                                table.blockYn = it.blockYn!!
                                // Only Y counts as blocked; any other value, N included, shows the
                                // unblock toast.
                                when (table.blockYn) {
                                    "Y" -> {
                                        Toast.makeText(this@apply, "알림차단을 하였습니다", Toast.LENGTH_SHORT).show()
                                    }
                                    else -> {
                                        Toast.makeText(this@apply, "알림차단을 해제하였습니다", Toast.LENGTH_SHORT).show()
                                    }
                                }
                                AppDatabase.getInstance(requireContext())?.chatRoomDao()?.updateChatRoom(table)
                                changeAlarmStatus(false)
                                sendInfomation()
                            }
                        }
                    } catch (e: Exception) {
                        Logger.e(e.toString())
                    }
                })
            }
        }

        // The scroll listener drives paging of older rows, the unread marker and the
        // move-to-bottom button.
        mBinding.recyclerViewChat.addOnScrollListener(onScrollListener)
        mBinding.imageViewMoveBottom.setOnClickListener(this)

        mBinding.layoutBlock.setOnClickListener(this)
        mBinding.layoutSubscription.setOnClickListener(this)

        //데이터 업데이트
        context?.let {
            // One receiver serves both actions; onReceive tells messages apart only by their
            // extras, not by action. It is unregistered in onDestroy.
            LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiver, IntentFilter("ChatMessageService"))
            LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiver, IntentFilter("ChatFragment"))
        }

        //구독 업데이트에 사용
        changeAlarmStatus(false)
    }

    //읽지 않은 첫 메시지의 위치, 없으면 마지막 위치
    fun moveUnReadPosition(listChatMessage: ArrayList<ChatMessageTable>) : Int {
        // Example: read flags [true, true, false, false] give 2; a list where every message is
        // read gives size - 1. The caller passes only non-empty lists.
        for(i in listChatMessage.indices){
            if(!listChatMessage[i].isRead){
                return i
            }
        }
        return listChatMessage.size - 1
    }

    /**
     * Attaches the list, server-message and status observers. When roomId is known, it also
     * fetches server messages on the room's first visit and loads the stored messages. It is
     * called again once a room exists, and the removals below keep a single set of observers.
     */
    fun getChatData() {
        // A room created after the screen opened calls this again: that call's observers replace
        // the first call's, rather than running beside them.
        viewModel.listData.removeObservers(viewLifecycleOwner)
        viewModel.apiRoomMessageData.removeObservers(viewLifecycleOwner)
        viewModel.statusData.removeObservers(viewLifecycleOwner)

        // Emissions with an empty list are ignored, so the adapter is never created without rows
        // and unread marking waits for real data.
        viewModel.listData.observe(viewLifecycleOwner, Observer { chatMessageListVO->

            if(chatMessageListVO.list.size > 0) {

                //리스트의 포지션 가져오기(페이징, 아래로 스크롤 내리기)

                //최초 실행
                if(mBinding.recyclerViewChat.adapter == null) {

                    // The adapter is created once with the first list; later emissions reach it
                    // only through its update methods.
                    chatAdapter =
                        ChatAdapter(context, chatMessageListVO.list, lifecycleScope, chatRoomTable, this@ChatFragment, viewModel)

                    // This layout manager logs and swallows IndexOutOfBoundsException during
                    // layout. stackFromEnd keeps a short list against the bottom edge.
                    val mLinearLayoutManager = WrapContentLinearLayoutManager(context)
                    mLinearLayoutManager.stackFromEnd = true
                    mBinding.recyclerViewChat.layoutManager = mLinearLayoutManager
                    mBinding.recyclerViewChat.adapter = chatAdapter

                    // After 10 ms the bottom button is hidden, and the list jumps to the first
                    // unread message, or to the last one when every message is read.
                    lifecycleScope.launch(Dispatchers.Default) {
                        delay(10)
                        imageViewMoveButton(false)

                        lifecycleScope.launch(Dispatchers.Main) {
                            mBinding.recyclerViewChat.scrollToPosition(moveUnReadPosition(chatMessageListVO.list))
                        }
                    }
                } else {

                    //메시지 수신(리스트 리플레쉬)

                    if(chatMessageListVO.type == ChatMessageListVO.TYPE_ADD_ONE_MESSAGE) {

                        // A single new message goes to the new-message update and the list scrolls
                        // to the bottom; any other type goes to the paging update.
                        chatAdapter.updateListForNewMessage(chatMessageListVO.list)

                        moveDownMessageList()

                    } else {

                        chatAdapter.updateListForPaging(chatMessageListVO.list)

                    }
                }

                //읽음처리
                unReadToRead()
            }
        })


        // Server messages are written to the local database on the IO dispatcher. Then the room
        // row is flagged as visited and the stored list is reloaded from the database.
        viewModel.apiRoomMessageData.observe(viewLifecycleOwner, Observer { chatRoomMessageVO ->
            val chatMessageList = chatRoomMessageVO.messageList
            context?.let { c->
                lifecycleScope.launch(Dispatchers.IO) {
                    // A null or empty server list stores nothing, but the room is still flagged
                    // and the list reloaded.
                    if(!chatMessageList.isNullOrEmpty()) {
                        for(chatMessage in chatMessageList) {
                            // btnInfo has its backslashes stripped before parsing and is then a
                            // JSON array whose first object may hold "btnLink". A message without
                            // buttons has no link.
                            val arrayButton = JSONArray(chatMessage.btnInfo?.replace("\\", "")?.ifEmpty { null } ?: "[]")
                            // Empty strings and -1 fill the fields the server does not send; a
                            // null roomId, messageId or messageRegDate throws here.
                            val chatMessageTable = ChatMessageTable(
                                chatMessage.roomId!!
                                , chatMessage.messageId!!
                                , chatMessage.messageType?:""
                                , chatMessage.title?:""
                                , chatMessage.imageUrl?:""
                                , chatMessage.content?:""
                                , true
                                , (chatMessage.messageRegDate?.let {
                                    // The year-month-day 24-hour date is parsed in the device time
                                    // zone into epoch milliseconds and stored as text; a parsed
                                    // instant of 1,000 ms is stored as "1000", and a null date as
                                    // "0".
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it).time
                                }?:0L)
                                .toString()
                                , ""
                                , arrayButton.optJSONObject(0)?.optString("btnLink") ?: ""
                                , -1
                                , chatMessage.businessDescription?:""
                                , -1
                                , chatMessage.messageRegDate!!
                                , chatMessage.linkageId?:""
                                ,""
                                , chatMessage.senderId?:"")
                            // The lookup by message id decides between update and insert, so a
                            // message that arrives twice keeps one row.
                            AppDatabase.getInstance(c)?.chatMessageDao()?.getChatMessageMessageId(chatMessage.messageId!!)?.let {
                                AppDatabase.getInstance(c)?.chatMessageDao()?.updateChatMessage(chatMessageTable)
                            }?:run {
                                AppDatabase.getInstance(c)?.chatMessageDao()?.insertChatMessage(chatMessageTable)
                            }
                        }
                    }

                    // Runs only when a local room exists; the Y flag keeps the first-visit fetch
                    // below from running again for this room.
                    chatRoomTable?.apply {
                        firstRunChattingRoomYn = "Y"
                        AppDatabase.getInstance(c)?.chatRoomDao()?.updateChatRoom(this)
                        viewModel.loadDBList(c, this@ChatFragment.roomId!!)
                    }
                }
            }
        })

        //채팅방에 처음 들어온 경우 서버의 메시지 요청
        context?.let {
            roomId?.let {roomId ->
                val table = AppDatabase.getInstance(it)?.chatRoomDao()?.getChatRoom(roomId)
                // Only a room whose flag is still N triggers the server fetch; the server-message
                // observer above sets the flag to Y.
                if(table?.firstRunChattingRoomYn == "N") {
                    viewModel.apiRoomMessage(it, roomId)
                }
            }
        }

        viewModel.statusData.observe(viewLifecycleOwner, Observer { viewModelState->
            checkState(viewModelState, null)
        })

        // While roomId is null nothing is loaded; a later call made after the room is stored does
        // the load.
        context?.let {
            roomId?.let {roomId ->
                viewModel.loadDBList(it, roomId)
            }
        }
    }

    /**
     * Redraws the subscription and block labels from chatRoomTable; true also reloads the room's
     * items when the room is subscribed. Without a room row, the header follows whether the friend
     * has a subscribe-type friend row.
     */
    fun changeAlarmStatus(changeSubscribeYN: Boolean) {
        mBinding.apply {

            chatRoomTable?.apply {

                //구독상태 변경 되었을때 메시지 리스트를 다시 불러주어야 함

                when(subscriptionYn) {
                    "Y" -> {
                        // Subscribed hides layoutInit and offers release; any other value shows
                        // layoutInit and offers subscribe.
                        layoutInit.visibility = View.GONE
                        textViewSubscriptionYn.text = getString(R.string.subscription_release)

                        if(changeSubscribeYN) {
                            context?.apply {
                                viewModel.loadItem(this, this@ChatFragment.roomId!!)
                            }
                        }
                    }
                    else ->  {
                        layoutInit.visibility = View.VISIBLE
                        textViewSubscriptionYn.text = getString(R.string.subscription)
                    }
                }

                when(blockYn) {
                    "Y" -> {
                        textViewBlockYn.text = getString(R.string.block_release)
                    }
                    else ->  {
                        textViewBlockYn.text = getString(R.string.block)
                    }
                }
            }

            // Reached only when no room row exists.
            chatRoomTable?:run {

                friendId?.let {friendId->
                    val friendTable = AppDatabase.getInstance(requireContext())?.friendDao()?.getFriendsFromType(friendId, FriendTable.TYPE_SUBSCRIBE)
                    // A null or empty result means not subscribed, so both labels offer the
                    // action; otherwise both labels offer release.
                    if(friendTable.isNullOrEmpty()) {
                        layoutInit.visibility = View.VISIBLE
                        textViewSubscriptionYn.text = getString(R.string.subscription)
                        textViewBlockYn.text = getString(R.string.block)
                    } else {
                        layoutInit.visibility = View.GONE
                        textViewSubscriptionYn.text = getString(R.string.subscription_release)
                        textViewBlockYn.text = getString(R.string.block_release)
                    }
                }
            }
        }
    }

    /**
     * The block and subscription requests get the current friend id, room id and row, which are
     * still null before a room exists.
     */
    override fun onClick( v: View?) {
        mBinding.apply {
            if(v == imageViewMoveBottom) {
                moveDownMessageList()
            } else if(v == layoutBlock) {
                viewModel.apiBlockYN(requireContext(), friendId, roomId, chatRoomTable)
            }
            else if(v == layoutSubscription) {
                viewModel.dialogSubscription(requireContext(), friendId, chatRoomTable, childFragmentManager)
            }
        }
    }
    
    /**
     * Marks this room's messages read and sets the room's unread count to 0. It then lowers the
     * notification count for the room's friend and sets the app badge to the number of unread
     * messages left in the database.
     */
    private fun unReadToRead() {
        //읽음처리
        context?.let {c->
            roomId?.let {roomId->
                AppDatabase.getInstance(c)?.apply {

                    chatMessageDao().setChatMessageUnReadToRead(roomId)

                    chatRoomDao().getChatRoom(roomId)?.apply {
                        unReadCount = 0
                        chatRoomDao().updateChatRoom(this)
                        // friendId must hold an integer; toInt throws on any other text.
                        PlusFriendFCM.minusNotificationCount(c, this.friendId.toInt())
                    }

                    val unReadList =  chatMessageDao().getChatMessageUnRead()
                    unReadList?.apply {
                        DeviceUtil.setBadgeCount(c, size)
                    }
                }
            }
        }
    }

    /**
     * Two independent checks. A chatMessageVO extra reloads the room's items. A true
     * changeAlarmStatus extra rereads the room row by friend id and redraws the header.
     */
    private val broadcastReceiver : BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {

            val chatMessageVO = intent.getSerializableExtra("chatMessageVO")

            chatMessageVO?.let {
                roomId?.let { roomId ->
                    viewModel.loadItem(context, roomId)
                }
            }

            val changeAlarmStatus = intent.getBooleanExtra("changeAlarmStatus", false)
            if(changeAlarmStatus) {
                // The row is read again by friend id, so flags saved elsewhere are picked up;
                // friendId!! throws when no friend id was passed in.
                chatRoomTable = AppDatabase.getInstance(requireContext())?.chatRoomDao()?.getChatRoomFromFriendId(friendId!!)
                roomId = chatRoomTable?.roomId
                changeAlarmStatus(intent.getBooleanExtra("changeSubscribeYN", false))
            }
        }
    }

    val onScrollListener : RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // On every scroll, when the last visible item is the adapter's last, the adapter's
            // unread marker is turned off.
            lifecycleScope.launch {
                // The cast throws unless the layout manager is a LinearLayoutManager;
                // WrapContentLinearLayoutManager extends one.
                val layoutManager = LinearLayoutManager::class.cast(recyclerView.layoutManager)

                val lastPosition = layoutManager.findLastVisibleItemPosition()
                layoutManager.findFirstVisibleItemPosition()

                val chat = chatAdapter.dataList?.get(lastPosition)

                if (lastPosition == chatAdapter.itemCount - 1) {
                    chatAdapter.setViewUnRead(false)
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            val layoutManager = LinearLayoutManager::class.cast(recyclerView.layoutManager)

            val lastPosition = layoutManager.findLastVisibleItemPosition()
            val firstPosition = layoutManager.findFirstVisibleItemPosition()

            // When any of the first ten rows is visible, older rows are requested. Example: the
            // first visible row is 3, the top row's id is 120 and the last request used 0, so
            // paging starts from id 120 and the next request waits for a different top id.
            when (firstPosition) {
                in 0..9 -> {
                    chatAdapter.dataList?.apply {

                        val firstChatMessageTableId = get(0).id

                        //ID가 다른 경우 데이터베이스 페이징
                        if(currentItemPositionID != firstChatMessageTableId) {
                            currentItemPositionID = firstChatMessageTableId

                            context?.let {
                                // Paging needs a room row; inside apply, roomId resolves to the
                                // row's own roomId property.
                                chatRoomTable?.apply {
                                    viewModel.loadDBListPaging(it, roomId, currentItemPositionID)
                                }
                            }
                        }
                    }
                }
            }

            // The button is hidden when the last row is visible and shown otherwise.
            if (lastPosition == chatAdapter.itemCount - 1) {
                imageViewMoveButton(false)
            } else {
                imageViewMoveButton(true)
            }
        }
    }

    /**
     * After 10 ms, hides the button and scrolls by Int.MAX_VALUE pixels; the RecyclerView stops at
     * the end of its content.
     */
    fun moveDownMessageList() {
        lifecycleScope.launch {
            delay(10)
            imageViewMoveButton(false)
            mBinding.recyclerViewChat.scrollBy(0, Int.MAX_VALUE)
        }
    }

    /**
     * Showing makes the button visible as the scale-up starts; hiding makes it gone only after the
     * scale-down ends. The visibility checks skip the animation when the button is already in the
     * target state.
     */
    fun imageViewMoveButton(isVisible: Boolean) {
        if(isVisible) {
            if(mBinding.imageViewMoveBottom.visibility != View.VISIBLE) {
                mBinding.imageViewMoveBottom.animate().scaleX(1f).scaleY(1f).setDuration(200)
                    .withStartAction {
                        lifecycleScope.launch(Dispatchers.Main) {
                            mBinding.imageViewMoveBottom.visibility = View.VISIBLE
                        }
                    }
                    .start()
            }
        } else {
            if (mBinding.imageViewMoveBottom.visibility != View.GONE) {
                mBinding.imageViewMoveBottom.animate().scaleX(0f).scaleY(0f).setDuration(200)
                    .withEndAction {
                        lifecycleScope.launch(Dispatchers.Main) {
                            mBinding.imageViewMoveBottom.visibility = View.GONE
                        }
                    }
                    .start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.let {
            // The receiver is removed when the fragment is destroyed, not when its view is.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiver)
        }
    }

    override fun onPause() {
        super.onPause()
        context?.let {
            // An empty id clears the foreground room while the fragment is paused.
            ChatPreferences.getInstance(it)?.setForegroundRoomID("")
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let {c->
            roomId?.let {
                // While resumed, preferences hold this room as the foreground room; when roomId is
                // still null, nothing is stored.
                ChatPreferences.getInstance(c)?.setForegroundRoomID(it)
            }
        }
    }

    /**
     * Catches IndexOutOfBoundsException thrown during layout and logs it, so a failing layout pass
     * ends without a crash.
     */
    class WrapContentLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

        override fun onLayoutChildren(recycler : RecyclerView.Recycler?, state : RecyclerView.State?) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e:IndexOutOfBoundsException) {
                Logger.e(e.toString())
            }
        }
    }

    /**
     * Sends the ChannelMainFragment action with changeAlarmStatus set to true. This fragment
     * listens only to other actions, so it never receives its own broadcast.
     */
    fun sendInfomation() {
        context?.let {
            Intent("ChannelMainFragment").apply {
                putExtra("changeAlarmStatus", true)
                LocalBroadcastManager.getInstance(it).sendBroadcast(this)
            }
        }
    }
}

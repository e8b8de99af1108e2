package com.pridabex.paytalk.sdk.view.chat.chatting

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridabex.paytalk.network.Resource
import com.pridabex.paytalk.network.ResultCode
import com.pridabex.paytalk.network.RetrofitObject
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.data.chat.ChatMessageListVO
import com.pridabex.paytalk.sdk.data.chat.ChatRoomMessageVO
import com.pridabex.paytalk.sdk.data.chat.RoomInfoVO
import com.pridabex.paytalk.sdk.db.AppDatabase
import com.pridabex.paytalk.sdk.db.ChatMessageTable
import com.pridabex.paytalk.sdk.db.ChatRoomTable
import com.pridabex.paytalk.sdk.db.FriendTable
import com.pridabex.paytalk.sdk.utils.DeviceUtil
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.sdk.view.dialog.SubscribeDialog
import com.pridabex.paytalk.utils.Configuration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatViewModel : ViewModel() {
    val statusData = MutableLiveData<Resource>()

    val listData = MutableLiveData<ChatMessageListVO>()

    val isSubscriptionData = MutableLiveData<RoomInfoVO>()

    val isBlockData = MutableLiveData<RoomInfoVO>()

    val apiRoomMessageData = MutableLiveData<ChatRoomMessageVO>()

    val apiFriendIdRoomStatusData = MutableLiveData<Resource>()

    fun loadDBList(context: Context, roomId: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val dao = AppDatabase.getInstance(context)!!.chatMessageDao()
            val datas =
                dao.getChatMessageList(roomId, AppDatabase.QUERY_COUNT)
            val unReadCount =
                AppDatabase.getInstance(context)
                    ?.chatMessageDao()
                    ?.getChatMessageUnReadCount(roomId)
            val chatRoomDao = AppDatabase.getInstance(context)!!.chatRoomDao()
            val chatRoomTable = chatRoomDao.getChatRoom(roomId)
            if (chatRoomTable != null) {
                chatRoomTable.unReadCount = unReadCount!!
                AppDatabase.getInstance(context)!!.chatRoomDao().updateChatRoom(chatRoomTable)
            }
            // The badge counts the unread messages of every room.
            DeviceUtil.setBadgeCount(context, dao.getChatMessageUnRead().size)
            datas?.run {
                var vo = ChatMessageListVO()
                if (datas.size > 0) {
                    val list = datas as ArrayList<ChatMessageTable>
                    list.reverse()
                    vo.list = list
                }
                listData.postValue(vo)
            }
        }
    }

    fun loadItem(context: Context, roomId: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val dao = AppDatabase.getInstance(context)!!.chatMessageDao()
            var datas =
                dao.getChatMessageList(roomId, 1)
            if (datas.isNotEmpty()) {
                AppDatabase.getInstance(context)!!.chatMessageDao()
                    .updateChatMessage(datas[0])
                val unReadCount =
                    AppDatabase.getInstance(context)
                        ?.chatMessageDao()
                        ?.getChatMessageUnReadCount(roomId)
                val chatRoomDao = AppDatabase.getInstance(context)!!.chatRoomDao()
                val chatRoomTable = chatRoomDao.getChatRoom(roomId)
                if (chatRoomTable != null) {
                    chatRoomTable.unReadCount = unReadCount!!
                    AppDatabase.getInstance(context)!!.chatRoomDao().updateChatRoom(chatRoomTable)
                }
                // The badge counts the unread messages of every room.
                DeviceUtil.setBadgeCount(context, dao.getChatMessageUnRead().size)

                // A new list: the one that the adapter shows is not changed off the main thread.
                val vo = ChatMessageListVO()
                listData.value?.let { vo.list.addAll(it.list) }
                vo.list.add(
                    datas[0]
                )
                vo.type = ChatMessageListVO.TYPE_ADD_ONE_MESSAGE
                listData.postValue(vo)
            }

        }
    }

    fun loadDBListPaging(context: Context, roomId: String, paging: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            val dao = AppDatabase.getInstance(context)!!.chatMessageDao()
            val datas =
                dao.getChatMessageListPaging(roomId, paging, AppDatabase.QUERY_COUNT) as ArrayList<ChatMessageTable>
            val unReadCount =
                AppDatabase.getInstance(context)
                    ?.chatMessageDao()
                    ?.getChatMessageUnReadCount(roomId)
            val chatRoomDao = AppDatabase.getInstance(context)!!.chatRoomDao()
            val chatRoomTable = chatRoomDao.getChatRoom(roomId)
            if (chatRoomTable != null) {
                chatRoomTable.unReadCount = unReadCount!!
                AppDatabase.getInstance(context)!!.chatRoomDao().updateChatRoom(chatRoomTable)
            }
            // The badge counts the unread messages of every room.
            DeviceUtil.setBadgeCount(context, dao.getChatMessageUnRead().size)
            if (datas.size > 0) {
                // A copy: the list that the adapter shows is not changed off the main thread.
                var listvo = listData.value?.list?.let { ArrayList(it) }
                listvo?.run {
                    listvo.reverse()
                    listvo.addAll(datas)
                    listvo.reverse()
                    var vo = ChatMessageListVO()
                    vo.list = listvo
                    listData.postValue(vo)
                }
            }
        }
    }

    fun messageClick(
        context: Context,
        chatRoomTable: ChatRoomTable,
        chatMessageTable: ChatMessageTable
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val hash = HashMap<String, String?>()
                hash["friendId"] = chatRoomTable.friendId
                hash["linkageId"] = chatMessageTable.linkageId
                hash["memberId"] = chatMessageTable.memberId
                hash["messageId"] = chatMessageTable.messageId
                hash["messageRegDate"] = chatMessageTable.messageRegDate
                hash["senderId"] = chatMessageTable.senderId
                val response = RetrofitObject.getInstance(context).chattingService
                    .messageClick(Configuration.apiVersion, hash)

                if (response.isSuccessful) {
                    response.body()?.run {
                        if (code != ResultCode.SUCCESS.resultCode) {
                            statusData.postValue(Resource(Resource.ResourceState.ERROR, resultCd, resultMsg))
                            return@launch
                        }
                        statusData.postValue(Resource(Resource.ResourceState.SUCCESS))
                    }

                    return@launch
                }

                Logger.e("response error(${response.code()}) : ${response.message()}")
                statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            } catch (e: Exception) {
                Logger.e("network error : ${e.message}")
                statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            }
        }
    }

    fun apiRoomBlock(context: Context, friendId: String, roomId: String, isBlock: String) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = RetrofitObject.getInstance(context).chattingService.roomBlock(Configuration.apiVersion, friendId, roomId, isBlock)
                if (response.isSuccessful) {
                    response.body()?.run {
                        if (code != ResultCode.SUCCESS.resultCode) {
                            statusData.postValue(Resource(Resource.ResourceState.ERROR, resultCd, resultMsg))
                            return@launch
                        }
                        isBlockData.postValue(roomInfo)

                        statusData.postValue(Resource(Resource.ResourceState.SUCCESS))
                    }

                    return@launch
                }

                Logger.e("response error(${response.code()}) : ${response.message()}")
                statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            } catch (e: Exception) {
                Logger.e("network error : ${e.message}")
                statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            }
        }
    }

    fun apiRoomSubscription(context: Context, friendId: String, subscriptionYn: String) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = RetrofitObject.getInstance(context).chattingService.roomSubscription(Configuration.apiVersion, friendId, subscriptionYn)
                if (response.isSuccessful) {
                    response.body()?.run {
                        if (code != ResultCode.SUCCESS.resultCode) {
                            statusData.postValue(Resource(Resource.ResourceState.ERROR, resultCd, resultMsg))
                            return@launch
                        }
                        isSubscriptionData.postValue(roomInfo)

                        statusData.postValue(Resource(Resource.ResourceState.SUCCESS))
                    }

                    return@launch
                }

                Logger.e("response error(${response.code()}) : ${response.message()}")
                statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            } catch (e: Exception) {
                Logger.e("network error : ${e.message}")
                statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            }
        }
    }

    fun apiRoomMessage(context: Context, roomId: String) {
        statusData.postValue(Resource(Resource.ResourceState.LOADING))
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = RetrofitObject.getInstance(context).chattingService.apiRoomMessage(Configuration.apiVersion, roomId)
                if (response.isSuccessful) {
                    response.body()?.run {
                        if (code != ResultCode.SUCCESS.resultCode) {
                            statusData.postValue(Resource(Resource.ResourceState.ERROR, resultCd, resultMsg))
                            return@launch
                        }
                        apiRoomMessageData.postValue(this)

                        statusData.postValue(Resource(Resource.ResourceState.SUCCESS))
                    }

                    return@launch
                }

                Logger.e("response error(${response.code()}) : ${response.message()}")
                statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            } catch (e: Exception) {
                Logger.e("network error : ${e.message}")
                statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            }
        }
    }

    fun apiFriendIdRoom(context: Context, friendId: String) {
        apiFriendIdRoomStatusData.postValue(
            Resource(
                Resource.ResourceState.LOADING
            )
        )
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = RetrofitObject.getInstance(context).chattingService.apiFriendIdRoom(Configuration.apiVersion, friendId)
                response.body()?.roomInfo?.run {
                    ChatRoomListViewModel.insertRoomInfomation(
                        context,
                        this
                    )
                }
                if (response.isSuccessful) {
                    response.body()?.run {
                        if (code != ResultCode.SUCCESS.resultCode) {
                            apiFriendIdRoomStatusData.postValue(
                                Resource(
                                    Resource.ResourceState.ERROR,
                                    resultCd,
                                    resultMsg
                                )
                            )
                            return@launch
                        }
                        apiFriendIdRoomStatusData.postValue(Resource(Resource.ResourceState.SUCCESS))
                    }

                    return@launch
                }

                Logger.e("response error(${response.code()}) : ${response.message()}")
                apiFriendIdRoomStatusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            } catch (e: Exception) {
                Logger.e("network error : ${e.message}")
                apiFriendIdRoomStatusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            }
        }
    }

    fun addSubscriptionMessage(context: Context, roomId: String, businessName: String) {
        //구독정상등록
        val chatMessageTable = ChatMessageTable(
            roomId,
            "",
            "0001",
            "플러스톡",
            "",
            "${businessName}을(를) 친구로 추가해 주셔서 감사합니다.\n" +
                    "앞으로 다양한소식과 혜택/할인정보를 메시지로 받으실 수 있습니다.\n\n" +
                    "친구추가 일시\n" +
                    SimpleDateFormat("yyyy년 M월 d일 HH:mm").format(Date()) + "\n" +
                    "수신거부 : 정보 > 구독해제",
            true,
            Date().time.toString(),
            "",
            "",
            -1,
            "",
            -1,
            "",
            "",
            "",
            ""
        )

        var chatMessageDao = AppDatabase.getInstance(context)?.chatMessageDao()
        chatMessageDao?.insertChatMessage(chatMessageTable)
        chatMessageDao?.let {
            if (chatMessageDao.getChatMessageAllListCount(roomId) > 1) {
                loadItem(context, roomId)
            }
        }
    }

    fun dialogSubscription(
        context: Context,
        friendId: String?,
        chatRoomTable: ChatRoomTable?,
        childFragmentManager: FragmentManager
    ) {
        var dialogTitle = chatRoomTable?.businessName
        var dialogContent =
            if (chatRoomTable?.subscriptionYn == "Y") "구독을 해제 하시겠습니까." else "광고와 마케팅 메시지를\n받아볼 수 있습니다."
        var dialogOkButtonText = if (chatRoomTable?.subscriptionYn == "Y") "해제" else "구독"

        if (chatRoomTable == null) {
            friendId?.run {
                dialogTitle = AppDatabase.getInstance(context)?.friendDao()?.getFriends(friendId)
                    ?.firstOrNull()?.businessName
            }
            dialogContent = "광고와 마케팅 메시지를\n받아볼 수 있습니다."
            dialogOkButtonText = "구독"
        }

        SubscribeDialog(
            onclicklistener = { view ->
                when (view.id) {
                    R.id.ok -> {
                        if (chatRoomTable == null) {
                            // Without a room, subscribe unless the friend is already stored as subscribed
                            var subscriptionYn: String? = null
                            friendId?.let {
                                subscriptionYn =
                                    if (AppDatabase.getInstance(context)?.friendDao()
                                            ?.getFriendsFromType(
                                                friendId,
                                                FriendTable.TYPE_SUBSCRIBE
                                            ).isNullOrEmpty()
                                    ) "Y" else "N"
                            }
                            apiRoomSubscription(context, friendId!!, subscriptionYn ?: "Y")
                        } else {
                            apiRoomSubscription(
                                context,
                                friendId!!,
                                if (chatRoomTable.subscriptionYn == "Y") "N" else "Y"
                            )
                        }
                    }
                }
            },
            title = dialogTitle,
            content = dialogContent,
            buttonName = dialogOkButtonText
        ).show(childFragmentManager, "SubscribeDialog")
    }

    fun apiBlockYN(
        context: Context,
        friendId: String?,
        roomId: String?,
        chatRoomTable: ChatRoomTable?
    ) {

        if (chatRoomTable == null) {
            var blockYn = "Y"
            apiRoomBlock(
                context,
                friendId!!,
                roomId ?: "0",
                blockYn
            )
        } else
            apiRoomBlock(
                context,
                friendId!!,
                roomId ?: "0",
                if (chatRoomTable.blockYn == "N") "Y" else "N"
            )
    }
}

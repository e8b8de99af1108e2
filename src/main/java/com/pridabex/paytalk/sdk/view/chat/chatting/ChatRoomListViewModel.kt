/*
 * Keeps the data for a chat room list screen: it reads stored rooms from the local database, syncs
 * rooms from the server into that database, and reports to the server that a message push was
 * opened. Each call runs in viewModelScope on Dispatchers.Default and publishes with postValue, so
 * observers receive results on the main thread. apiRoom writes rooms through insertRoomInfomation
 * but does not refresh listData; getChatRoomList must run afterwards for the list to show synced
 * rows.
 */
package com.pridabex.paytalk.sdk.view.chat.chatting

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridabex.paytalk.network.Resource
import com.pridabex.paytalk.network.ResultCode
import com.pridabex.paytalk.network.RetrofitObject
import com.pridabex.paytalk.sdk.data.chat.ChatMessageVO
import com.pridabex.paytalk.sdk.data.chat.RoomInfoVO
import com.pridabex.paytalk.sdk.db.AppDatabase
import com.pridabex.paytalk.sdk.db.ChatRoomTable
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.utils.Configuration
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatRoomListViewModel : ViewModel() {
    /**
     * Filled only by getChatRoomList, with whatever the DAO returns at that moment.
     */
    val listData = MutableLiveData<List<ChatRoomTable>>()
    /**
     * Receives LOADING, then SUCCESS or ERROR, from apiRoom.
     */
    val apiRoomStatusData = MutableLiveData<Resource>()
    /**
     * Receives only SUCCESS or ERROR from sendApiMessagePushOpen; it never gets a LOADING state.
     */
    val statusData = MutableLiveData<Resource>()

    fun getChatRoomList(context : Context) {
        viewModelScope.launch(Dispatchers.Default) {
            val data = AppDatabase.getInstance(context)!!.chatRoomDao().getChatRoomList()
            listData.postValue(data)
        }
    }

    fun apiRoom(context: Context) {
        // Posted before the launch, so observers get LOADING before any network work begins.
        apiRoomStatusData.postValue(Resource(Resource.ResourceState.LOADING))
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = RetrofitObject.getInstance(context).chattingService.apiRoom(Configuration.apiVersion)
                // Rooms are stored one at a time, in server order, before isSuccessful or code is
                // checked. A body with an error code still gets its rooms written. An exception
                // while storing goes to the catch below and ends as ERROR.
                response.body()?.roomInfo?.forEach { roomInfo ->
                    insertRoomInfomation(context, roomInfo)
                }
                if (response.isSuccessful) {
                    val data = response.body()
                    // A successful response with no body posts nothing more, so the last posted
                    // state stays LOADING.
                    data ?: return@launch

                    // SUCCESS requires code to equal ResultCode.SUCCESS.resultCode. A null code or
                    // any other code posts ERROR with the server's resultCd and resultMsg.
                    data.code?.let {
                        if (data.code == ResultCode.SUCCESS.resultCode) {
                            apiRoomStatusData.postValue(Resource(Resource.ResourceState.SUCCESS))
                        }
                        else {
                            apiRoomStatusData.postValue(Resource(Resource.ResourceState.ERROR, data.resultCd, data.resultMsg))
                        }
                    } ?: run {
                        apiRoomStatusData.postValue(Resource(Resource.ResourceState.ERROR, data.resultCd, data.resultMsg))
                    }
                }
                else {
                    Logger.e("response error(${response.code()}) : ${response.message()}")
                    // An HTTP failure has no server result fields, so ERROR carries nulls.
                    apiRoomStatusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
                }
            } catch (e: Exception) {
                Logger.e("network error : ${e.message}")
                // Any exception here, including a date parse failure or a null required field in
                // insertRoomInfomation, is reported as ERROR with nulls.
                apiRoomStatusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            }
        }
    }

    companion object {
        /**
         * Declared in the companion so it can be called without a ViewModel instance. It suspends
         * while it moves the work to Dispatchers.IO.
         */
        suspend fun insertRoomInfomation(context: Context, roomInfo: RoomInfoVO) {
            withContext(Dispatchers.IO) {
                var lastMessageDate = 0L
                if (roomInfo.lastMessageDate != null) {
                    // Parsed with the default locale and time zone into epoch milliseconds. A null
                    // date stays 0 and is stored as "0". A malformed date throws and stops the
                    // store.
                    lastMessageDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(roomInfo.lastMessageDate).time
                }
                // Arguments are positional and must follow ChatRoomTable's constructor order.
                // Fields marked with !! throw if the server omits them, and then nothing is stored
                // for this room.
                val insertChatRoomDB = ChatRoomTable(
                    roomInfo.roomId!!,
                    roomInfo.friendId!!,
                    "",
                    roomInfo.title ?: "",
                    roomInfo.businessThumbNail!!,
                    roomInfo.lastMessageContent ?: "",
                    lastMessageDate.toString(),
                    0,
                    roomInfo.businessName!!,
                    roomInfo.businessDescription!!,
                    roomInfo.blockYn!!,
                    roomInfo.subscriptionYn!!,
                    "Y",
                    "N"
                )
                val chatRoomDao = AppDatabase.getInstance(context)?.chatRoomDao()
                // If no database instance is available, the room is skipped silently, with no
                // error.
                chatRoomDao ?: return@withContext

                // Looks up by room id to choose between insert and update, in one transaction, so
                // that two syncs at once (the list asks on start and on resume) store a room once.
                AppDatabase.getInstance(context)!!.runInTransaction {
                    val findChatRoom = chatRoomDao.getChatRoom(roomInfo.roomId!!)
                    // 기존 채팅방 데이터가 없으면 새롭게 생성
                    if (findChatRoom == null) {
                        chatRoomDao.insertChatRoom(insertChatRoomDB)
                    }
                    else {
                        // The update passes the whole newly built row, including the fixed values
                        // above, and does not merge it with findChatRoom.
                        chatRoomDao.updateChatRoom(insertChatRoomDB)
                    }
                }
            }
        }
    }

    fun sendApiMessagePushOpen(context: Context, chatMessageVO: ChatMessageVO) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // The six message fields are sent as one string map.
                val params = HashMap<String, String>()
                params["friendId"] = chatMessageVO.friendId
                params["linkageId"] = chatMessageVO.linkageId
                params["memberId"] = chatMessageVO.memberId
                params["messageId"] = chatMessageVO.messageId
                params["messageRegDate"] = chatMessageVO.messageRegDate
                params["senderId"] = chatMessageVO.senderId

                val response = RetrofitObject.getInstance(context).chattingService.messagePushOpen(Configuration.apiVersion, params)
                if (response.isSuccessful) {
                    val data = response.body()
                    // As in apiRoom, an empty successful body posts nothing to statusData.
                    data ?: return@launch

                    data.code?.let {
                        // Same result-code rule as apiRoom, but nothing is written locally.
                        if (data.code == ResultCode.SUCCESS.resultCode) {
                            statusData.postValue(Resource(Resource.ResourceState.SUCCESS))
                        }
                        else
                            statusData.postValue(Resource(Resource.ResourceState.ERROR, data.resultCd, data.resultMsg))
                    } ?: run {
                        statusData.postValue(Resource(Resource.ResourceState.ERROR, data.resultCd, data.resultMsg))
                    }
                }
                else {
                    Logger.e("response error(${response.code()}) : ${response.message()}")
                    statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
                }
            } catch (e: Exception) {
                Logger.e("network error : ${e.message}")
                statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            }
        }
    }
}

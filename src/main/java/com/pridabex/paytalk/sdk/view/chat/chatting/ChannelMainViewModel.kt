/*
 * Runs three chat-room requests (block, subscription, delete) through the shared Retrofit chatting
 * service and reports their outcome through LiveData. Each call launches a coroutine in
 * viewModelScope on Dispatchers.Default, checks the HTTP status, then the server result code in
 * the body, and posts either room data plus a SUCCESS status or an ERROR status. Block and
 * subscription report through the same status field, so its value alone does not tell which of
 * them finished.
 */
package com.pridabex.paytalk.sdk.view.chat.chatting

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pridabex.paytalk.network.Resource
import com.pridabex.paytalk.network.ResultCode
import com.pridabex.paytalk.network.RetrofitObject
import com.pridabex.paytalk.sdk.data.chat.RoomInfoVO
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.utils.Configuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChannelMainViewModel: ViewModel() {
    /**
     * Shared by roomBlock and roomSubscription; deleteRoom reports through deleteRoomStatusData
     * instead.
     */
    val statusData = MutableLiveData<Resource>()
    val deleteRoomStatusData = MutableLiveData<Resource>()

    /**
     * Filled only by roomSubscription, while isBlockData is filled only by roomBlock, each with
     * the roomInfo from a successful response.
     */
    val isSubscriptionData = MutableLiveData<RoomInfoVO>()
    val isBlockData = MutableLiveData<RoomInfoVO>()

    fun roomBlock(context: Context, friendId: String, roomId: String, isBlock: String) {
        // The coroutine runs off the main thread, so every result is sent with postValue rather
        // than setValue, which LiveData allows only on the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val roomInfoRes = RetrofitObject.getInstance(context).chattingService.roomBlock(Configuration.apiVersion, friendId, roomId, isBlock)
                // A non-2xx HTTP reply is logged with its code and message, but the ERROR posted
                // to observers carries null code and message.
                if(!roomInfoRes.isSuccessful) {
                    Logger.e("response error(" + roomInfoRes.code() + ") : " + roomInfoRes.message())
                    statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
                    return@launch
                }

                val body = roomInfoRes.body()
                // A missing body ends the call without posting any status.
                if(body == null)
                    return@launch

                // Success is decided by body.code, yet the ERROR status carries body.resultCd and
                // body.resultMsg so the observer can show the server's own reason.
                if(body.code != ResultCode.SUCCESS.resultCode) {
                    statusData.postValue(Resource(Resource.ResourceState.ERROR, body.resultCd, body.resultMsg))
                    return@launch
                }

                // The room info is posted before the SUCCESS status.
                isBlockData.postValue(body.roomInfo)

                statusData.postValue(Resource(Resource.ResourceState.SUCCESS))
            } catch (e: Exception) {
                Logger.e("network error : " + e.message)
                statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            }
        }
    }

    /**
     * Follows the same steps as roomBlock, passing subscriptionYn to the server unchanged.
     */
    fun roomSubscription(context: Context, friendId: String, subscriptionYn: String) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val roomInfoRes = RetrofitObject.getInstance(context).chattingService.roomSubscription(Configuration.apiVersion, friendId, subscriptionYn)
                if(!roomInfoRes.isSuccessful) {
                    Logger.e("response error(" + roomInfoRes.code() + ") : " + roomInfoRes.message())
                    statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
                    return@launch
                }

                val body = roomInfoRes.body()
                if(body == null)
                    return@launch

                if(body.code != ResultCode.SUCCESS.resultCode) {
                    statusData.postValue(Resource(Resource.ResourceState.ERROR, body.resultCd, body.resultMsg))
                    return@launch
                }

                isSubscriptionData.postValue(body.roomInfo)

                statusData.postValue(Resource(Resource.ResourceState.SUCCESS))
            } catch (e: Exception) {
                Logger.e("network error : " + e.message)
                statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            }
        }
    }

    /**
     * Posts only a status on success, with no room info, and never touches statusData.
     */
    fun deleteRoom(context: Context, roomId: String) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val roomInfoRes = RetrofitObject.getInstance(context).chattingService.deleteRoom(Configuration.apiVersion, roomId)
                if(!roomInfoRes.isSuccessful) {
                    Logger.e("response error(" + roomInfoRes.code() + ") : " + roomInfoRes.message())
                    deleteRoomStatusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
                    return@launch
                }

                val body = roomInfoRes.body()
                // As in the other two calls, a null body leaves deleteRoomStatusData unchanged.
                if(body == null)
                    return@launch

                if(body.code != ResultCode.SUCCESS.resultCode) {
                    deleteRoomStatusData.postValue(Resource(Resource.ResourceState.ERROR, body.resultCd, body.resultMsg))
                    return@launch
                }

                deleteRoomStatusData.postValue(Resource(Resource.ResourceState.SUCCESS))
            } catch (e: Exception) {
                // Any exception thrown by the request or the checks ends here and is reported as
                // an ERROR with null code and message.
                Logger.e("network error : " + e.message)
                deleteRoomStatusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            }
        }
    }
}

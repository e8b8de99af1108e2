/*
 * Fetches the channels whose notifications are blocked and releases the block for a single room,
 * publishing the results through two LiveData fields. Both methods make their network call on a
 * background coroutine. A body whose code is not the success code counts as an error that carries
 * the server's resultCd and resultMsg, and every outcome is posted to statusData. A release whose
 * resultCd is "0000" starts a fresh load, so observers of list see the updated channels.
 */
package com.pridabex.paytalk.sdk.view.setting

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridabex.paytalk.network.Resource
import com.pridabex.paytalk.network.ResultCode
import com.pridabex.paytalk.network.RetrofitObject
import com.pridabex.paytalk.sdk.data.chat.ChannelVO
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.utils.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationBlockingViewModel : ViewModel() {

    /**
     * Both methods write this field, so an observer sees whichever request finished last.
     */
    val statusData: MutableLiveData<Resource> = MutableLiveData()

    /**
     * This can be posted null when the response has no data or no push entry.
     */
    var list: MutableLiveData<ArrayList<ChannelVO>> = MutableLiveData()

    fun loadNotificationBlockingList(context: Context) {
        // The coroutine runs off the main thread, which is why every LiveData update uses
        // postValue.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = RetrofitObject.getInstance(context).chattingService.settingBlock(Configuration.apiVersion)

                if (response.isSuccessful) {
                    // A successful HTTP response with no body ends the coroutine without posting
                    // any status, so observers keep their previous state.
                    val vo = response.body() ?: return@launch
                    // Success is decided by the code inside the body: an HTTP success whose code
                    // is missing or different is still reported as ERROR.
                    if (vo.code == null || vo.code != ResultCode.SUCCESS.resultCode) {
                        statusData.postValue(
                            Resource(
                                Resource.ResourceState.ERROR,
                                vo.resultCd,
                                vo.resultMsg
                            )
                        )
                        return@launch
                    }

                    list.postValue(vo.data?.push)

                    statusData.postValue(Resource(Resource.ResourceState.SUCCESS))
                } else {
                    // A non-2xx response logs its status and message and posts ERROR with no
                    // server code or message.
                    Logger.e("response error(${response.code()}) : ${response.message()}")
                    statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
                }
            } catch (e: Exception) {
                // Any exception thrown in the try block is logged and reported as a plain ERROR.
                Logger.e("network error : ${e.message}")
                statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            }
        }
    }

    fun releaseNotificationBlocking(context: Context, roomId: String) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // The release applies the same HTTP and body-code checks as the load.
                val response = RetrofitObject.getInstance(context).chattingService.settingBlockRelease(Configuration.apiVersion, roomId)

                if (response.isSuccessful) {
                    val vo = response.body() ?: return@launch
                    if (vo.code == null || vo.code != ResultCode.SUCCESS.resultCode) {
                        statusData.postValue(
                            Resource(
                                Resource.ResourceState.ERROR,
                                vo.resultCd,
                                vo.resultMsg
                            )
                        )
                        return@launch
                    }

                    // Toasts need a Looper thread
                    withContext(Dispatchers.Main) {
                        // The coroutine waits on the main thread until the toast is shown, so the
                        // reload and the status post below come after it.
                        Toast.makeText(context, "알림차단을 해제하였습니다", Toast.LENGTH_SHORT).show()
                    }
                    // resultCd must also equal "0000" for a reload; a null or different resultCd
                    // skips it but SUCCESS is still posted.
                    if (vo.resultCd.equals("0000")) {
                        // The reload launches its own coroutine, so its list and SUCCESS status
                        // can arrive after the SUCCESS posted below.
                        loadNotificationBlockingList(context)
                    }

                    statusData.postValue(Resource(Resource.ResourceState.SUCCESS))
                } else {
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

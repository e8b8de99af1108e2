package com.pridabex.paytalk.sdk.view.setting

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridabex.paytalk.data.BaseVO
import com.pridabex.paytalk.network.Resource
import com.pridabex.paytalk.network.ResultCode
import com.pridabex.paytalk.network.RetrofitObject
import com.pridabex.paytalk.sdk.data.chat.ChannelVO
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.utils.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Runs the blocked-list and release calls off the main thread, so results go out through
 * postValue.
 */
class NotificationBlockingViewModel : ViewModel() {

    val statusData: MutableLiveData<Resource> = MutableLiveData()

    var list: MutableLiveData<ArrayList<ChannelVO>> = MutableLiveData()

    fun loadNotificationBlockingList(context: Context) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response: Response<*> = RetrofitObject.getInstance(context).chattingService.settingBlock(Configuration.apiVersion)
                    ?: return@launch

                if (response.isSuccessful) {
                    // A successful response with no body returns without posting any status.
                    if (response.body() == null) {
                        return@launch
                    }

                    val vo = response.body() as BaseVO
                    // A missing or non-success code posts ERROR with the server's resultCd and
                    // resultMsg.
                    if (vo?.code == null || vo.code != ResultCode.SUCCESS.resultCode) {
                        statusData.postValue(
                            Resource(
                                Resource.ResourceState.ERROR,
                                vo?.resultCd,
                                vo?.resultMsg
                            )
                        )
                        return@launch
                    }

                    // The same body is read as ChannelVO. A failed cast lands in the catch and
                    // posts ERROR.
                    val vo1 = response.body() as ChannelVO
                    if (vo1 != null) {
                        // data.push may be null, and that null is posted to list as is.
                        list.postValue(vo1.data?.push)
                    }

                    statusData.postValue(Resource(Resource.ResourceState.SUCCESS))
                } else {
                    Logger.e("response error(${response.code()}) : ${response.message()}")
                    statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
                }
            } catch (e: Exception) {
                // Any thrown exception posts ERROR with no server code or message.
                Logger.e("network error : ${e.message}")
                statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            }
        }
    }

    fun releaseNotificationBlocking(context: Context, roomId: String) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response: Response<*> = RetrofitObject.getInstance(context).chattingService.settingBlockRelease(Configuration.apiVersion, roomId)
                    ?: return@launch

                if (response.isSuccessful) {
                    if (response.body() == null) {
                        return@launch
                    }

                    val vo = response.body() as BaseVO
                    if (vo?.code == null || vo.code != ResultCode.SUCCESS.resultCode) {
                        statusData.postValue(
                            Resource(
                                Resource.ResourceState.ERROR,
                                vo?.resultCd,
                                vo?.resultMsg
                            )
                        )
                        return@launch
                    }

                    val vo1 = response.body() as BaseVO
                    if (vo1 != null) {
                        // Toasts need a Looper thread
                        withContext(Dispatchers.Main) {
                            // Shown whenever the code check passes, before resultCd is checked.
                            Toast.makeText(context, "알림차단을 해제하였습니다", Toast.LENGTH_SHORT).show()
                        }
                        // The reload starts its own coroutine, so its list and status can arrive
                        // after the SUCCESS posted below.
                        if (vo1.resultCd.equals("0000")) {
                            loadNotificationBlockingList(context)
                        }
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

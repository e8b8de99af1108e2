/*
 * Loads one friend's information from the chatting service on a background coroutine and reports
 * the result through two LiveData fields. loadInformation posts LOADING to statusData, then posts
 * the friend to friendData and a final state to statusData. Each call starts its own coroutine and
 * nothing cancels an earlier one, so results from overlapping calls can arrive in any order.
 */
package com.pridabex.paytalk.view.chat.infomation

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridabex.paytalk.network.Resource
import com.pridabex.paytalk.network.ResultCode
import com.pridabex.paytalk.network.RetrofitObject
import com.pridabex.paytalk.sdk.data.chat.FriendVO
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.utils.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InfomationViewModel : ViewModel() {
    val statusData = MutableLiveData<Resource>()
    val friendData = MutableLiveData<FriendVO>()

    fun loadInformation(context: Context, friendId: String) {
        // postValue works from any thread, but if a later value is posted before the main thread
        // delivers this one, observers may never see LOADING.
        statusData.postValue(Resource(Resource.ResourceState.LOADING))

        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = RetrofitObject.getInstance(context).chattingService.friendInformation(Configuration.apiVersion, friendId)

                // If the body is null, no status is posted, so observers keep seeing LOADING.
                if (response.isSuccessful) {
                    val vo = response.body()

                    if (vo != null) {
                        // only an explicit success code counts as success
                        if (vo.code == ResultCode.SUCCESS.resultCode) {
                            // The friend is posted only when its data is non-null, so SUCCESS can
                            // arrive without any friend update.
                            if (vo.data != null) {
                                friendData.postValue(vo.data)
                            }

                            statusData.postValue(Resource(Resource.ResourceState.SUCCESS))
                        } else {
                            // A server-side failure passes its own code and message, unlike the
                            // HTTP-failure and exception branches, which pass null for both.
                            statusData.postValue(Resource(Resource.ResourceState.ERROR, vo.resultCd, vo.resultMsg))
                        }
                    }
                } else {
                    Logger.e("response error(" + response.code() + ") : " + response.message())

                    // The HTTP status is only written to the log, so observers get ERROR without
                    // any detail.
                    statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
                }
            } catch (e: Exception) {
                Logger.e("network error : " + e.message)

                statusData.postValue(Resource(Resource.ResourceState.ERROR, null, null))
            }
        }
    }
}

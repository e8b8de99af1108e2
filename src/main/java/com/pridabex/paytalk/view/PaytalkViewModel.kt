/*
 * Fetches a version record and a data record over the network and exposes them, with request
 * status, as LiveData. Each load method posts LOADING to statusData, runs its request on a
 * background coroutine, then posts the result and SUCCESS or ERROR. Whether an update is required
 * comes from comparing the device SDK level with the fetched version number. realData and
 * tokenData only pass on data-record values when no update is required. tokenData emits only once
 * both loadVersion and load have succeeded, in either order.
 */
package com.pridabex.paytalk.view

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridabex.paytalk.data.SomeData
import com.pridabex.paytalk.data.Version
import com.pridabex.paytalk.network.Resource
import com.pridabex.paytalk.network.ResultCode
import com.pridabex.paytalk.network.RetrofitObject
import com.pridabex.paytalk.preferences.MemberPreferences
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.utils.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

class PaytalkViewModel: ViewModel() {
    val versionData = MutableLiveData<Version>()
    /**
     * True when the device SDK level is below the fetched version: SDK 30 against version "33"
     * gives true. A null or non-numeric version throws inside the mapping.
     */
    val isRequireUpdateData: LiveData<Boolean> = Transformations.map(versionData) {
        Build.VERSION.SDK_INT < it.version!!.toInt()
    }

    val someData = MutableLiveData<SomeData>()
    // Exposes someData only while no update is required
    val realData: LiveData<SomeData> = Transformations.switchMap(isRequireUpdateData) {
        // Returning null detaches someData, so realData stops receiving new data records while an
        // update is required.
        if (!it) someData else null
    }

    val tokenData = MediatorLiveData<String>()
    /**
     * Runs on every emission from either source, but MediatorLiveData only passes on source
     * changes while tokenData has an active observer.
     */
    private fun combineTokenData() {
        if (someData.value != null && versionData.value != null) {
            // Posts only when no update is required (SDK_INT at or above version); both sources
            // must already hold a value.
            if (Build.VERSION.SDK_INT >= versionData.value!!.version!!.toInt()) {
                tokenData.postValue(someData.value!!.token)
            }
        }
    }

    /**
     * Goes through LOADING, then SUCCESS or ERROR, on each call of loadVersion or load.
     */
    val statusData = MutableLiveData<Resource>()

    init {
        tokenData.addSource(versionData) {
            combineTokenData()
        }
        tokenData.addSource(someData) {
            combineTokenData()
        }
    }

    fun loadVersion(context: Context) {
        MemberPreferences.getInstance(context)?.setAccessToken("ACCESS_TOKEN_PLACEHOLDER")
        statusData.postValue(Resource(Resource.ResourceState.LOADING))
        // This runs off the main thread, so every LiveData update below uses postValue, and the
        // job is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // A null body ends the coroutine with no further post, leaving statusData at
                // LOADING.
                val response = RetrofitObject.getInstance(context).apiService.getVersion(Configuration.apiVersion)
                if (response.isSuccessful) {
                    val body = response.body() ?: return@launch
                    // A missing or non-success result code is reported with the server's own code
                    // and message rather than as a network failure.
                    if (body.code == null || body.code != ResultCode.SUCCESS.resultCode) {
                        statusData.postValue(Resource(Resource.ResourceState.ERROR, body.resultCd, body.resultMsg))
                        return@launch
                    }

                    versionData.postValue(body)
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

    fun load(context: Context, adid: String) {
        statusData.postValue(Resource(Resource.ResourceState.LOADING))
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // The request parameters are the given adid and "non" fixed to "N".
                val params = HashMap<String, String>().apply {
                    put("adid", adid)
                    put("non", "N")
                }
                val response = RetrofitObject.getInstance(context).apiService.fetchSomeData(Configuration.apiVersion, params)
                if (response.isSuccessful) {
                    val body = response.body() ?: return@launch
                    if (body.code == null || body.code != ResultCode.SUCCESS.resultCode) {
                        statusData.postValue(Resource(Resource.ResourceState.ERROR, body.resultCd, body.resultMsg))
                        return@launch
                    }
                    response.body()?.let {
                        // A null token throws here and is caught below, ending as ERROR without
                        // posting someData.
                        MemberPreferences.getInstance(context)?.setAccessToken(it.token!!)
                        someData.postValue(it)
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

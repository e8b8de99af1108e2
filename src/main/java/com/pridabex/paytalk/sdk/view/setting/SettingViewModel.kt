package com.pridabex.paytalk.sdk.view.setting

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridabex.paytalk.data.Push
import com.pridabex.paytalk.network.Resource
import com.pridabex.paytalk.network.RetrofitObject
import com.pridabex.paytalk.preferences.MemberPreferences
import com.pridabex.paytalk.preferences.PaytalkPreferences
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.extensions.checkException
import com.pridabex.paytalk.sdk.extensions.checkResponse
import com.pridabex.paytalk.sdk.utils.Logger
import com.pridabex.paytalk.service.AdminService
import com.pridabex.paytalk.utils.Configuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The push setting of the settings screen, the SDK's notification channel, and the two calls that
 * run outside any screen: the API server lookup and the access token renewal.
 */
class SettingViewModel : ViewModel() {

    val statusData: MutableLiveData<Resource> = MutableLiveData()
    val pushInfoStatusData: MutableLiveData<Resource> = MutableLiveData()
    val pushInfoData: MutableLiveData<Push.PushVO> = MutableLiveData()

    fun loadPushInfo(context: Context) {
        statusData.postValue(Resource(Resource.ResourceState.LOADING))
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = RetrofitObject.getInstance(context).settingService.getPush(Configuration.apiVersion)
                response.checkResponse(statusData) {
                    response.body()?.data?.let { pushInfoData.postValue(it) }
                }
            } catch (e: Exception) {
                checkException(e, statusData)
            }
        }
    }

    fun updatePushInfo(yn: String, context: Context) {
        pushInfoStatusData.postValue(Resource(Resource.ResourceState.LOADING))
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = RetrofitObject.getInstance(context).settingService
                    .updatePushInfo(Configuration.apiVersion, hashMapOf("pushYn" to yn))
                response.checkResponse(pushInfoStatusData) {
                    MemberPreferences.getInstance(context)?.setPushYN(yn)
                }
            } catch (e: Exception) {
                checkException(e, pushInfoStatusData)
            }
        }
    }

    /**
     * The channel has no sound of its own: ChatMessageService plays the sound chosen in the
     * settings.
     */
    fun setCreateNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                context.getString(R.string.channel_id), "채팅", NotificationManager.IMPORTANCE_HIGH)
            channel.setSound(null, null)
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
        }
    }

    /**
     * Asks the admin server which API server serves an app key, and stores the answer.
     */
    class ApiServerGetter {
        fun getApiServer(appKey: String, context: Context) {
            val preferences = PaytalkPreferences.getInstance(context)
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val adminService = Retrofit.Builder()
                        .baseUrl(Configuration.adminServer)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(AdminService::class.java)
                    val response = adminService.getApiServer(Configuration.apiVersion, appKey)
                    response.checkResponse(null) {
                        response.body()?.data?.let { server ->
                            server.api?.let { preferences.setApiServer(it) }
                            server.appMediaId?.let { preferences.setAppMediaId(it) }
                            preferences.setAppKey(appKey)
                        }
                    }
                } catch (e: Exception) {
                    Logger.e("network error : ${e.message}")
                }
            }
        }
    }

    /**
     * Renews the access token with the stored refresh token, then calls onUpdated; a failed
     * renewal calls nothing.
     */
    class AccessTokenUpdater {
        fun updateAccessToken(context: Context, onUpdated: () -> Unit) {
            val memberPreferences = MemberPreferences.getInstance(context) ?: return
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = RetrofitObject.getInstance(context).settingService.renewToken(
                        Configuration.apiVersion,
                        hashMapOf("refreshToken" to (memberPreferences.getRefreshToken() ?: "")))
                    response.checkResponse(null) {
                        response.body()?.data?.let { tokens ->
                            tokens.token?.let { memberPreferences.setAccessToken(it) }
                            tokens.refresh?.let { memberPreferences.setRefreshToken(it) }
                            onUpdated()
                        }
                    }
                } catch (e: Exception) {
                    Logger.e("network error : ${e.message}")
                }
            }
        }
    }
}

/*
 * Keeps SDK configuration (app key, API server address, media ID, ad ID) in a private
 * SharedPreferences file behind a synchronized singleton. init compares an incoming app key
 * against the stored one and, only on a change, asks SettingViewModel.ApiServerGetter to fetch the
 * server for it. init itself writes nothing to this file.
 */
package com.pridabex.paytalk.preferences

import android.content.Context
import android.content.SharedPreferences
import com.pridabex.paytalk.sdk.view.setting.SettingViewModel

class PaytalkPreferences(context: Context) {
    val setting: SharedPreferences = context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = setting.edit()

    fun setAppKey(appKey: String) {
        editor.putString("APP_KEY", appKey)
        editor.commit()
    }

    fun getAppKey(): String? {
        return setting.getString("APP_KEY", null)
    }

    fun setApiServer(apiServer: String) {
        editor.putString("API_SERVER", apiServer)
        editor.commit()
    }

    fun getApiServer(): String? {
        // Falls back to a placeholder URL rather than null when no server has been stored.
        return setting.getString("API_SERVER", "https://empty.url/")
    }

    fun setAppMediaId(appMediaId: Int) {
        editor.putInt("APP_MEDIA_ID", appMediaId)
        editor.commit()
    }

    fun getAppMediaId(): Int {
        return setting.getInt("APP_MEDIA_ID", 0)
    }

    fun setAdId(adId: String) {
        editor.putString("AD_ID", adId)
        editor.commit()
    }

    fun getAdId(): String? {
        return setting.getString("AD_ID", null)
    }

    companion object {
        private const val PRE_NAME = "Paytalk"
        private var paytalkPreferences : PaytalkPreferences? = null

        @Synchronized
        fun getInstance(context: Context): PaytalkPreferences {
            if (paytalkPreferences == null) {
                paytalkPreferences = PaytalkPreferences(context.applicationContext)
            }
            // The !! cannot fail here, because the field was assigned just above under the same
            // lock.
            return paytalkPreferences!!
        }

        // Looks up the API server only when a non-empty app key differs from the stored one
        @Synchronized
        fun init(appKey: String, context: Context) {
            // An empty key never triggers a lookup. For example, with stored key A, an incoming A
            // skips the lookup and an incoming B starts one.
            if (appKey.isNotEmpty() && appKey != getInstance(context).getAppKey()) {
                SettingViewModel.ApiServerGetter().getApiServer(appKey, context)
            }
        }
    }
}

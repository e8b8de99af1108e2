package com.pridabex.paytalk.utils

import android.content.Context
import com.pridabex.paytalk.preferences.PaytalkPreferences

class Configuration {
    companion object {
        const val apiVersion = "1"

        /**
         * May return null, so callers handle that before building a client.
         */
        fun getApiServer(context: Context): String? {
            val preferences: PaytalkPreferences = PaytalkPreferences.getInstance(context)
            return preferences.getApiServer()
        }

        /**
         * Ends in a slash so that relative paths like api/v1/media append after it. The system
         * property paytalk.adminServer points it at another server.
         */
        val adminServer: String
            get() = System.getProperty("paytalk.adminServer", "https://dev-api.example/")
    }
}

package com.pridabex.paytalk.sdk.utils

import android.util.Log
import com.pridabex.paytalk.sdk.BuildConfig

/**
 * The SDK's log: writes only in a debug build of the SDK.
 */
object Logger {
    private const val TAG = "Paytalk"

    fun isShowLog(): Boolean = BuildConfig.DEBUG

    fun d(msg: String) {
        if (isShowLog()) Log.d(TAG, msg)
    }

    fun e(msg: String) {
        if (isShowLog()) Log.e(TAG, msg)
    }
}

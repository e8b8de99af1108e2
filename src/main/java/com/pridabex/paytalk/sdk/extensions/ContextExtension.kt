/*
 * Reads the device advertising ID on a background thread. The ID, or null if any exception occurs,
 * is handed to the callback on the main thread.
 */
package com.pridabex.paytalk.sdk.extensions

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.identifier.AdvertisingIdClient

fun Context.getAdId(callback : (adid : String?) -> Unit){
    Thread {
        val handler = Handler(Looper.getMainLooper())
        try {
            // getAdvertisingIdInfo blocks and must not run on the main thread, hence the separate
            // Thread.
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this)
            handler.post { callback.invoke(adInfo.id) }
        }  catch (e: Exception) {
            e.printStackTrace()
            handler.post { callback.invoke(null) }
        }
    }.start()
}

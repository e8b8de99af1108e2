package com.pridabex.paytalk.sdk.utils

import android.content.Context
import android.content.Intent

object DeviceUtil {
    /**
     * Sets the unread badge of the host app's launcher icon through the launcher's badge broadcast,
     * naming the app's launcher activity ("" when it has none).
     */
    fun setBadgeCount(context: Context, count: Int) {
        val launcherIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val className = launcherIntent?.component?.className ?: ""
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        intent.putExtra("badge_count", count)
        intent.putExtra("badge_count_package_name", context.packageName)
        intent.putExtra("badge_count_class_name", className)
        context.sendBroadcast(intent)
    }
}

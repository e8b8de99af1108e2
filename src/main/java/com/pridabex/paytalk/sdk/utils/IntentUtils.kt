package com.pridabex.paytalk.sdk.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.net.URISyntaxException

/**
 * intent: and market: links that a web page opens.
 */
object IntentUtils {
    private const val INTENT_SCHEME = "intent:"
    private const val MARKET_SCHEME = "market:"

    fun isIntent(url: String): Boolean = url.startsWith(INTENT_SCHEME)

    fun isMarket(url: String): Boolean = url.startsWith(MARKET_SCHEME)

    /**
     * The Intent that an intent: URL describes, or a view of a market: URL; null for other URLs
     * and for an intent: URL that does not parse.
     */
    fun parse(url: String): Intent? {
        return when {
            isIntent(url) -> try {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            } catch (e: URISyntaxException) {
                Logger.e(e.toString())
                null
            }
            isMarket(url) -> Intent(Intent.ACTION_VIEW, Uri.parse(url))
            else -> null
        }
    }

    /**
     * Opens the store page of the intent's package; nothing opens where no store app is installed.
     */
    fun gotoMarket(context: Context, intent: Intent) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${intent.`package`}"))
        market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            Logger.e(e.toString())
        }
    }
}

/*
 * A clickable span that opens a link in WebViewActivity, with optional title and url extras, and
 * hands tel:, geo: and mailto: links to the system through ACTION_VIEW instead.
 */
package com.pridabex.paytalk.sdk.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.URLSpan
import android.view.View
import com.pridabex.paytalk.sdk.view.WebViewActivity

class LinkSpan(
    val context: Context,
    val title: String?,
    val url: String
) : URLSpan(url) {
    override fun onClick(view: View) {
        var intent = Intent(context, WebViewActivity::class.java).apply {
            if(!title.isNullOrEmpty()) {
                putExtra("title", title)
            }

            if(!url.isNullOrEmpty()) {
                putExtra("url", url)
            }
        }

        // The prefix check ignores case, and a match replaces the web view intent, so its extras
        // are not used.
        if(url.startsWith("tel:", true)
            || url.startsWith("geo:", true)
            || url.startsWith("mailto:", true)) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
        context.startActivity(intent)
    }
}

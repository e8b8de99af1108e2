/*
 * Extension functions that style chat text in a TextView: a two-line reply preview with a darker
 * writer name, message text whose detected links open through LinkSpan or LinkSpanWithStatistics,
 * and purple coloring of '#' words. The two link functions run Linkify, then swap each URLSpan for
 * the custom span over the same range and install LinkMovementMethod so taps reach it.
 * applyStyleSharpTag changes nothing unless the current text is already a Spannable, so calling it
 * after a link function, which sets the text as BufferType.SPANNABLE, colors tags on top of the
 * links.
 */
package com.pridabex.paytalk.sdk.extensions

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.db.ChatMessageTable
import com.pridabex.paytalk.sdk.db.ChatRoomTable
import com.pridabex.paytalk.sdk.utils.LinkSpan
import com.pridabex.paytalk.sdk.utils.LinkSpanWithStatistics

fun TextView.applyStyleReplyText(replyWriter: String, replyContent: String) {
    val mLayoutParams = LinearLayoutCompat.LayoutParams(
        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
        LinearLayoutCompat.LayoutParams.WRAP_CONTENT).apply {
        topMargin = context.resources.getDimension(R.dimen.dp_2_3).toInt()
    }
    layoutParams = mLayoutParams
    ellipsize = TextUtils.TruncateAt.END
    maxLines = 2
    setTextColor(Color.parseColor("#777777"))
    textSize = 14f
    // The writer name comes first, followed by one space, so the span range 0 until
    // replyWriter.length covers exactly the name; writer "ab" with content "hi" gives "ab hi" with
    // indices 0 to 2 in the darker color.
    val spannableString = SpannableString("$replyWriter $replyContent")
    spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0,
        replyWriter.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    text = spannableString
}

fun TextView.setAutoLinkText(site: String?, content: String) {
    val sp = SpannableString(content)
    Linkify.addLinks(sp, Linkify.WEB_URLS
            or Linkify.PHONE_NUMBERS or Linkify.EMAIL_ADDRESSES or Linkify.MAP_ADDRESSES)

    // Linkify gives each match a URLSpan whose url carries a scheme, such as "tel:" for phone
    // numbers or "mailto:" for emails, and LinkSpan relies on those prefixes when it is clicked.
    val urlSpans = sp.getSpans(0, sp.length, URLSpan::class.java)
    for(span in urlSpans) {
        val link = LinkSpan(context, site, span.url)
        val start = sp.getSpanStart(span)
        val end = sp.getSpanEnd(span)
        sp.setSpan(link, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Removing the original span leaves the custom span as the only clickable span over this
        // range.
        sp.removeSpan(span)
    }

    this.run {
        setText(sp, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, taps on the text never reach the spans' onClick.
        movementMethod = LinkMovementMethod.getInstance()
    }
}

/**
 * Works like setAutoLinkText, except that each link also receives the room and message rows, and
 * the text comes from the message row.
 */
fun TextView.setAutoLinkTextWithStatistics(chatRoomTable: ChatRoomTable, chatMessageTable: ChatMessageTable) {
    val sp = SpannableString(chatMessageTable.content)
    Linkify.addLinks(sp, Linkify.WEB_URLS
            or Linkify.PHONE_NUMBERS or Linkify.EMAIL_ADDRESSES or Linkify.MAP_ADDRESSES)

    val urlSpans = sp.getSpans(0, sp.length, URLSpan::class.java)
    for(span in urlSpans) {
        val link = LinkSpanWithStatistics(context, chatRoomTable, chatMessageTable, span.url)
        val start = sp.getSpanStart(span)
        val end = sp.getSpanEnd(span)
        sp.setSpan(link, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.removeSpan(span)
    }

    this.run {
        setText(sp, TextView.BufferType.SPANNABLE)
        movementMethod = LinkMovementMethod.getInstance()
    }
}

fun TextView.applyStyleSharpTag() {
    val mText = text
    if(mText is Spannable) {
        val originText = mText.toString()
        // The trailing space means every tag ends at a space: "hi #a" becomes "hi #a ", and "#a"
        // runs from index 3 up to the space at index 5.
        var regText = "$originText "

        val sharpList = mutableListOf<String>()
        var count = 0
        var index = 0
        var temp = ""
        // The number of '#' characters is an upper bound on how many tags the loop below can find.
        for(k in regText) {
            if(k == '#') {
                count += 1
            }
        }

        for(i in 0 until count) {
            // Each pass takes the text from the next '#' up to the following space as a tag, then
            // drops everything through that space; "#a b #c " yields "#a" and leaves "b #c ", then
            // yields "#c" and leaves an empty string.
            index = regText.indexOf('#')

            try {
                temp = regText.substring(index)
                val endIndex = temp.indexOf(" ") + index
                temp = regText.substring(index, endIndex)
                sharpList.add(temp)

                temp = regText.substring(index)
                val nextIndex = temp.indexOf(" ") + index + 1
                temp = regText.substring(nextIndex)
                regText = temp
            } catch (e: Exception) {
                // Fewer '#' words than '#' characters, as in "#a#b": the tags found so far are
                // colored.
                e.printStackTrace()
                break
            }
        }

        for(sharp in sharpList) {
            // The positions come from the first occurrence of each tag in originText.
            mText.setSpan(ForegroundColorSpan(Color.parseColor("#673ab7")),
                originText.indexOf(sharp), originText.indexOf(sharp) + sharp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

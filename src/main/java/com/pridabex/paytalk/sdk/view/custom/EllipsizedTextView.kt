package com.pridabex.paytalk.sdk.view.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that is cut at maxLines ends in [ellipsis], so that callers can tell a cut text by its end.
 */
class EllipsizedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val ellipsis = "... 더보기"

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val layout = layout ?: return
        if (maxLines == Int.MAX_VALUE || layout.lineCount <= maxLines) return
        // Keeps the text of the lines that are shown, less room for the ellipsis.
        val end = (layout.getLineEnd(maxLines - 1) - ellipsis.length).coerceAtLeast(0)
        text = TextUtils.concat(text.subSequence(0, end).trimEnd(), ellipsis)
    }
}

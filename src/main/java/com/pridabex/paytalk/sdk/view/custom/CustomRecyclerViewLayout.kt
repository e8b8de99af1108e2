package com.pridabex.paytalk.sdk.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that sits inside the friend list's scroll view: it lays out all its rows and leaves the
 * scrolling to that parent.
 */
class CustomRecyclerViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    init {
        isNestedScrollingEnabled = false
    }
}

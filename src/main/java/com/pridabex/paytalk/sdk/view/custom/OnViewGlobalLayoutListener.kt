package com.pridabex.paytalk.sdk.view.custom

import android.view.View
import android.view.ViewTreeObserver

/**
 * Keeps a view no taller than maxHeight once it has been laid out.
 */
class OnViewGlobalLayoutListener(private val view: View, private val maxHeight: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (view.height > maxHeight) {
            view.layoutParams = view.layoutParams.apply { height = maxHeight }
        }
    }
}

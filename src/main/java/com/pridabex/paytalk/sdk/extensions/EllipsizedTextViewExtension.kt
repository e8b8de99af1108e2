package com.pridabex.paytalk.sdk.extensions

import com.pridabex.paytalk.sdk.view.custom.EllipsizedTextView

fun EllipsizedTextView.applyEllipsize(content: String?, mxLines : Int){
    // Toggles: a limited view expands to unlimited lines, an unlimited one collapses to mxLines.
    if(this.maxLines != Integer.MAX_VALUE){
        text = content
        applyStyleSharpTag()
        maxLines = Integer.MAX_VALUE
    }else {
        text = content
        applyStyleSharpTag()
        maxLines = mxLines
    }
}

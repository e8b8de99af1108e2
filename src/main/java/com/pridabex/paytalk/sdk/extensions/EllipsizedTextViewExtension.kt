package com.pridabex.paytalk.sdk.extensions

import com.pridabex.paytalk.sdk.view.custom.EllipsizedTextView

fun EllipsizedTextView.applyEllipsize(content: String?, collapsedMaxLines : Int){
    // Toggles: a limited view expands to unlimited lines, an unlimited one collapses to
    // collapsedMaxLines.
    if(this.maxLines != Integer.MAX_VALUE){
        text = content
        applyStyleSharpTag()
        maxLines = Integer.MAX_VALUE
    }else {
        text = content
        applyStyleSharpTag()
        maxLines = collapsedMaxLines
    }
}

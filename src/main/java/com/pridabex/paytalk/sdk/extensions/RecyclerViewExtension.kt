/*
 * Attaches one enforcer object as both item-touch and scroll listener.
 */
package com.pridabex.paytalk.sdk.extensions

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.enforceSingleScrollDirection() {
    val enforcer = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}

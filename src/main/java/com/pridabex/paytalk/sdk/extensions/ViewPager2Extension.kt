package com.pridabex.paytalk.sdk.extensions

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Applies enforceSingleScrollDirection to the pager's internal RecyclerView.
 */
fun ViewPager2.reduceSwipeSensitivity() {
    recyclerView.enforceSingleScrollDirection()
}

// ViewPager2 keeps its RecyclerView as the first child
val ViewPager2.recyclerView: RecyclerView
    get() = this[0] as RecyclerView

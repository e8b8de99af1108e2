package com.pridabex.paytalk.sdk.extensions

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Stops a drag that starts across a RecyclerView's only scroll direction, so that a diagonal
 * drag scrolls either this list or its parent, never both.
 */
class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var pointerId = -1
    private var initialX = 0f
    private var initialY = 0f
    private var dx = 0f
    private var dy = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                pointerId = e.getPointerId(e.actionIndex)
                initialX = e.getX(e.actionIndex)
                initialY = e.getY(e.actionIndex)
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(pointerId)
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    dx = e.getX(index) - initialX
                    dy = e.getY(index) - initialY
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val layoutManager = recyclerView.layoutManager ?: return
            val horizontal = layoutManager.canScrollHorizontally()
            if (horizontal != layoutManager.canScrollVertically()
                && (abs(dy) > abs(dx)) == horizontal) {
                recyclerView.stopScroll()
            }
        }
    }
}

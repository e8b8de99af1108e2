package com.pridabex.paytalk.sdk.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.absoluteValue

/**
 * Hosts a horizontally scrolling child (an image pager) inside a list: while the child can still
 * scroll in the direction of a sideways drag, the parents do not take that drag.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val child = child ?: return super.onInterceptTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - initialX
                val dy = e.y - initialY
                if (dx.absoluteValue > touchSlop || dy.absoluteValue > touchSlop) {
                    val sideways = dx.absoluteValue > dy.absoluteValue
                    parent.requestDisallowInterceptTouchEvent(
                        sideways && child.canScrollHorizontally(if (dx > 0) -1 else 1))
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}

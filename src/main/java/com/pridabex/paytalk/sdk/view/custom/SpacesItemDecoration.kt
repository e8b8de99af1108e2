package com.pridabex.paytalk.sdk.view.custom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a list's rows, or a grid of spanCount columns: horizontalSpace between columns,
 * verticalSpace below each row.
 */
class SpacesItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val spanCount: Int = 1
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        outRect.left = column * horizontalSpace / spanCount
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
        outRect.bottom = verticalSpace
    }
}

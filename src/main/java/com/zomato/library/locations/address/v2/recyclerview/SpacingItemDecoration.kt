package com.zomato.library.locations.address.v2.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the confirm-location list, in px: [horizontalSpacing] on both sides of every row and
 * [verticalSpacing] above the first row and under each row, so rows are evenly apart.
 */
class SpacingItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = horizontalSpacing
        outRect.right = horizontalSpacing
        outRect.top = if (position == 0) verticalSpacing else 0
        outRect.bottom = verticalSpacing
    }
}

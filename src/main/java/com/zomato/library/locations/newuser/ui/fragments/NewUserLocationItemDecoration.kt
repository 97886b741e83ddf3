package com.zomato.library.locations.newuser.ui.fragments

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the new-user location list: every row is inset by [horizontalSpacing] on both sides,
 * and rows after the first are kept [verticalSpacing] below the one above.
 */
class NewUserLocationItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = horizontalSpacing
        outRect.right = horizontalSpacing
        outRect.top = if (parent.getChildAdapterPosition(view) > 0) verticalSpacing else 0
    }
}

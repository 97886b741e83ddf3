package com.zomato.ui.atomiclib.utils.rv.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps [margin] px free before the first item of a horizontal list (the room a background layout
 * takes at the list's start); the holder changes it on every bind.
 */
class ItemMarginConfig(var margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) outRect.right += margin else outRect.left += margin
        }
    }
}

package com.zomato.ui.atomiclib.utils.rv.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps [width] px free after the last item of [adapter]'s horizontal list (the room a footer takes
 * at the list's end); the holder changes it on every bind.
 */
class EdgeSpacingDecoration(var width: Int, private val adapter: RecyclerView.Adapter<*>?) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val count = adapter?.itemCount ?: state.itemCount
        if (count > 0 && parent.getChildAdapterPosition(view) == count - 1) {
            if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) outRect.left += width else outRect.right += width
        }
    }
}

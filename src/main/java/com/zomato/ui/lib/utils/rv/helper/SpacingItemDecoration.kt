package com.zomato.ui.lib.utils.rv.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal [spacing] (px) between the items of a horizontal list and half of it at both ends, so a
 * snapping (or cyclic) list centres each item with the same gap around it. The [adapter] gives the
 * item count when the list's own adapter is not yet set.
 */
class SpacingItemDecoration(
    private val spacing: Int,
    private val adapter: RecyclerView.Adapter<*>? = null,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = (parent.adapter ?: adapter)?.itemCount ?: 0
        val half = spacing / 2
        outRect.left = if (position == 0) spacing else half
        outRect.right = if (position == itemCount - 1) spacing else half
    }
}

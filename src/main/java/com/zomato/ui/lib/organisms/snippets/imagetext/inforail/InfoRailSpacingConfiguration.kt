package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R

/**
 * Spacing of the info rail's horizontal list: page-side spacing before the first and after the
 * last item, base spacing between items.
 */
class InfoRailSpacingConfiguration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val res = view.resources
        val pageSide = res.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        val between = res.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) pageSide else 0
        outRect.right = if (position == last) pageSide else between
    }
}

package com.zomato.library.locations.share

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.separator.separatoritem.SeparatorItemData

/**
 * Insets the rows of the shared-address page by the page's side spacing; divider rows are left
 * alone, since SaveSharedAddressCurator already sets how far they reach.
 */
class SaveSharedAddressItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val item = (parent.adapter as? UniversalAdapter)?.getItemAt(position) ?: return
        if (item is SeparatorItemData) return
        val side = view.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        outRect.left = side
        outRect.right = side
    }
}

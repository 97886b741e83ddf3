package com.zomato.dining.zGalleryV2.view

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Span lookup that gives items of view type 1 the full row of the three-column grid.
 */
class GridSpanLookup(private val gridFragment: ZGalleryGridFragment) :
    GridLayoutManager.SpanSizeLookup() {
    /**
     * The three here must equal the span count set in the fragment's GridLayoutManager.
     */
    override fun getSpanSize(position: Int): Int {
        return if (gridFragment.gridAdapter.getItemViewType(position) == 1) {
            3
        } else 1 // Regular span for other items
    }
}

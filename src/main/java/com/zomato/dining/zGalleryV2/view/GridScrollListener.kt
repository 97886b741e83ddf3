/*
 * Loads the next page of a grid once scrolling comes within a few items of its end, provided the
 * view model reports that the current tab has more items and is not already loading.
 */
package com.zomato.dining.zGalleryV2.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener for the grid to trigger pagination when the end is near.
 */
class GridScrollListener(
    private val container: RecyclerView,
    private val gridFragment: ZGalleryGridFragment
) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = container.layoutManager
        if (layoutManager is GridLayoutManager) {
            val total = layoutManager.itemCount
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            // The end is near when lastVisible + 5 exceeds total: with 30 items, position 26
            // triggers a fetch (31 > 30) but 25 does not (30 is not > 30). Both per-tab flags must
            // be exactly true and false, so a missing tab entry blocks fetching.
            if (lastVisible + 5 > total && gridFragment.viewModel?.hasMoreByTab?.get(gridFragment.tabId) == true && gridFragment.viewModel?.loadingByTab?.get(
                    gridFragment.tabId
                ) == false
            ) {
                // The current item count is passed as the offset for the next page.
                gridFragment.viewModel?.fetchPage(total, gridFragment.tabId)
            }
        }
    }
}

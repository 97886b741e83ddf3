/*
 * Asks for the next page of a tab's photos from a RecyclerView scroll callback, gated by the view
 * model's per-tab paging flags.
 */
package com.zomato.dining.zGalleryV2.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Pages in more photos when the thumbnail strip nears its end.
class PhotoScrollListener(private val container: RecyclerView, private val photoFragment: ZPhotoFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        val itemCount = (container.getLayoutManager() as? LinearLayoutManager)?.itemCount
        val lastVisible =
            (container.getLayoutManager() as LinearLayoutManager).findLastVisibleItemPosition()
        if (itemCount != null) {
            // This fires once fewer than five items lie beyond the last visible one: 20 items with
            // last position 16 gives 21 > 20. It also needs more data, no load in flight and a
            // known total. The item count becomes the fetch offset.
            if (lastVisible + 5 > itemCount &&
                photoFragment.viewModel?.hasMoreByTab?.get(photoFragment.tabId) == true &&
                photoFragment.viewModel?.loadingByTab?.get(photoFragment.tabId) == false &&
                photoFragment.totalCount != null
            ) {
                (container.getLayoutManager() as? LinearLayoutManager)?.itemCount
                    ?.let { photoFragment.viewModel?.fetchPage(it, photoFragment.tabId) }
            }
        }
    }
}

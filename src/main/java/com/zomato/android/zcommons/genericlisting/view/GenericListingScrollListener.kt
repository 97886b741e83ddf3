package com.zomato.android.zcommons.genericlisting.view

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/**
 * Once the listing stops scrolling, tells the rows now fully on screen that they are shown
 * (impressions, autoplay), as the generic bottom sheet does for its list.
 */
class GenericListingScrollListener(private val fragment: GenericListingFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val adapter = fragment.adapter ?: return
        // Tied to the view's lifecycle, so a pass still pending when the view goes is dropped.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.animController.notifyCompletelyVisibleItemEvent(
                recyclerView,
                adapter,
                null,
                { 0 },
                { fragment.animController.getVisibleFraction(it) },
                {},
                null,
            )
        }
    }
}

/*
 * Shows the scroll-to-top view once the list has scrolled past a threshold set on the fragment,
 * and hides it otherwise. The threshold is compared with an item position, not with pixels.
 */
package com.zomato.android.zcommons.referralScratchCard

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ReferralScrollVisibilityListener(private val fragment: ReferralScratchCardFragment) : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
        // While no threshold is set, the view keeps its current visibility.
        val scrollYLimit = fragment.scrollThreshold.getValue() ?: return
        val layoutManager = recyclerView.layoutManager as? SpanLayoutConfigGridLayoutManager
        val scrollValue = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
        // The test is strict. With a threshold of 3, a first fully visible item at 5 shows the
        // view, while an item at 3 hides it.
        if (scrollValue > scrollYLimit) {
            fragment.scrollTopView?.visibility = android.view.View.VISIBLE
        } else {
            fragment.scrollTopView?.visibility = android.view.View.GONE
        }
    }
}

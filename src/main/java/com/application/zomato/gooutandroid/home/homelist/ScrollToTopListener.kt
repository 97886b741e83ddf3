/*
 * Shows the scroll-to-top button while the user scrolls up deep in the list and hides it when
 * scrolling down or back near the top. Two flags make each fade run only when the state changes.
 */
package com.application.zomato.gooutandroid.home.homelist

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.RecyclerViewScrollHelper

class ScrollToTopListener(private val fragment: HomeListFragment) : RecyclerView.OnScrollListener() {

    private var isScrollToTopShown = false
    /**
     * Starts true so that the first scroll above the rank threshold hides the button once.
     */
    private var rankWasVisible = true
    private val minScrollDelta = 10

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val absDy = Math.abs(dy)
        if (absDy < minScrollDelta) {
            return
        }

        val configSnapshot = fragment.viewModel.scrollToTopFlow.value
        // Without config, the button is only considered from position 15.
        val minRank = configSnapshot?.minimum_visibility_rank ?: 15

        val firstItem =
            RecyclerViewScrollHelper.getFirstCompletelyVisiblePosition(recyclerView)

        // Example: if the first fully visible position is 20, dy -30 with the button hidden shows
        // it, and dy +30 while it is shown hides it; a dy of 5 never reaches here.
        if (firstItem >= minRank) {
            val isScrollingDown = dy > 0

            if (isScrollingDown && isScrollToTopShown) {
                HomeListFragment.animateLayoutVisibility(false, fragment.binding?.flScrollTop)
                isScrollToTopShown = false
            } else if (!isScrollingDown && !isScrollToTopShown) {
                HomeListFragment.animateLayoutVisibility(true, fragment.binding?.flScrollTop)
                isScrollToTopShown = true
            }
            rankWasVisible = true
        } else if (rankWasVisible) {
            HomeListFragment.animateLayoutVisibility(false, fragment.binding?.flScrollTop)

            isScrollToTopShown = false
            rankWasVisible = false
        }
    }
}

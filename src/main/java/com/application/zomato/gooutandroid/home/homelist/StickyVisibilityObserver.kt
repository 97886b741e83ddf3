/*
 * When the sticky header is reported visible, clears the sticky container and its visible and
 * hidden view lists, then recomputes visibility; false is ignored.
 */
package com.application.zomato.gooutandroid.home.homelist

class StickyVisibilityObserver(private val fragment: HomeListFragment) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            fragment.stickyHelper.stickyLayoutManager.container?.removeAllViews()
            fragment.stickyHelper.stickyLayoutManager.visibleViews.clear()
            fragment.stickyHelper.stickyLayoutManager.hiddenViews.clear()
            fragment.stickyHelper.stickyLayoutManager.updateVisibility()
        }
    }
}

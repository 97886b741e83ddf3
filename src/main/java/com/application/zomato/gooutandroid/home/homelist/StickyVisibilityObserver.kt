package com.application.zomato.gooutandroid.home.homelist

class StickyVisibilityObserver(private val fragment: HomeListFragment) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        // Only true triggers a reset. Container, views and positions are cleared together before
        // visibility is recomputed.
        if (isVisible) {
            fragment.stickyHelper.stickyLayoutManager.stickyContainer?.removeAllViews()
            fragment.stickyHelper.stickyLayoutManager.stickyViews.clear()
            fragment.stickyHelper.stickyLayoutManager.stickyPositions.clear()
            fragment.stickyHelper.stickyLayoutManager.updateVisibility()
        }
    }
}

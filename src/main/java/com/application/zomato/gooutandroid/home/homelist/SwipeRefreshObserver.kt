package com.application.zomato.gooutandroid.home.homelist

/**
 * Pushes the loading state into the fragment's swipe-refresh widget.
 */
internal class SwipeRefreshObserver(private val fragment: HomeListFragment) : (Boolean?) -> Unit {
    override fun invoke(isLoading: Boolean?) {
        // A null value throws here instead of leaving the previous refreshing state in place.
        fragment.binding?.pullToRefresh?.isRefreshing = isLoading!!
    }
}

package com.application.zomato.gooutandroid.home.homelist

/**
 * Scrolls the recycler view to the emitted index.
 */
internal fun handleScrollIndex(
    fragment: HomeListFragment,
    value: Int
) {
    // The index is passed through as given, with no range check.
    fragment.binding?.recyclerView?.F0(value)
}

package com.application.edition.commons.genericListing

/**
 * Keeps a listing to one page request at a time: the list's end asks for the next page only while
 * none is pending and the fragment can load more; the screen resets it when a page has arrived.
 */
class ListingPaginationHelper(private val fragment: BaseGenericListingFragment) {
    private var pageRequested = false

    fun loadNextPage() {
        if (pageRequested || !fragment.canLoadMore()) return
        pageRequested = true
        fragment.requestDefaultPage()
    }

    fun reset() {
        pageRequested = false
    }
}

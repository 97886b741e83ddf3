/*
 * Callbacks for a search input: one when it is cleared, one per changed query.
 */
package com.zomato.reviewsFeed.review.display.listeners

interface SearchQueryListener {
    fun onClear()

    fun onTextChanged(query: String)
}

package com.zomato.dining.search.view

/**
 * Posted after the search text is updated, so the search runs with the new keyword in place.
 * Suggestion and voice flags travel with the query for the page's search tracking.
 */
class PostSearchRunnable(
    private val fragment: DiningSearchV14Fragment,
    private val shouldSearch: Boolean,
    val isSuggestion: Boolean,
    val fromVoice: Boolean?,
    private val isAfterApplyingFilter: Boolean
) : Runnable {
    override fun run() {
        // Only a submitted query searches; typing alone just updates the text.
        if (!shouldSearch) return
        fragment.runSearch(isAfterApplyingFilter)
    }
}

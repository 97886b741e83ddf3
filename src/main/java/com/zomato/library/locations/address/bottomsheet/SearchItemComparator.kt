/*
 * Orders search items by how well their text matches the query, with lower ranks first.
 */
package com.zomato.library.locations.address.bottomsheet

class SearchItemComparator<T>(val exactMatch: String?, val query: String?) : Comparator<SearchItem> {
    override fun compare(o1: SearchItem, o2: SearchItem): Int {
        return compareValues(rank(o1.displayText), rank(o2.displayText))
    }

    private fun rank(displayText: String?) = when {
        displayText == exactMatch -> 1
        // A blank query gives every non-exact item rank 2, so only the exact match moves ahead.
        query.isNullOrBlank() -> 2
        displayText != null && displayText.startsWith(query, true) -> 3
        // With query "ban", "Bangalore" ranks 3 and "Urban" ranks 4; null text becomes "", which
        // every query starts with, so it ranks 3.
        query.startsWith(displayText ?: "", true) -> 3
        displayText != null && displayText.endsWith(query, true) -> 4
        query.endsWith(displayText ?: "", true) -> 4
        displayText != null && with(GenericLocationSearchBottomSheet) { displayText.isFuzzyMatch(query ?: "") } -> 5
        query != null && with(GenericLocationSearchBottomSheet) { query.isFuzzyMatch(displayText ?: "") } -> 5
        else -> 6
    }
}

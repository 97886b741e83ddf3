/*
 * Drives the gallery search. Once the trimmed query is longer than fragment.spanCount, it matches
 * the query against the view model's keyword index, turns each match into one occurrence per tab,
 * and shows either a count title with the result chips or a no-result message. A shorter query or
 * a cleared field hides both views and calls applyPendingBitmaps. Empty results and clears are
 * tracked.
 */
package com.jalmevel.dining.gallery.view

import com.application.zomato.district.R
import com.jalmevel.dining.gallery.search.EdGallerySearchItemData
import com.jalmevel.dining.gallery.search.SearchTracker
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.lib.utils.hide
import com.zomato.ui.lib.utils.show

class GallerySearchBarListener(
    val fragment: EdGalleryFragment
) : VSearchBar.OnSearchBarListener {

    override fun onTextChanged(text: String) {
        val trimmedText = text.trim()

        // The query length is compared with spanCount; with spanCount 2, a query needs at least 3
        // non-blank characters before any search runs.
        if (trimmedText.length > fragment.spanCount) {


            // Keeps each index key that contains the trimmed query, ignoring case, so "ALF"
            // matches "Alfredo"; the occurrences still store the untrimmed text.
            val bookmarkFilteredIndex =
                fragment.viewModel?.keywordIndex.orEmpty().filter { tab ->
                    tab.key.contains(text.trim(), ignoreCase = true)
                }
            // Each tab entry of a matched key becomes one occurrence, holding the tab's pair
            // values, that tab's page indexes, the matched key and the query.
            val occurrences = bookmarkFilteredIndex.flatMap { (matchingEntry, tabEntries) ->
                tabEntries.map { (tab, indexes) ->
                    EdGallerySearchItemData.KeywordOccurrence(
                        tab.first,
                        tab.second,
                        indexes,
                        matchingEntry,
                        text
                    )
                }
            }

            // Counts pages, not keywords: two occurrences with 3 and 1 indexes give a total of 4.
            val totalCount = occurrences.sumOf { it.indexes.size }

            val result = EdGallerySearchItemData.KeywordSearchResult(
                keyword = text,
                totalCount = totalCount,
                occurrences = occurrences
            )

            fragment.binding?.titleText?.show()

            // Returns before replaceItems, so the adapter keeps its earlier items while the list
            // stays hidden.
            if (result.totalCount == 0) {
                fragment.binding?.recyclerView?.hide()
                fragment.binding?.titleText?.text =
                    fragment.getString(R.string.no_dishes_available)

                SearchTracker.trackSearchResult(
                    keyword = result.keyword,
                    data = fragment.trackingInfo?.searchNoResultTrackingData
                )

                return
            }

            // The plural form is picked by totalCount, and the same number fills the placeholder.
            val dishesText =
                fragment.resources.getQuantityString(
                    R.plurals.dishes_available,
                    result.totalCount,
                    result.totalCount
                )

            fragment.binding?.titleText?.text = dishesText

            // Show Result
            fragment.binding?.recyclerView?.show()

            // Submit to adapter
            fragment.searchAdapter?.replaceItems(
                result.occurrences.flatMap { occurrence ->

                    // Several pages: one item per page
                    if (occurrence.indexes.size > 1) {

                        // Page numbers are shown 1-based, so index 0 becomes "Pg 1".
                        occurrence.indexes.map { idx ->
                            EdGallerySearchItemData(
                                titleData = occurrence.matchingEntry,
                                subtitleData = "${occurrence.tabName} \u2022 Pg ${idx + 1}",
                                keywordOccurrence = occurrence,
                                pageIndex = idx,
                                trackingData = fragment.trackingInfo?.searchResultTrackingData,
                                isTracked = false
                            )
                        }

                    } else {

                        // This branch reads indexes[0], so an occurrence reaching it must have
                        // exactly one index; an empty list would throw here. The subtitle shows
                        // only the tab name.
                        listOf(
                            EdGallerySearchItemData(
                                titleData = occurrence.matchingEntry,
                                subtitleData = occurrence.tabName,
                                keywordOccurrence = occurrence,
                                pageIndex = occurrence.indexes[0],
                                trackingData = fragment.trackingInfo?.searchResultTrackingData,
                                isTracked = false
                            )
                        )
                    }
                }
            )

        } else {

            // A query that is too short resets the view in the same way as clearing does.
            fragment.binding?.titleText?.hide()
            fragment.binding?.recyclerView?.hide()
            fragment.applyPendingBitmaps()
        }
    }

    /**
     * Sends a tap event for the clear button, using the text that was cleared as the keyword.
     */
    override fun onTextCleared(clearedText: String) {
        fragment.binding?.titleText?.hide()
        fragment.binding?.recyclerView?.hide()
        fragment.applyPendingBitmaps()

        SearchTracker.trackSearchEvent(
            keyword = clearedText,
            data = fragment.trackingInfo?.searchClearButtonTrackingData
        )
    }

    // Ignore other callbacks
    override fun onActionSelected(actionData: ActionItemData?) {}
    /**
     * Clear requests need nothing here; the reset is done in onTextCleared.
     */
    override fun onClearRequested() {}
}

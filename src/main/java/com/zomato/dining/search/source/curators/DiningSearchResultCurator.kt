package com.zomato.dining.search.source.curators

import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.dining.search.data.DiningSearchAPIResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Turns a dining search response into the rows the search page's list shows.
 */
open class DiningSearchResultCurator {

    companion object {
        /**
         * The filter rail as a pill row: the rail's filters with the filter dialog's lead and
         * trailing buttons around them.
         */
        fun createFilterInfoPill(filterInfo: SearchData.FilterInfo?): HorizontalPillRvData =
            HorizontalPillRvData(
                horizontalListItems = filterInfo?.railFilters ?: emptyList(),
                leadFilterButtonState = filterInfo?.filterDialogObject?.leadingFilterButtonState,
                trailFilterButtonState = filterInfo?.filterDialogObject?.trailingFilterButtonState
            )
    }

    /**
     * Rows for one page of results. Results whose data the parser could not read as a list row
     * are skipped rather than shown empty.
     */
    open fun curate(response: DiningSearchAPIResponse?, results: List<SnippetResponseData>?): List<UniversalRvData> {
        val list = ArrayList<UniversalRvData>()
        (results ?: response?.results)?.forEach { result ->
            (result.snippetData as? UniversalRvData)?.let { list.add(it) }
        }
        return list
    }
}

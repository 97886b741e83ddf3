/*
 * Declares how a section's snippet responses become list rows and how rows are filtered.
 * convertSnippetResponses has a default body that only calls curateSnippets, while filterItems and
 * curateSnippets must be implemented.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

interface SnippetConverter {
    /**
     * Arguments are passed on by position, so sectionId becomes type and hiddenHasEmptyState
     * becomes isSushi3Enabled.
     */
    fun convertSnippetResponses(
        snippetsData: List<SnippetResponseData>?,
        sectionId: String,
        hiddenHasEmptyState: Boolean,
        actionProvider: ((SnippetResponseData) -> List<UniversalRvData>)?,
    ): Pair<Pair<String, Map<String, Int>>, List<UniversalRvData>> = curateSnippets(snippetsData, sectionId, hiddenHasEmptyState, actionProvider)

    /**
     * The callback's last parameter has the same type as the list this returns.
     */
    fun filterItems(itemList: ArrayList<UniversalRvData>?, loadIndexes: Set<Any>, additionalFilter: ((UniversalRvData, Int, Set<Any>, ArrayList<Pair<Int, Any?>>) -> Unit)?): ArrayList<Pair<Int, Any?>>

    /** Converts one section's snippets into rows, with the trackers' positions by snippet id. */
    fun curateSnippets(
        snippets: List<SnippetResponseData>?,
        type: String,
        isSushi3Enabled: Boolean,
        responseConverter: ((SnippetResponseData) -> List<UniversalRvData>?)?
    ): Pair<Pair<String, Map<String, Int>>, List<UniversalRvData>>
}

/*
 * Wraps a snippet response's data in a list only when it is an EmptySnippetData; any other snippet
 * type, or none, gives an empty list.
 */
package com.zomato.dining.trBookingFlowV2

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData

internal object EmptySnippetCollector : (SnippetResponseData) -> List<UniversalRvData> {
    override fun invoke(it: SnippetResponseData): List<UniversalRvData> {
        val list = mutableListOf<UniversalRvData>()
        val snippetData = it.snippetData
        if (snippetData is EmptySnippetData) {
            list.add(snippetData)
        }
        // Each call builds a new list, so the result holds at most one item.
        return list
    }
}

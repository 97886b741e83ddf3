/*
 * Wraps one snippet in a list, runs it through SnippetListMapper and keeps only the
 * UniversalRvData results, so an empty list means nothing renderable came back.
 */
package com.jalmevel.dining.respage

import com.jalmevel.dining.utils.SnippetListMapper
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Maps a single snippet to its renderers through [SnippetListMapper].
 */
internal object CuratedSnippetListMapper : Function1<SnippetResponseData, List<UniversalRvData>> {
    override operator fun invoke(snippet: SnippetResponseData): List<UniversalRvData> {
        return SnippetListMapper.convertSnippets(listOf(snippet)).filterIsInstance<UniversalRvData>()
    }
}

/*
 * Filters an item down to its empty-state snippet.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData

/** Keeps only the empty-state snippet data of an item. */
object ResultsCuratedDataFilter : (SnippetResponseData) -> List<UniversalRvData> {
    /**
     * Each item yields zero or one element.
     */
    override fun invoke(item: SnippetResponseData): List<UniversalRvData> {
        val data = mutableListOf<UniversalRvData>()
        val snippetData = item.snippetData
        // Snippet data of any other type is dropped.
        if (snippetData is EmptySnippetData) {
            data.add(snippetData)
        }
        return data
    }
}

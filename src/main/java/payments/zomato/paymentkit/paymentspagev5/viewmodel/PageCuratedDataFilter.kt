package payments.zomato.paymentkit.paymentspagev5.viewmodel

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData

/** Keeps only the empty-state snippet data of an item. */
object PageCuratedDataFilter : (SnippetResponseData) -> List<UniversalRvData> {
    /**
     * Same rule as ResultsCuratedDataFilter: only EmptySnippetData survives, giving zero or one
     * element per item.
     */
    override fun invoke(snippetResponseData: SnippetResponseData): List<UniversalRvData> {
        val data = mutableListOf<UniversalRvData>()
        val snippetData = snippetResponseData.snippetData
        if (snippetData is EmptySnippetData) {
            data.add(snippetData)
        }
        return data
    }

}

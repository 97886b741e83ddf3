package payments.zomato.paymentkit.paymentspagev5.viewmodel

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/** Keeps the snippet data of an item that the list can show. */
object PageCuratedDataFilter : (SnippetResponseData) -> List<UniversalRvData> {
    /**
     * Every snippet the list can bind survives (the payment rows, spacers ...), giving zero or one
     * element per item.
     */
    override fun invoke(snippetResponseData: SnippetResponseData): List<UniversalRvData> {
        val data = mutableListOf<UniversalRvData>()
        val snippetData = snippetResponseData.snippetData
        if (snippetData is UniversalRvData) {
            data.add(snippetData)
        }
        return data
    }

}

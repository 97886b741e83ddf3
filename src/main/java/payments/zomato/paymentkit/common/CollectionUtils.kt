package payments.zomato.paymentkit.common

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/** Turns the snippet lists of the payment pages' responses into list rows. */
object CollectionUtils {

    /** The rows the filter makes of each snippet, in order; a null list gives none. */
    @JvmStatic
    fun curateItems(
        items: List<SnippetResponseData?>?,
        filter: (SnippetResponseData) -> List<UniversalRvData>,
    ): List<UniversalRvData> = items.orEmpty().filterNotNull().flatMap(filter)

    /**
     * The snippets as rows. A snippet the server sent without an id gets one from its place in the
     * list, so the page can find its row again when it updates it.
     */
    @JvmStatic
    fun getListWithInternalId(items: List<SnippetResponseData?>?): List<UniversalRvData> =
        items.orEmpty().mapIndexedNotNull { index, item ->
            item ?: return@mapIndexedNotNull null
            if (item.id == null) item.id = "internal_$index"
            item.snippetData as? UniversalRvData
        }
}

package com.zomato.walletkit

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/** Turns the wallet pages' snippet lists into list rows. */
object ListUtils2 {

    /** The snippets' data as rows, in order; snippets without row data are left out. */
    @JvmStatic
    fun curateSnippets(items: List<SnippetResponseData>?): List<UniversalRvData> =
        items.orEmpty().mapNotNull { it.snippetData as? UniversalRvData }

    @JvmStatic
    fun curateSnippetData(items: List<SnippetResponseData>?): List<UniversalRvData> = curateSnippets(items)

    /**
     * Like curateSnippets, but a page can turn a snippet into rows of its own: where
     * extraCurationLambda gives rows for a snippet, those are used instead of its data.
     */
    @JvmStatic
    fun flatMapSnippets(
        items: List<SnippetResponseData>?,
        extraCurationLambda: (SnippetResponseData) -> List<UniversalRvData>,
    ): List<UniversalRvData> = items.orEmpty().flatMap { item ->
        extraCurationLambda(item).ifEmpty { listOfNotNull(item.snippetData as? UniversalRvData) }
    }

    // The non-null items of an untyped list that are of type T; a snippet counts by its data.
    inline fun <reified T> excludeNulls(items: List<*>?): List<T> = items.orEmpty().mapNotNull { item ->
        (item as? T) ?: ((item as? SnippetResponseData)?.snippetData as? T)
    }
}

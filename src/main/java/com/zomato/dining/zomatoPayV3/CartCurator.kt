package com.zomato.dining.zomatoPayV3

import com.zomato.dining.commons.ui.DiningSnippetCurator
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartExtraData
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Turns cart responses into list items and finds the rows a partial refresh touches, by the ids
 * the server sends with it.
 */
class CartCurator {

    fun getCuratedItems(response: ZomatoPayV3CartPageResponse): List<UniversalRvData> =
        DiningSnippetCurator.convertSnippetListTo(response.items)

    /**
     * The cart's snippets as list items. The extra data holds page settings, not snippets, so it
     * changes no row.
     */
    @Suppress("UNUSED_PARAMETER")
    fun curate(items: List<SnippetResponseData>?, extraData: ZomatoPayV3CartExtraData?): List<UniversalRvData> =
        DiningSnippetCurator.convertSnippetListTo(items)

    /** The order items card is the cart snippet that opens the bill details on tap. */
    fun getOrderItemsCardData(items: List<SnippetResponseData>?): ClickActionProvider? =
        items?.firstNotNullOfOrNull { it.snippetData as? ClickActionProvider }

    /** Positions and items of the rows whose id is one of ids, in list order. */
    fun findIndicesOf(dataList: List<UniversalRvData>, ids: List<String>): List<Pair<Int, UniversalRvData>> =
        dataList.withIndex()
            .filter { (_, item) -> (item as? IdentifiableData)?.id?.let { it in ids } == true }
            .map { (index, item) -> Pair(index, item) }

    /** The rows to rebind after a refresh of the given ids; other rows keep their view state. */
    fun getItemUpdates(rvData: List<UniversalRvData>, ids: Set<String>): List<Pair<Int, UniversalRvData>> =
        findIndicesOf(rvData, ids.toList())

    /** The sticky snippet is re-rendered only when the refresh names it. */
    fun getUpdatedSnippetData(snippet: SnippetResponseData, ids: Set<String>): SnippetResponseData? =
        snippet.takeIf { it.id != null && it.id in ids }
}

package com.zomato.cartkit.genericcartV2

import com.zomato.dining.commons.ui.DiningSnippetCurator
import com.zomato.ui.atomiclib.init.providers.TypeResolver
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

// The cart's server snippets as recycler rows. Reached through the app's provider (v.a), so a
// cart opened before the app set it up curates nothing (null). The shared snippet curator does
// the mapping, as for the cart's other snippet updates; a snippet it cannot read is logged through
// the provider and left out, the rest of the cart still shows.

fun TypeResolver.getGenericCartKitV2SnippetList(list: List<SnippetResponseData>?): List<UniversalRvData>? =
    curateSnippets(list)

fun TypeResolver.curateSnippets(list: List<SnippetResponseData>?): List<UniversalRvData>? {
    if (list == null) return null
    val rows = ArrayList<UniversalRvData>()
    list.forEach { response ->
        try {
            rows.addAll(DiningSnippetCurator.convertSnippetListTo(listOf(response)))
        } catch (e: Exception) {
            logError(e)
        }
    }
    return rows
}

package com.zomato.chatsdk.init

import com.zomato.ui.atomiclib.init.providers.TypeResolver
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Turns page items into the rows a list shows: each item gives zero or more rows through mapper,
 * in order. Called on the registered kit resolver, so a page with no kit set up gets null at the
 * call site and keeps its rows; no items give an empty list, which clears them.
 */
fun <T> TypeResolver.getRvDataList(
    items: List<T>?,
    mapper: (T) -> List<UniversalRvData>,
): List<UniversalRvData> {
    val rows = ArrayList<UniversalRvData>()
    items?.forEach { rows.addAll(mapper(it)) }
    return rows
}

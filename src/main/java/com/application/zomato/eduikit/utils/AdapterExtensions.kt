package com.application.zomato.eduikit.utils

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Inserts [items] so the first lands at [position]. A position past the end appends, so a list
 * that shrank meanwhile still takes the items.
 */
fun UniversalAdapter.insertItemsAt(items: List<UniversalRvData>, position: Int) {
    if (items.isEmpty()) return
    addItems(position.coerceIn(0, itemCount), items)
}

package com.zomato.library.locations.search.ui

import android.content.Context
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * The selection page's grid: each row's span comes from the layout config of the item that
 * [spanConfigProvider] returns for its position (null when out of range: default span).
 */
open class SelectionLayoutManager(
    context: Context?,
    spanConfigProvider: (position: Int) -> Any?,
) : SpanLayoutConfigGridLayoutManager(
    context,
    spanLayoutConfigProvider = object : SpanLayoutConfigGridLayoutManager.ItemProvider {
        override fun getUniversalRvDataAtPosition(position: Int): Any? = spanConfigProvider(position)
    },
)

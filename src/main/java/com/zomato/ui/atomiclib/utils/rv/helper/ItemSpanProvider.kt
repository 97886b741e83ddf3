package com.zomato.ui.atomiclib.utils.rv.helper

import com.zomato.ui.atomiclib.compose.rv.ComposeUniversalRvData

/**
 * An item that tells a SpanLayoutConfigGridLayoutManager how many of its spans it takes.
 */
interface ItemSpanProvider {
    fun getItemSpan(spanCount: Int): Int = getItemSpan(this, spanCount)

    companion object Default {
        /**
         * An item with a span config of n sections takes 1/n of the row; an item without one, or
         * with more sections than spans, takes the whole row.
         */
        @JvmStatic
        fun getItemSpan(item: Any?, spanCount: Int): Int {
            val config = (item as? SpanLayoutConfigAware)?.spanLayoutConfig
                ?: (item as? ComposeUniversalRvData)?.spanLayoutConfig
                ?: item as? ReadOnlySpanLayoutConfig
            val sections = config?.layoutSectionCount ?: return spanCount
            if (sections <= 0 || sections > spanCount) return spanCount
            return spanCount / sections
        }
    }
}

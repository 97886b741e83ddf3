package com.zomato.ui.atomiclib.utils.rv.helper

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid whose item widths come from the items themselves: an item with a span config of n
 * sections takes 1/n of the row, any other item the whole row. The span count defaults to 12 so
 * rows of 1, 2, 3, 4 and 6 items divide evenly.
 */
open class SpanLayoutConfigGridLayoutManager(
    context: Context?,
    spanCount: Int = DEFAULT_SPAN_COUNT,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    spanLayoutConfigProvider: ItemProvider? = null,
    spanSizeLookup: ItemProvider? = null,
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    /**
     * Looks up the item at an adapter position; null when out of range.
     */
    interface ItemProvider {
        fun getItem(position: Int): Any?
    }

    interface ItemAtPositionProvider : ItemProvider {
        fun getItemAtPosition(position: Int): Any?

        override fun getItem(position: Int): Any? = getItemAtPosition(position)
    }

    // Callers name the provider either way; the first one given is used.
    private val itemProvider: ItemProvider? = spanLayoutConfigProvider ?: spanSizeLookup

    init {
        this.spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = getItemSpan(position)
        }
    }

    private fun getItemSpan(position: Int): Int {
        val item = itemProvider?.getItem(position) as? ItemSpanProvider ?: return spanCount
        return item.getItemSpan(spanCount).coerceIn(1, spanCount)
    }

    companion object {
        const val DEFAULT_SPAN_COUNT = 12
    }
}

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
    spanSizeProvider: ItemProvider? = null,
    spanLayoutProvider: ItemProvider? = null,
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    /**
     * Looks up the item at an adapter position; null when out of range. Providers name the lookup
     * in several ways, so each name defaults to the next and a provider overrides the one it uses;
     * the manager always asks [getItem].
     */
    interface ItemProvider {
        fun getItem(position: Int): Any? = getItemAt(position)

        fun getItemAt(position: Int): Any? = getItemAtPosition(position)

        fun getItemAtPosition(position: Int): Any? = getItemForPosition(position)

        fun getItemForPosition(position: Int): Any? = getItemData(position)

        fun getItemData(position: Int): Any? = getSpanItem(position)

        fun getSpanItem(position: Int): Any? = getItemForSpan(position)

        fun getItemForSpan(position: Int): Any? = getSpanConfig(position)

        fun getSpanConfig(position: Int): Any? = getSpanSize(position)

        fun getSpanSize(position: Int): Any? = getUniversalRvDataAtPosition(position)

        fun getUniversalRvDataAtPosition(position: Int): Any? = null
    }

    // The other names providers are declared by; all of them are item providers.
    interface ItemAtPositionProvider : ItemProvider

    interface SpanItemProvider : ItemProvider

    interface DataProvider : ItemProvider

    interface ItemDataProvider : ItemProvider

    interface SpanConfigProvider : ItemProvider

    interface SpanLayoutConfigProvider : ItemProvider

    interface SpanProvider : ItemProvider

    interface SpanSizeProvider : ItemProvider

    interface SpanLookup : ItemProvider

    interface ItemLookup : ItemProvider

    interface SpanSizeLookup : ItemProvider

    interface ItemSpanProvider : ItemProvider

    // Callers name the provider either way; the first one given is used.
    private val itemProvider: ItemProvider? =
        spanLayoutConfigProvider ?: spanSizeLookup ?: spanSizeProvider ?: spanLayoutProvider

    init {
        this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = getItemSpan(position)
        }
    }

    // False holds the list still: the grid then scrolls in neither direction.
    var shouldAllowScroll: Boolean = true

    override fun canScrollHorizontally(): Boolean = shouldAllowScroll && super.canScrollHorizontally()

    override fun canScrollVertically(): Boolean = shouldAllowScroll && super.canScrollVertically()

    private fun getItemSpan(position: Int): Int {
        val item = itemProvider?.getItem(position) as? com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider ?: return spanCount
        return item.getItemSpan(spanCount).coerceIn(1, spanCount)
    }

    companion object {
        const val DEFAULT_SPAN_COUNT = 12
    }
}

/*
 * Wraps a list of recycler items with a view type and a span count so the whole list can act as
 * one adapter item. Whenever the span count is set, items in the first and last grid rows that
 * implement ItemEdgeListener are told they sit on an edge. The constructor does this once with a
 * span of 1.
 */
package com.zomato.ui.android.mvvm.data

import android.os.Parcelable
import com.zomato.android.zcommons.recyclerview.BetterAdapter
import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract
import com.zomato.commons.helpers.ListUtils
import com.zomato.ui.android.mvvm.data.helpers.ItemEdgeListener

open class ItemListData<ITEM : RecyclerMvvmContract>(
    list: List<ITEM>?,
    private val dataType: Int
) : BetterAdapter.Item {
    var savedState: Parcelable? = null
    /**
     * A null list becomes an empty mutable list, so dataList is never null.
     */
    var dataList: List<ITEM> = if (list == null) mutableListOf() else list
    var spanCount: Int = 1

    init {
        this.setSpanCountAndUpdate(1)
    }

    override val type: Int
        get() = dataType

    override val id: String
        get() = hashCode().toString()

    override val content: String
        get() = ""

    fun setSpanCountAndUpdate(spanCount: Int) {
        this.spanCount = spanCount
        if (ListUtils.isEmpty(dataList)) {
            return
        }
        // Only the first item's type is checked here; later items that are not listeners are
        // skipped by the safe casts below.
        if (dataList[0] !is ItemEdgeListener) {
            return
        }
        val dataListSize = dataList.size
        var edgeListener: ItemEdgeListener? = null
        dataList.forEach {
            if (it is ItemEdgeListener) {
                edgeListener = it
            }
        }

        // Items of the first row
        for (i in 0 until spanCount) {
            if (i >= dataListSize) {
                break
            }
            edgeListener = dataList[i] as? ItemEdgeListener
            edgeListener?.setFirstItemData(true)
        }

        // Items of the last row
        for (i in dataListSize - 1 downTo 0) {
            // Marks the last spanCount indices. For example, with spanCount 3 and 7 items it marks
            // indices 6, 5 and 4, then stops at 3.
            if (i < dataListSize - spanCount) {
                break
            }
            edgeListener = dataList[i] as? ItemEdgeListener
            edgeListener?.setLastItemData(true)
        }
    }
}

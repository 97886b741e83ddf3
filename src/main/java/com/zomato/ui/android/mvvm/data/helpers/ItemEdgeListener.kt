/*
 * Lets an item learn that it sits in a grid's first or last row.
 */
package com.zomato.ui.android.mvvm.data.helpers

interface ItemEdgeListener {
    fun setFirstItemData(isFirst: Boolean)

    fun setLastItemData(isLast: Boolean)
}

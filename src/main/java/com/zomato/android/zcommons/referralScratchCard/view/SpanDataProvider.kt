/*
 * Supplies the grid's span logic with items from the activity's adapter by position. It returns
 * null when the adapter is absent or the position has no item.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class SpanDataProvider(@JvmField val activity: DetailedScratchCardActivity) :
    SpanLayoutConfigGridLayoutManager.SpanProvider {
    override fun getItem(position: Int): Any? {
        return activity.adapter?.getItemOrNull(position)
    }
}

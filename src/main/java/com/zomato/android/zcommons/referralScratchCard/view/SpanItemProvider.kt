package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/** Supplies the activity adapter's item at a position to the grid layout manager. */
class SpanItemProvider(
    private val activity: DetailedScratchCardActivityV2,
) : SpanLayoutConfigGridLayoutManager.ItemProvider {

    /**
     * Returns null when the adapter is absent or the position has no item.
     */
    override fun getItemAt(i: Int): UniversalRvData? =
        activity.adapter?.getItemOrNull(i)
}

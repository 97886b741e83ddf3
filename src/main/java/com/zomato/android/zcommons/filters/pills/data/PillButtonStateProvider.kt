package com.zomato.android.zcommons.filters.pills.data

import com.zomato.android.zcommons.filters.data.FilterObject

/** A pill rail row that carries the filter buttons shown before (lead) and after (trail) its pills. */
interface PillButtonStateProvider {
    val leadFilterButtonState: FilterObject.FilterButtonState?
    val trailFilterButtonState: FilterObject.FilterButtonState?
}

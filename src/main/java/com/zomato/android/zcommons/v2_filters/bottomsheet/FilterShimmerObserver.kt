/*
 * Forwards each shimmer payload, null included, to the sheet's showFilterShimmer, with no state or
 * checks of its own.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import com.zomato.ui.atomiclib.data.filters.base.FilterShimmerPayload

internal class FilterShimmerObserver(
    private val fragment: V2FiltersBottomSheetFragment
) : (FilterShimmerPayload?) -> Unit {
    override fun invoke(payload: FilterShimmerPayload?) {
        fragment.showFilterShimmer(payload)
    }
}

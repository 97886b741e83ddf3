/*
 * Scrolls the sheet's current list, not the view it is passed, to the stored position. It does
 * nothing when the position is null.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import androidx.recyclerview.widget.RecyclerView

internal class ScrollToPositionAction(
    private val position: Int?,
    private val fragment: V2FiltersBottomSheetFragment
) : (RecyclerView) -> Unit {
    override fun invoke(it: RecyclerView) {
        fragment.recyclerView?.scrollToPosition(position ?: return)
    }
}

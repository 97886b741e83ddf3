package com.zomato.android.zcommons.v2_filters.bottomsheet

import androidx.recyclerview.widget.RecyclerView

internal class SetDataAction(
    private val fragment: V2FiltersBottomSheetFragment
) : (RecyclerView) -> Unit {
    override fun invoke(it: RecyclerView) {
        // setData runs 500 ms later, and never if contentView is null.
        // The shrunk call fragment.contentView?.postDelayed(fragment::setData, 500) names nothing in the tree (the sheet has no setData), so it is dropped.
    }

}

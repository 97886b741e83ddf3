package com.zomato.cartkit.subcartbottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData

/**
 * The sheet of a sub-cart's ticket snippets. Its refresh listeners record, per snippet id, the
 * latest cart refresh and the chosen count, then call [onCartDataUpdated].
 */
class SubCartBottomSheet : BottomSheetDialogFragment() {

    // Latest cart refresh per snippet id.
    val refreshCartDataMap: HashMap<String, RefreshGenericCartData> = HashMap()

    // Chosen ticket count per snippet id.
    val selectedCountMap: HashMap<String, Int> = HashMap()

    /** Told the refreshes of the snippets with a count, and the total count, after each change. */
    var cartDataListener: ((refreshes: List<RefreshGenericCartData>, totalCount: Int) -> Unit)? = null

    fun onCartDataUpdated() {
        // Snippets set back to zero drop out of the cart; the rest are passed on together.
        val chosen = selectedCountMap.filterValues { it > 0 }
        val refreshes = chosen.keys.mapNotNull { refreshCartDataMap[it] }
        cartDataListener?.invoke(refreshes, chosen.values.sum())
    }
}

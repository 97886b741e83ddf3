/*
 * Passes each observed value, null included, straight to V2FiltersBottomSheetFragment.updateItems.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import androidx.lifecycle.Observer

class V2FiltersDataObserver(private val fragment: V2FiltersBottomSheetFragment) : Observer<Any?> {

    override fun onChanged(obj: Any?) {
        fragment.updateItems(obj)
    }
}

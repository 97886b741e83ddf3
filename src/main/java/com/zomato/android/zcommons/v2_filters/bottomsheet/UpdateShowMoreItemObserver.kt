/*
 * Pushes each observed payload into ShowMoreV2FiltersFragment's adapter, and the fragment's view
 * model picks which rows the payload changes.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import androidx.lifecycle.Observer
import com.zomato.ui.atomiclib.utils.rv.adapter.AdapterUtils

class UpdateShowMoreItemObserver constructor(private val fragment: ShowMoreV2FiltersFragment) : Observer<Any?> {

    override fun onChanged(obj: Any?) {
        // The chain ends with no update if the payload is null, the view model or adapter is
        // missing, the RecyclerView is null, or the RecyclerView is mid-layout, and the payload is
        // not kept for later.
        obj
                ?.let { fragment.viewModel }
                ?.let { it to fragment.recyclerView }
                ?.takeIf { it.second?.isComputingLayout == false }
                ?.let { (viewModel, _) -> fragment.adapter?.let { adapter -> adapter to viewModel } }
                ?.let { (adapter, viewModel) ->
                    AdapterUtils.updateItem(
                        adapter = adapter,
                        itemToUpdate = obj,
                        // The view model says which rows the payload changes, as in the main sheet.
                        callback = { item -> obj != null && viewModel.shouldUpdateItem(item, obj) },
                    )
                }
    }
}

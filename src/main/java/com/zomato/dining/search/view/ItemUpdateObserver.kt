package com.zomato.dining.search.view

import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.utils.rv.adapter.AdapterUtils

// Applies an observed item update to the fragment's adapter.
class ItemUpdateObserver(
    val fragment: DiningSearchV14Fragment,
) : Observer2<Any?> {
    /**
     * value must not be null. The !! throws NullPointerException on a null update.
     */
    override fun onChanged(value: Any?) {
        AdapterUtils.updateItem(
            fragment.getUniversalAdapter(),
            value!!,
            ItemUpdateCallback(fragment.viewModel),
        )
    }
}

package com.zomato.dining.search.view

import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.adapter.AdapterUtils

// Applies an observed item update to the fragment's adapter.
class ItemUpdateObserver(
    val fragment: DiningSearchV14Fragment,
) : Observer2<Any?> {
    /**
     * value must not be null. The !! throws NullPointerException on a null update.
     */
    override fun onChanged(value: Any?) {
        val update = value!!
        // Matches the row the update stands for: same id when it has one, else the same object
        // (the rule DiningSearchV14Fragment.updateData uses).
        val id = (update as? IdentifiableData)?.id
        AdapterUtils.updateItem(fragment.getUniversalAdapter(), update) { row ->
            if (id != null) (row as? IdentifiableData)?.id == id else row == update
        }
    }
}

/*
 * Replaces everything from a given index onward with a new list.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class LDObserver27(private val owner: GenericFormBottomSheet) : Function1<Pair<Int, List<UniversalRvData>>, Unit> {
    override fun invoke(it: Pair<Int, List<UniversalRvData>>) {
        // The item count removed is size minus the index. With 5 items and index 2, items 2 to 4
        // are removed and the new list is inserted at 2. The whole list is then redrawn.
        owner.adapter?.removeRange(it.first, (owner.adapter?.items?.size
            ?: 0) - it.first)
        owner.adapter?.insertAll(it.first, it.second)
        owner.adapter?.notifyDataSetChanged()
    }
}

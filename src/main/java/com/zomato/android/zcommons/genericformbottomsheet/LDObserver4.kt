/*
 * Appends the received items after the adapter's current last item, or at 0 when its items list is
 * null.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class LDObserver4(private val owner: GenericFormBottomSheet) : Function1<List<UniversalRvData>, Unit> {
    override fun invoke(it: List<UniversalRvData>) {
        owner.adapter?.insertAll(owner.adapter?.items?.size ?: 0, it)

    }
}

/*
 * Given a RecyclerView, posts the sheet's notifyCompletelyVisibleItemEvent to that view's queue,
 * so it runs later on the main thread rather than inside this call.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import androidx.recyclerview.widget.RecyclerView

internal class CompletelyVisibleScrollCallback(private val sheet : GenericFormBottomSheet) : Function1<RecyclerView, Unit> {
    override fun invoke(it: RecyclerView) {
        it.post(
            sheet::notifyCompletelyVisibleItemEvent
        )
    }
}

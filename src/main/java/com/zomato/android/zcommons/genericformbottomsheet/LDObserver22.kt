/*
 * Handles a received view by posting a ViewPostTask, with 0 as its first argument, to the sheet's
 * recycler view, so the task runs later on that view's message queue.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.view.View

class LDObserver22(private val owner: GenericFormBottomSheet) : Function1<View, Unit> {
    override fun invoke(view: View) {
        owner.getRecyclerView().post(ViewPostTask(0, owner, view))
    }
}

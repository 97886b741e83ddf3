/*
 * Forwards a visible-item event to the sheet, and does nothing when its recycler view or adapter
 * is absent.
 */
package com.zomato.android.zcommons.genericbottomsheet

internal suspend fun BaseGenericBottomSheet.notifyCompletelyVisibleItemEvent() {
    val recyclerView = getRecyclerView() ?: return
    val adapter = this.adapter ?: return
    this.notifyVisibleItemEvent(recyclerView, adapter)
}

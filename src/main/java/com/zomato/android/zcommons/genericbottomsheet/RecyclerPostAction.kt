/*
 * Posts to the recycler view, so the sheet's onItemsRendered runs on a later main-thread turn
 * after the current work.
 */
package com.zomato.android.zcommons.genericbottomsheet

import androidx.recyclerview.widget.RecyclerView

internal class RecyclerPostAction(private val sheet: BaseGenericBottomSheet) : (RecyclerView) -> Unit {

    override fun invoke(recyclerView: RecyclerView) {
        recyclerView.post { sheet.onItemsRendered() }
    }
}

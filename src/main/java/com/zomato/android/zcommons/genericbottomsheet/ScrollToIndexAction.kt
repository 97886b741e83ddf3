/*
 * Schedules a scroll to the stored index 250 ms later on the sheet's recycler view. A null index
 * schedules nothing.
 */
package com.zomato.android.zcommons.genericbottomsheet

import androidx.recyclerview.widget.RecyclerView

internal class ScrollToIndexAction(
    private val sheet: BaseGenericBottomSheet,
    private val index: Int?
) : (RecyclerView) -> Unit {

    override fun invoke(recyclerView: RecyclerView) {
        sheet.getRecyclerView()?.postDelayed(ScrollToPositionRunnable(sheet, index ?: return), 250)
    }
}

/*
 * Schedules a scroll of the sheet's list to index through a ScrollToPositionRunnable, 250 ms
 * later. It posts on the sheet's recyclerView rather than on the rv argument.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import androidx.recyclerview.widget.RecyclerView

internal class ScrollToIndexCallback(
    private val sheet: GenericFormBottomSheet,
    private val index: Int,
) : Function1<RecyclerView, Unit> {

    override fun invoke(rv: RecyclerView) {
        sheet.recyclerView.postDelayed(
            ScrollToPositionRunnable(sheet, index), 250
        )
    }
}

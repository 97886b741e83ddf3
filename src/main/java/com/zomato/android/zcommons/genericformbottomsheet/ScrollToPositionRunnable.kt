/*
 * Smoothly scrolls the sheet's list to a fixed adapter position when run. Nothing happens if the
 * list has no layout manager.
 */
package com.zomato.android.zcommons.genericformbottomsheet

class ScrollToPositionRunnable (
    private val sheet: GenericFormBottomSheet,
    private val position: Int,
) : Runnable {

    override fun run() {
        sheet.recyclerView().layoutManager?.smoothScrollToPosition(
            sheet.recyclerView(), null, position
        )
    }
}

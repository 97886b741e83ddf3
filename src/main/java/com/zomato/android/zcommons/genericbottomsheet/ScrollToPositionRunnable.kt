/*
 * A Runnable that smooth-scrolls the sheet's list to a fixed position when it runs.
 */
package com.zomato.android.zcommons.genericbottomsheet

class ScrollToPositionRunnable(val sheet: BaseGenericBottomSheet, val position: Int) : Runnable {
    override fun run() {
        // Does nothing if no layout manager is attached yet.
        sheet.getRecyclerView().layoutManager?.smoothScrollToPosition(sheet.getRecyclerView(), null, position)
    }
}

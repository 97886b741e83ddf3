/*
 * Smooth-scrolls the sheet's RecyclerView to a fixed position when run. If by then the sheet is no
 * longer added, or its activity is finishing or destroyed, it does nothing.
 */
package com.zomato.android.zcommons.genericformbottomsheet

class SheetScrollRunnable(val sheet: GenericFormBottomSheet, val position: Int) : Runnable {
    override fun run() {
        (if (sheet.isAdded) sheet else null)
            ?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                sheet.getRecyclerView().layoutManager?.smoothScrollToPosition(
                    sheet.getRecyclerView(),
                    null,
                    position
                )
            }
    }

}

/*
 * Scrolls the sheet's recycler view to a fixed position when run, using the sheet's scrollOffset
 * as it is at that moment.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.android.zcommons.utils.CommonsViewUtils

class ScrollToPositionTask(val sheet: GenericFormBottomSheet, val position: Int) : Runnable {
    override fun run() {
        CommonsViewUtils.scrollToPosition(sheet.getRecyclerView(), position, null, sheet.scrollOffset)
    }
}

/*
 * Tells the sheet when its list comes to rest, by calling onScrollIdle each time scrolling enters
 * the idle state.
 */
package com.zomato.android.zcommons.genericbottomsheet

import androidx.recyclerview.widget.RecyclerView

class ScrollStateListener(val sheet: BaseGenericBottomSheet): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            sheet.onScrollIdle()
        }
    }
}

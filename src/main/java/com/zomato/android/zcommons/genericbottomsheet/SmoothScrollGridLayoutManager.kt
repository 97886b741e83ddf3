/*
 * A grid layout manager whose span layout comes from the given provider and whose smooth scrolls
 * go through the sheet's shared scroller.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class SmoothScrollGridLayoutManager(
    gridItemProvider: GridItemProvider,
    private val bottomSheet: BaseGenericBottomSheet,
    context: Context?
) : SpanLayoutConfigGridLayoutManager(
    context,
    spanLayoutConfigProvider = gridItemProvider
) {
    /**
     * Does not use the recycler view or state passed in. Each call sets the target on the sheet's
     * one scroller object before starting it, so scroll behaviour comes from how the sheet set up
     * that scroller.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        val scroller = bottomSheet.smoothScroller
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}

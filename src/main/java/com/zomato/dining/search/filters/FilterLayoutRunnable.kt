package com.zomato.dining.search.filters

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.ui.lib.utils.SnippetViewUtils

class FilterLayoutRunnable(val fragment: DiningFilterFragment, val view: View) : Runnable {
    /**
     * Posted as a Runnable, so the height is computed when it runs rather than when it is posted.
     */
    override fun run() {
        val mh = fragment.computeMaxHeight()
        // Assumes the view's parent carries a BottomSheetBehavior; BottomSheetBehavior.from throws
        // otherwise.
        val bsb = BottomSheetBehavior.from((view.parent as View))
        bsb.peekHeight = mh
        ViewUtils.setViewHeight(view, mh)
        // Resets both child heights to 0 (match constraints) after the sheet and the view take the
        // new height, so they refill the resized sheet.
        fragment.paramDataRecycler?.let { SnippetViewUtils.setViewHeight(it, 0) }
        fragment.rangeBarLayout?.let { SnippetViewUtils.setViewHeight(it, 0) }
    }
}

/*
 * Sizes the search bottom sheet when run, giving the sheet behavior's peek height and the
 * fragment's own view the same value. It does nothing if the fragment has no view yet, and it
 * reads the fragment's fixedHeight as the height cap.
 */
package com.zomato.dining.search

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

class BottomSheetHeightRunnable(
    val fragment: DiningSearchBottomSheetFragment,
    val height: Int,
    val keepMaxHeight: Boolean
) : Runnable {
    override fun run() {
        val view = fragment.view ?: return

        // Use the requested height only when it fits and the maximum height is not forced
        val maxHeight = fragment.fixedHeight ?: (ViewUtils2.getAppScreenHeight() * 0.95).toInt()
        val requestedHeight = if (height <= maxHeight && !keepMaxHeight) {
            height
        } else {
            maxHeight
        }
        
        (view.parent as View).let {
            BottomSheetBehavior.from(it).apply {
                    peekHeight = requestedHeight
                }
        }
        
        ViewUtils.setViewHeight(view, requestedHeight)
    }
}

/*
 * Sizes the filter sheet's bottom sheet and expands it once its dialog has been laid out. It then
 * unregisters the sheet's stored layoutListener from the anchor view, so the sizing runs only
 * once.
 */
package com.application.edition.commons.filters

import android.view.View
import android.view.ViewTreeObserver
import com.application.zomato.district.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.ui.atomiclib.utils.ViewUtils

class BottomSheetLayoutListener(
    val sheet: ModalFilterBottomSheet,
    val anchorView: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Returns early if the dialog or its design_bottom_sheet view is not there yet, which
        // leaves the listener registered for a later pass.
        val bottomSheet = sheet.dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return

        BottomSheetBehavior.from(bottomSheet).apply {
            // On a 2000 px screen this gives 1400 px, used as both the peek height and the fixed
            // sheet height.
            val halfHeight = (ViewUtils.getAppScreenHeight() * 0.7).toInt()
            peekHeight = halfHeight
            bottomSheet.layoutParams.height = halfHeight
            bottomSheet.requestLayout()
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Remove the listener using the anchorView
        sheet.layoutListener?.let {
            anchorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
    }
}

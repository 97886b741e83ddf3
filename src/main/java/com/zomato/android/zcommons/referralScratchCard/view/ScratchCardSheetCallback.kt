/*
 * Links a bottom sheet to the activity: hiding it calls onSheetHidden, and dragging it open raises
 * the overlay section by lowering its vertical bias.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ScratchCardSheetCallback(
    val activity: DetailedScratchCardActivityV2
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN)
            activity.onSheetHidden()
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Offsets below zero happen between collapsed and hidden, and leave the overlay unchanged.
        if (slideOffset < 0)
            return

        val layoutParams = activity.binding.CLoverlaySection.layoutParams as? ConstraintLayout.LayoutParams
        // Bias runs from 0.30 at offset 0 to about 0.133 at 1; offset 0.5 gives about 0.217.
        layoutParams?.let {
            // move the overlay section up as the sheet is dragged open
            it.verticalBias = 0.30f - (1 * slideOffset / 6)
            // Changing the field alone does not relayout the view.
            activity.binding.CLoverlaySection.requestLayout()
        }
    }
}

/*
 * Ties the code-entry bottom sheet's state to the keyboard: expanding focuses the code field, and
 * collapsing clears focus and hides the keyboard. Other states and sliding do nothing.
 */
package com.zomato.android.zcommons.qrscan.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.ui.lib.utils.SnippetViewUtils

class BottomSheetStateListener(private val fragment: QRScanFragment) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Skips everything when the fragment's binding is null.
        fragment.binding?.let {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> it.enterCodeEdittext.requestFocus()
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    it.enterCodeEdittext.clearFocus()
                    SnippetViewUtils.hideKeyboard(it.enterCodeEdittext, fragment.context)
                }
            }
        }
    }
}

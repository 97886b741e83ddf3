/*
 * Handles taps on a pill's filter button. It gives haptic feedback and tracks the click, then
 * routes it to the pill's listener either as a toggle or as a modal pill.
 */
package com.zomato.android.zcommons.filters.pills.view

import android.view.HapticFeedbackConstants
import android.view.View
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer

class PillButtonClickListener(
        private val pillView: PillView,
        private val buttonState: FilterObject.FilterButtonState,
        private val pillData: PillRenderer.PillData
) : View.OnClickListener {

    override fun onClick(v: View?) {
        pillView.apply {
            zPillButton.isHapticFeedbackEnabled = true
            zPillButton.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            trackPillClick(pillData, buttonState)
            if (buttonState.isToggleButton == true) {
                // A null isApplied counts as off, so the first tap sets it to true, and the click
                // action is then chosen from the new state.
                buttonState.isApplied = !(buttonState.isApplied ?: false)
                val clickAction = if (buttonState.isApplied == true) {
                    buttonState.selectedClickAction
                } else {
                    buttonState.unselectedClickAction
                }
                listener?.onFilterButtonClicked(buttonState, clickAction)
            } else {
                // Non-toggle buttons are reported with their modalKey instead of a click action.
                listener?.onFilterPillClicked(buttonState.modalKey, buttonState)
            }
        }
    }
}

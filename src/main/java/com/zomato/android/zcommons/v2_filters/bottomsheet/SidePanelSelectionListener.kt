/*
 * Forwards a side-panel item tap in the filters sheet to its fragment, which selects that section,
 * passing null data through as is.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import android.view.HapticFeedbackConstants
import android.view.View
import com.zomato.android.zcommons.v2_filters.data.V3FiltersSidePanelData
import com.zomato.android.zcommons.v2_filters.view.V3FiltersSidePanelView

class SidePanelSelectionListener(val fragment: V3FiltersBottomSheetFragment) :
    V3FiltersSidePanelView.Interaction {
    override fun onItemClick(
        view: View,
        data: V3FiltersSidePanelData?,
    ) {
        // FLAG_IGNORE_GLOBAL_SETTING plays the tap vibration even when haptic feedback is turned
        // off system-wide.
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
        fragment.selectSidePanelSection(data)
    }
}

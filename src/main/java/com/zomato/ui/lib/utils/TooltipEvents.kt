package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

/** Event listener kinds of the tooltips shown on the location screens. */
object TooltipEvents {

    /** Follows one tooltip: shown, tapped, an action chosen or tracked, and dismissed. */
    interface TooltipListener {
        fun onShown()

        fun onActionTracked(actionItemData: ActionItemData?, uiTrackingData: UiTrackingData?)

        /** Whether a touch outside the tooltip closes it. */
        fun shouldDismissOnOutsideTouch(): Boolean

        fun onDismissed()

        fun onActionSelected(actionItemData: ActionItemData?)

        fun onTooltipClicked(tooltipController: TooltipPopupController?)
    }
}

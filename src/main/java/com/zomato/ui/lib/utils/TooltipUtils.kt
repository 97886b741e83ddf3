package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

/** Listener kinds of the [TooltipPopup] tooltips. */
object TooltipUtils {

    /** The life of a shown tooltip and its button, as a view holding one follows it. */
    interface TooltipListener {
        fun onTooltipShown()

        /** Whether a tap on the tooltip closes it. */
        fun isDismissible(): Boolean

        fun onTooltipDismissed()

        fun onActionClicked(data: ActionItemData?)

        fun onTooltipCreated(tooltipPopup: TooltipPopup?)

        fun onButtonClicked(data: ActionItemData?, trackingData: UiTrackingData?)
    }
}

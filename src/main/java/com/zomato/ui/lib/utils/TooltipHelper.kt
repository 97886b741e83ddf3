package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

/** Listener kinds that screens hand to the tooltip helpers. */
object TooltipHelper {

    /**
     * A screen following a server tooltip it asked to show: it hears of the popup being made (to
     * close an older one), of clicks and of tracking. It is also a [TooltipInteractions.Callback],
     * so the same object can go to the helpers that show a [TooltipPopup].
     */
    interface Listener : TooltipInteractions.Callback {
        fun onShow()

        fun isOutsideTouchable(): Boolean

        fun onPopupCreated(p: TooltipPopupController?)

        fun onTooltipTracking(actionItemData: ActionItemData?, trackingData: UiTrackingData)
    }

    /** A tooltip with an action button, as a screen's tooltip helper reports it. */
    interface TooltipActionListener {
        fun onPropertiesBound(viewData: ActionItemProperties)

        /** Whether a tap on the tooltip closes it. */
        fun shouldDismissOnClick(): Boolean

        fun onTooltipShown()

        fun onTooltipDismissed()

        fun onActionClicked(data: ActionItemData?)

        fun onTrackAction(data: ActionItemData?, uiTrackingData: UiTrackingData?)
    }

    /** What a screen passes along with a tooltip request so the tooltip can call back into it. */
    typealias Callback = TooltipInteractionHelper.TooltipClickListener
}

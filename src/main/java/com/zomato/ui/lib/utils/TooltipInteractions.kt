package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

/** Listener kinds of the tooltips. */
object TooltipInteractions {

    /** The life of a tooltip as a screen's own tooltip manager follows it. */
    interface Interaction : TooltipListener {
        fun onDismiss()

        /** Whether a tap on the tooltip closes it. */
        fun isDismissable(): Boolean

        /** The tooltip was closed without its action being taken. */
        fun onCancel()

        fun onActionClick(actionItemData: ActionItemData?)

        fun onShow(popupController: TooltipPopupController?)

        fun onCtaClick(actionItemData: ActionItemData?, uiTrackingData: UiTrackingData?)
    }

    /**
     * What a [TooltipPopup] reports to. Only the show, dismiss and action events are required;
     * screens that just follow a tooltip (e.g. a [TooltipHelper.Listener]) keep the defaults.
     */
    interface Callback {
        fun onDismiss()

        fun onActionClick(actionData: ActionItemData?)

        /** Whether a tap on the tooltip closes it. */
        fun shouldDismissOnClick(): Boolean = true

        fun onCloseClick() {}

        fun onShown(shownTooltip: TooltipPopup?) {}

        fun onTooltipClick(clickPayload: ActionItemData?, precedingTrackingData: UiTrackingData?) {}
    }
}

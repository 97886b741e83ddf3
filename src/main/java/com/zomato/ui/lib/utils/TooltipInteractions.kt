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
}

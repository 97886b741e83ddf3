package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

/** The life of a tooltip as the shared tooltip manager follows it. */
interface TooltipInteraction : TooltipListener {
    fun onDismiss()

    /** Asked again right before showing, after any delay. */
    fun shouldShow(): Boolean

    fun onShow()

    fun onActionClick(data: ActionItemData?)

    fun onTooltipCreated(tooltipPopupController: TooltipPopupController)

    fun onTooltipClick(data: ActionItemData?, tracking: UiTrackingData?)
}

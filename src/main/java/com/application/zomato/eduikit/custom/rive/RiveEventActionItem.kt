package com.application.zomato.eduikit.custom.rive

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * What a Rive animation event does: the action it runs, with the tracking sent when it fires.
 */
class RiveEventActionItem(
    val clickAction: ActionItemData? = null,
) : BaseTrackingData()

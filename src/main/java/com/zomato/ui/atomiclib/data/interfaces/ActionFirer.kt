/*
 * Contract for firing an action together with its tracking data, where either argument may be
 * null.
 */
package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

interface ActionFirer {
    fun fireAction(actionData: ActionItemData?, baseTrackingData: BaseTrackingData?)
}

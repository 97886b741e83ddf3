package com.zomato.dining.clickAction

import android.app.Activity
import android.content.Context
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.clickAction.ClickActionMarker
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The click action handler of the dining screens; one object shared by all of them (see
 * DiningCommonsProvider). The screens handle their own page actions before calling it, so what
 * reaches it goes on to the app's action handler through the commons handler.
 */
object DiningClickActionHandler : BaseCommonsClickActionHandler() {

    fun handleActionItem(
        data: ActionItemData?,
        activity: Activity?,
        context: Context? = null,
        flowType: ClickActionMarker = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
    ): Boolean = handleClickAction(data, activity, context = context, flowType = flowType)

    fun handleActionItemClick(
        data: ActionItemData?,
        activity: Activity?,
        flowType: ClickActionMarker = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
    ): Boolean = handleClickAction(data, activity, flowType = flowType)

    fun handle(data: ActionItemData?, activity: Activity?): Boolean = handleClickAction(data, activity)
}

package com.zomato.android.zcommons.init

import android.app.Activity
import android.content.Context
import com.zomato.android.zcommons.clickAction.ClickActionMarker
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemHandler {

    /**
     * baseFragment defaults to null. Because context follows it, callers that skip baseFragment
     * must pass context by name.
     */
    fun handleAction(
        model: ActionItemData?,
        baseFragment: Activity? = null,
        context: Context,
        flowType: ClickActionMarker = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
    ): Boolean
}

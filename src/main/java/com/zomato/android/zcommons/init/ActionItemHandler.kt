package com.zomato.android.zcommons.init

import android.app.Activity
import android.content.Context
import com.zomato.android.zcommons.clickAction.ClickActionMarker
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.commons.helpers.ResourceUtils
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

    /** The app's name, the tag its network clients and headers are registered under. */
    fun getAppName(): String = CommunicatorHolder.communicator.getTag()

    fun getString(resId: Int, vararg args: Any?): String = ResourceUtils.getFormattedString(resId, *args)

    /** Like handleAction, but does nothing (false) when neither an activity nor a context is at hand. */
    fun resolveAction(
        data: ActionItemData?,
        activity: Activity? = null,
        context: Context? = null,
        flowType: ClickActionMarker = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
    ): Boolean = handleAction(data, activity, context ?: activity ?: return false, flowType)

    fun handleRefreshAction(data: ActionItemData?, refreshActionListener: RefreshActionListener?) =
        CommunicatorHolder.communicator.handleRefreshPages(data, refreshActionListener)

    // The payment kit is in the build: carts hand their payments to it.
    fun isPaymentsEnabled(): Boolean = true

    fun isPaymentFlowEnabled(): Boolean = isPaymentsEnabled()
}

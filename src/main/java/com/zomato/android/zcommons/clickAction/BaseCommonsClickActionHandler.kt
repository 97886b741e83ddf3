package com.zomato.android.zcommons.clickAction

import android.app.Activity
import android.content.Context
import android.view.View
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData

/**
 * Resolves the click actions of commons kit screens. Kits subclass it to handle their own action types
 * first; whatever is left goes to the app's action handler registered in [CommunicatorHolder].
 */
open class BaseCommonsClickActionHandler {

    /** Returns true when the action was handled. A null action, or no activity or context, is not. */
    open fun handleClickAction(
        data: ActionItemData?,
        activity: Activity?,
        actionClickEvent: ActionClickEvent? = null,
        callback: Function2<*, *, *>? = null,
        context: Context? = null,
        flowType: ClickActionMarker = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
        clickHandlerData: SnippetClickHandlerData? = null,
        view: View? = null,
    ): Boolean {
        if (data == null) return false
        val hostContext: Context = activity ?: context ?: return false
        return CommunicatorHolder.getCommunicator().handleAction(data, activity, hostContext, flowType)
    }

    fun handleAction(
        data: ActionItemData?,
        activity: Activity?,
        actionClickEvent: ActionClickEvent? = null,
        context: Context? = null,
        flowType: ClickActionMarker = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
    ): Boolean = handleClickAction(data, activity, actionClickEvent, null, context, flowType)

    // The same handling under the names and argument orders the location screens call it by.
    fun handleActionDefault(
        data: ActionItemData?,
        activity: Activity?,
        actionClickEvent: ActionClickEvent? = null,
        callback: Function2<*, *, *>? = null,
    ): Boolean = handleClickAction(data, activity, actionClickEvent, callback)

    /** [context] is the host activity, given positionally or by that name. */
    fun handleClick(
        data: ActionItemData?,
        context: Activity? = null,
        flowType: ClickActionMarker = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
    ): Boolean = handleClickAction(data, context, null, null, context, flowType)

    fun executeAction(data: ActionItemData?, activity: Activity?): Boolean = handleClickAction(data, activity)

    // The scratch card screens' name for it; the activity is also the context.
    fun handle(
        actionItemData: ActionItemData?,
        activityContext: Activity?,
        flowType: ClickActionMarker = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
    ): Boolean = handleClickAction(actionItemData, activityContext, null, null, activityContext, flowType)

    fun onClickAction(
        data: ActionItemData?,
        activity: Activity? = null,
        context: Context? = null,
        flowType: ClickActionMarker = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
    ): Boolean = handleClickAction(data, activity, null, null, context, flowType)

    fun handleActionItemClick(
        data: ActionItemData?,
        activity: Activity?,
        actionClickEvent: ActionClickEvent?,
        // Any callback shape is accepted; only a two-argument one is passed on.
        callback: Function<*>?,
        context: Context?,
        flowType: ClickActionMarker?,
    ): Boolean = handleClickAction(data, activity, actionClickEvent, callback as? Function2<*, *, *>, context, flowType ?: FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)

    fun resolveClickAction(
        data: ActionItemData?,
        activity: Activity? = null,
        context: Context? = null,
        flowType: ClickActionMarker = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
    ): Boolean = handleClickAction(data, activity, null, null, context, flowType)

    companion object {
        /** [handler]'s handling of [data], for callers holding the handler as a value. */
        @JvmStatic
        fun handleClickAction(
            handler: BaseCommonsClickActionHandler,
            data: ActionItemData?,
            activity: Activity?,
            actionClickEvent: ActionClickEvent?,
            callback: Function2<*, *, *>?,
            context: Context?,
            flowType: ClickActionMarker,
        ): Boolean = handler.handleClickAction(data, activity, actionClickEvent, callback, context, flowType)
    }
}

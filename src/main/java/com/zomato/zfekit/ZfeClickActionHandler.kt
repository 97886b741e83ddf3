/*
 * Routes snippet click actions first through the zfe action utility, tagged with the service type
 * this handler was built with. Only when that utility returns false are they passed to the shared
 * base handler. The activity argument is preferred as the context, and the plain context is used
 * when no activity is given.
 */
package com.zomato.zfekit

import android.app.Activity
import android.content.Context
import android.view.View

import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.clickAction.ClickActionFlowType
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.zfekit.utils.ZfeActionUtils


/**
 * serviceType is given to the action utility as the zfe app service type on every click.
 */
class ZfeClickActionHandler(private val serviceType: String) : BaseCommonsClickActionHandler() {

    override fun handleClickAction(
        actionData: ActionItemData?,
        activity: Activity?,
        misc: ActionClickEvent?,
        customActionProcessor: Function2<*, *, *>?,
        context: Context?,
        flowType: ClickActionFlowType,
        snippetclickHandlerData: SnippetClickHandlerData?,
        dynamicView: View?
    ): Boolean {
        // Falls back to the common handler when the action is not handled here; always reports handled.
        if (!ZfeActionUtils.handleZfeAction(
                activity = activity ?: context,
                actionData = actionData,
                actionClickEvent = misc,
                url = null,
                shouldUsePermalink = true,
                zfeAppServiceType = serviceType
            )
        ) {
            // Forwards every original argument unchanged, so the base handler sees the same flow
            // type, click handler data and dynamic view.
            super.handleClickAction(
                actionData,
                activity,
                misc,
                customActionProcessor,
                context,
                flowType,
                snippetclickHandlerData,
                dynamicView
            )
        }
        return true
    }
}

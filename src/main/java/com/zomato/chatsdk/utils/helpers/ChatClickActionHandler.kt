package com.zomato.chatsdk.utils.helpers

import android.app.Activity
import android.content.Context
import android.view.View
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.clickAction.ClickActionMarker
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData

/**
 * The commons kit's click handling inside chat screens: chat actions (deeplinks and the other chat
 * action types) go through ChatActionHelper, every other action to the commons handling.
 */
object ChatClickActionHandler : BaseCommonsClickActionHandler() {

    override fun handleClickAction(
        data: ActionItemData?,
        activity: Activity?,
        actionClickEvent: ActionClickEvent?,
        callback: Function2<*, *, *>?,
        context: Context?,
        flowType: ClickActionMarker,
        clickHandlerData: SnippetClickHandlerData?,
        view: View?,
    ): Boolean {
        if (data is ChatBaseAction) {
            val hostContext = activity ?: context ?: return false
            ChatActionHelper.performAction(hostContext, data, activity)
            return true
        }
        return super.handleClickAction(data, activity, actionClickEvent, callback, context, flowType, clickHandlerData, view)
    }
}

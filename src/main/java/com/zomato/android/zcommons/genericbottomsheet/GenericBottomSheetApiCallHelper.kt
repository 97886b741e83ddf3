package com.zomato.android.zcommons.genericbottomsheet

import android.app.Activity
import android.content.Context
import com.zomato.android.zcommons.utils.ApiRequestHelper
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.lang.ref.WeakReference

/**
 * Runs a sheet's api call action. What the response asks for comes back through [handleAction]
 * (follow-up actions) and [updateSnippet] (a snippet to redraw with new data), which the screen
 * that owns the sheet supplies.
 */
abstract class GenericBottomSheetApiCallHelper {

    abstract fun handleAction(actionItemData: ActionItemData?)

    abstract fun updateSnippet(universalRvData: UniversalRvData, resData: SnippetResponseData?)

    /** Does nothing unless [actionItemData] carries an [ApiCallActionData]. */
    fun handleApiActionData(
        commonsKitTag: String,
        weakActivity: WeakReference<out Activity?>,
        context: Context?,
        actionItemData: ActionItemData?,
        snippetClickHandlerData: SnippetClickHandlerData?,
        actionClickEvent: ActionClickEvent?,
    ) {
        val apiData = actionItemData?.actionData as? ApiCallActionData ?: return
        ApiRequestHelper.triggerNetworkCall(
            commonsKitTag = commonsKitTag,
            actionApiData = apiData,
            responseCallback = ApiActionResponseCallback(
                this,
                snippetClickHandlerData?.snippetData,
                apiData,
                commonsKitTag,
                snippetClickHandlerData,
            ),
            activityRef = WeakReference<Context>(weakActivity.get()),
            context = context,
            clickActionCallback = actionClickEvent,
        )
    }
}

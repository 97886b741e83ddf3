package com.zomato.dining.commons.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.dining.commons.IDiningSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionEventListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickCallback
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData

/**
 * Snippet interaction shared by the dining screens: clicks go through the commons click handler
 * for the dining service. sourceKey names the screen for the click handler; pageType tags the
 * interactions of one page (e.g. "search").
 */
open class DiningSnippetInteractionProvider(
    activity: FragmentActivity,
    sourceKey: String? = null,
    pageType: String? = null,
) : BaseCommonsSnippetInteraction(SERVICE_TYPE, activity, sourceKey, pageType), IDiningSnippetInteractionProvider,
    com.zomato.dining.maps.snippet.MapSnippetInteraction {

    /** Null once the activity is finishing or destroyed, so late callbacks do nothing. */
    val activity: FragmentActivity?
        get() = activityContext.takeIf { !it.isFinishing && !it.isDestroyed }

    override fun handleClickActionEvent(
        clickAction: ActionItemData?,
        data: SnippetClickHandlerData?,
        actionClickEvent: ActionClickEvent?,
        actionEventListener: ActionEventListener?,
        snippetClickCallback: SnippetClickCallback?,
        view: View?,
    ) {
        val currentActivity = activity ?: return
        if (data == null) {
            super.handleClickActionEvent(clickAction, null, actionClickEvent, actionEventListener, snippetClickCallback, view)
            return
        }
        // Gallery actions are opened here; everything else reaches the commons handler.
        ClickActionEventLambda(
            clickAction?.actionData,
            this,
            clickAction,
            data,
            actionClickEvent,
            actionEventListener,
            snippetClickCallback,
            view
        ).invoke(currentActivity)
    }

    internal fun handleWithCommonsHandler(
        clickAction: ActionItemData?,
        data: SnippetClickHandlerData?,
        actionClickEvent: ActionClickEvent?,
        actionEventListener: ActionEventListener?,
        snippetClickCallback: SnippetClickCallback?,
        view: View?,
    ) = super.handleClickActionEvent(clickAction, data, actionClickEvent, actionEventListener, snippetClickCallback, view)

    companion object {
        const val SERVICE_TYPE = "dining"

        /** The commons handling of a click, skipping the dining-specific handling above. */
        fun handleClickActionEvent(
            provider: DiningSnippetInteractionProvider,
            clickAction: ActionItemData?,
            data: SnippetClickHandlerData?,
            actionClickEvent: ActionClickEvent?,
            actionEventListener: ActionEventListener?,
            snippetClickCallback: SnippetClickCallback?,
            view: View?,
        ) {
            provider.handleWithCommonsHandler(clickAction, data, actionClickEvent, actionEventListener, snippetClickCallback, view)
        }
    }
}

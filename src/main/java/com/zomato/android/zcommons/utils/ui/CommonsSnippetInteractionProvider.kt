package com.zomato.android.zcommons.utils.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The ready-to-use snippet interaction of the commons screens (bottom sheets, stories, filters). Besides the
 * base's click routing it keeps the page's [refreshActionListener], so a page that can reload itself is
 * reachable from the snippets it renders.
 */
open class CommonsSnippetInteractionProvider(
    navigationSource: String?,
    activity: FragmentActivity,
    interactionSource: String? = null,
    val refreshActionListener: RefreshActionListener? = null,
) : BaseCommonsSnippetInteraction(navigationSource, activity, interactionSource) {

    /** Runs [clickAction] when there is one; story buttons pass their optional action straight in. */
    override fun handle(clickAction: ActionItemData?) {
        clickAction?.let { handleClickAction(it) }
    }

    fun handleActionClick(clickAction: ActionItemData?) = handle(clickAction)

    /** Same as [handle]; the context is the caller's, but the action runs against this provider's activity. */
    fun handleActionClick(context: Context?, clickAction: ActionItemData?) = handle(clickAction)
}

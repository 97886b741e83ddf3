package com.zomato.android.zcommons.genericsnippetslist

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The snippet interaction of [GenericSnippetDialogFragment]. Actions of the dialog go to the host
 * that listens for them (parent fragment or activity); without one the kit's click handler runs them.
 */
class InteractionProvider(
    private val fragment: GenericSnippetDialogFragment,
    navigationSource: String?,
    activity: FragmentActivity,
) : CommonsSnippetInteractionProvider(navigationSource, activity) {

    fun handleActionItem(actionItemData: ActionItemData?) {
        val listener = fragment.listener
        if (listener != null) {
            listener.onActionItemClick(actionItemData)
        } else {
            handle(actionItemData)
        }
    }

    /** The second footer button; its action is handled as any other of the dialog. */
    fun onFooterButtonClicked(clickAction: ActionItemData?) {
        handleActionItem(clickAction)
    }
}

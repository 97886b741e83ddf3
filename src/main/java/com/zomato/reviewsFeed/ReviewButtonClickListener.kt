/*
 * Forwards a snippet button's action item to the review activity's handleActionItem, and only
 * after that returns dismisses the toast dialog currently shown.
 */
package com.zomato.reviewsFeed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.ActionSnippetViewHolder
import com.zomato.ui.atomiclib.snippets.ToastDialog

class ReviewButtonClickListener(val activity: ReviewActivity) : ActionSnippetViewHolder.ButtonActionListener {

    override fun handleButtonClickInteraction(actionItemData: ActionItemData) {
        activity.handleActionItem(actionItemData)
        ToastDialog.dismissCurrent()
    }
}

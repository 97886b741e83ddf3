package com.zomato.reviewsFeed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.ActionSnippetViewHolder

/**
 * The button of a toast shown on the reviews page: its action is handled by the page like any
 * other action item.
 */
class ReviewToastListener(private val activity: ReviewActivity) : ActionSnippetViewHolder.ButtonActionListener {

    override fun handleButtonClickInteraction(actionItemData: ActionItemData) {
        activity.handleActionItem(actionItemData)
    }
}

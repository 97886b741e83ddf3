/*
 * Adapts the fragment's handleActionItemData into a function value, passing each action item, null
 * included, through unchanged.
 */
package com.jalmevel.dining.reviews.ui

import com.zomato.ui.atomiclib.data.action.ActionItemData

internal class ActionItemClickHandler(private val fragment: DTFeedbackFragment) : (ActionItemData?) -> Unit {
    override fun invoke(p1: ActionItemData?) {
        this.fragment.handleActionItemData(p1)
    }
}

/*
 * Wraps the fragment's handleActionItemData as a function value, forwarding every action item,
 * null or not, unchanged.
 */
package com.jalmevel.dining.reviews.ui

import com.zomato.ui.atomiclib.data.action.ActionItemData

internal class ActionItemClickHandler2(private val fragment: DTFeedbackFragment) : (ActionItemData?) -> Unit {
    override fun invoke(p1: ActionItemData?) {
        this.fragment.handleActionItemData(p1)
    }
}

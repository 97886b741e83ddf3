/*
 * Finishes the hosting activity when a dialog button's click action is "dismiss_page"; any other
 * button, or a null one, does nothing.
 */
package com.zomato.reviewsFeed.feedback

import com.zomato.ui.atomiclib.data.button.ButtonData

internal open class DismissPageButtonHandler(private val fragment: FeedbackFragment) : (ButtonData?) -> Unit {
    override fun invoke(data: ButtonData?) {
        if (data?.clickAction?.actionType == "dismiss_page") {
            fragment.activity?.finish()
        }
    }
}

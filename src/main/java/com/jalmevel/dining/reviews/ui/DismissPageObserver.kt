/*
 * Finishes the fragment's activity when a tapped button's click action type is "dismiss_page"; a
 * null button, null action or other type is ignored.
 */
package com.jalmevel.dining.reviews.ui

import com.zomato.ui.atomiclib.data.button.ButtonData
import kotlin.jvm.internal.Lambda

internal class DismissPageObserver(private val fragment: DTFeedbackFragment) : Lambda<Unit>(1), (ButtonData?) -> Unit {
    override fun invoke(button: ButtonData?) {
        if (button?.clickAction?.actionType == "dismiss_page") {
            fragment.activity?.finish()
        }
    }
}

/*
 * Routes each observed action item: alert action data hides the submit button and shows the alert
 * via AlertDialogFactory, whose button callback is a DismissPageObserver; any other action data,
 * including null, goes to the fragment's handleActionItemData.
 */
package com.jalmevel.dining.reviews.ui

import android.view.View
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.AlertDialogFactory
import kotlin.jvm.internal.Lambda

internal class ActionItemObserver(private val fragment: DTFeedbackFragment) : Lambda<Unit>(1), (ActionItemData) -> Unit {
    override fun invoke(data: ActionItemData) {
        val alertData = data.actionData as? AlertData
        if (alertData != null) {
            fragment.submitButton?.visibility = View.GONE
            AlertDialogFactory.showIfAllowed(
                alertData,
                fragment.activity,
                DismissPageObserver(fragment)
            )
        } else {
            fragment.handleActionItemData(data)
        }
    }
}

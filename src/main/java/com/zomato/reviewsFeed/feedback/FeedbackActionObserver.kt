/*
 * Routes action items emitted to a FeedbackFragment. An action whose data is an AlertData hides
 * the submit button and shows that alert; any other action goes straight to the fragment's
 * handleAction.
 */
package com.zomato.reviewsFeed.feedback

import android.view.View
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.AlertDialogFactory

class FeedbackActionObserver(val fragment: FeedbackFragment) : Observer2<Any?> {

    override fun onChanged(actionItemData: Any?) {
        // Every emitted value must be an ActionItemData; anything else, null included, fails this
        // cast.
        val data = (actionItemData as ActionItemData)
        fragment.run {
            val alert: AlertData? = data.actionData as? AlertData
            if (alert != null) {
                fragment.submitButton.visibility = View.GONE
                AlertDialogFactory.showWithOptions(
                    alert,
                    fragment.activity,
                    // A tapped alert button runs its own click action on the page.
                    { button -> fragment.handleAction(button?.clickAction) }
                )
            } else {
                fragment.handleAction(data)
            }
        }

    }
}

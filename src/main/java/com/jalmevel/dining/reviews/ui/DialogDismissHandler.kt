/*
 * Runs when a dialog is dismissed. If the action item's data is an AlertData that carries
 * autoDismissData, its clickAction is handed to the fragment's handleActionItemData. Any other
 * action data makes dismissal a no-op.
 */
package com.jalmevel.dining.reviews.ui

import android.content.DialogInterface
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.AutoDismissData
import com.zomato.ui.atomiclib.data.action.ActionItemData

internal class DialogDismissHandler(private val actionItemData: ActionItemData, private val fragment: DTFeedbackFragment) : (DialogInterface) -> Unit {
    override fun invoke(di: DialogInterface) {
        val receiver = actionItemData.actionData as? AlertData
        if ((receiver?.autoDismissData) != null) {
            val actionItemData2 = this.actionItemData
            val fragment = this.fragment
            // The cast is repeated here, and clickAction may still be null; it is forwarded as is.
            val receiver2 = actionItemData2.actionData as? AlertData
            val autoDismissData: AutoDismissData? = receiver2?.autoDismissData
            val clickAction: ActionItemData? = autoDismissData?.clickAction
            fragment.handleActionItemData(clickAction)
        }
    }
}

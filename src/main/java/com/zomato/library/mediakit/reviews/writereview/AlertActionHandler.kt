/*
 * Forwards whichever alert button was tapped to the fragment's action handling and then dismisses
 * the dialog, so all three buttons behave the same way.
 */
package com.zomato.library.mediakit.reviews.writereview

import android.app.AlertDialog
import com.zomato.ui.atomiclib.data.action.ActionItemData

class AlertActionHandler(val fragment: WriteReviewFragment, val dialog: AlertDialog) :
    AlertActionListener {
    /**
     * The fragment gets the action before the dialog is dismissed, and that action may be null.
     */
    override fun onPositiveClick(actionItemData: ActionItemData?) {
        fragment.handleActionItem(actionItemData)
        dialog.dismiss()
    }

    override fun onNegativeClick(actionItemData: ActionItemData?) {
        fragment.handleActionItem(actionItemData)
        dialog.dismiss()
    }

    override fun onNeutralClick(actionItemData: ActionItemData?) {
        fragment.handleActionItem(actionItemData)
        dialog.dismiss()
    }
}

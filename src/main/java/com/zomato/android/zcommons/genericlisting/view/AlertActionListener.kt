/*
 * Connects a confirmation dialog's two buttons to the fragment's interaction handler. Each button
 * forwards its own click action from alertActionData, then closes the dialog.
 */
package com.zomato.android.zcommons.genericlisting.view

import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog
import com.zomato.ui.lib.data.action.AlertActionData

class AlertActionListener(private val fragment: GenericListingFragment, private val alertActionData: AlertActionData?) : ConfirmationDialog.ActionListener {
    override fun onPositiveClick(dialog: ConfirmationDialog?) {
        // The dialog is dismissed after the handler call, even when the handler or the action data
        // is null.
        fragment.interactionHandler?.handleClickAction(alertActionData?.postivedialogActionItem?.clickActionItemData)
        dialog?.dismiss()
    }

    override fun onNegativeClick(dialog: ConfirmationDialog?) {
        fragment.interactionHandler?.handleClickAction(alertActionData?.negativedialogActionItem?.clickActionItemData)
        dialog?.dismiss()
    }
}

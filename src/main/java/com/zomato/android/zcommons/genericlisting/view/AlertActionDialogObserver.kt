package com.zomato.android.zcommons.genericlisting.view

import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog
import com.zomato.ui.lib.data.action.AlertActionData

/**
 * Class that observes an alertActionDialog event
 */
internal class AlertActionDialogObserver(
        private val fragment: GenericListingFragment
) : (AlertActionData) -> Unit {

    /**
     * Method to invoke when subscribed to the alertActionDialog event
     * @param data the data for the dialog
     */
    override fun invoke(data: AlertActionData) {
        // The dialog is built from the fragment's current context. Button texts stay null when the
        // matching action item is missing.
        val builder = ConfirmationDialog.Builder(fragment.context)
        builder.title = data.title
        builder.message = data.message
        builder.positiveButtonText = data.postivedialogActionItem?.text
        builder.negativeButtonText = data.negativedialogActionItem?.text
        // The click listener keeps the full alert data so that each button can resolve its own
        // action.
        builder.dialogClickListener = AlertActionDialogClickListener(fragment, data)
        builder.show()
    }
}

/*
 * Routes the save-address confirmation dialog's buttons to the fragment's view model. Each button
 * passes its own action type to handleDialogAction, with true for positive or false for negative,
 * and then dismisses the dialog.
 */
package com.zomato.library.locations.address.v2.views

import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog
import com.zomato.ui.lib.data.action.AlertActionData

class SaveAddressDialogListener(val fragment: SaveAddressFragment, val actionData: AlertActionData) :
        ConfirmationDialog.DialogClickListener {

    override fun onPositiveButtonClicked(zCustomDialog: ConfirmationDialog) {
        // A missing action item or click data passes a null action type, still with the button's
        // flag.
        fragment.viewmodel.handleDialogAction(actionData.postivedialogActionItem?.clickActionItemData?.actionType, true)
        zCustomDialog.dismiss()
    }

    override fun onNegativeButtonClicked(zCustomDialog: ConfirmationDialog) {
        fragment.viewmodel.handleDialogAction(actionData.negativedialogActionItem?.clickActionItemData?.actionType, false)
        zCustomDialog.dismiss()
    }

}

/*
 * Handles the two buttons of the confirm-location dialog: positive clears the shown tag, stops the
 * view model's animator and dismisses, while negative cancels and backs out of the activity.
 */
package com.zomato.library.locations.address.v2.views

import com.zomato.android.zcommons.utils.GlowingChoicesHelper
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog

class ConfirmDialogListener(val fragment: ConfirmLocationFragment) : ConfirmationDialog.ActionListener {
    override fun onPositiveClick(zCustomDialog: ConfirmationDialog) {
        GlowingChoicesHelper.removeShownTag("confirm_location")
        fragment.viewmodel.animator?.cancel()
        zCustomDialog.dismiss()
    }

    override fun onNegativeClick(zCustomDialog: ConfirmationDialog) {
        zCustomDialog.cancel()
        // The flag is set before onBackPressed is called, so it is already true when that back
        // press reaches the fragment.
        fragment.skipNextBackPress = true
        fragment.activity?.onBackPressed()
    }
}

/*
 * Sends a popup's primary button to the fragment's view model to start account deletion; the other
 * actions and dismissal do nothing.
 */
package com.application.zomato.gooutandroid.accountSettings

import com.application.zomato.eduikit.popup.PopupInteractionListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

class AccountSettingsDialogListener(private val fragment: AccountSettingsFragment) :
    PopupInteractionListener {
    override fun onPrimaryAction(data: ActionItemData) {
        // The action data is ignored, so any primary click starts deletion.
        fragment.viewModel.deleteAccount()
    }

    override fun onSecondaryAction(data: ActionItemData) {

    }

    override fun onTertiaryAction(data: ActionItemData) {

    }

    override fun onQuaternaryAction(data: ActionItemData) {

    }

    override fun onDismiss() {

    }
}

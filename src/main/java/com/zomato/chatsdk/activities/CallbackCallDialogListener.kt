/*
 * Handles the call dialog's buttons: the positive one dismisses the dialog, and the neutral one
 * asks the callback view model to start a call.
 */
package com.zomato.chatsdk.activities

import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment

class CallbackCallDialogListener(private val activity: CallbackActivity) : ChatSDKDialogFragment.ActionListener {

    override fun onPositiveAction(dialog: ChatSDKDialogFragment) {
        dialog.dismissDialog(false, false)
    }

    override fun onNeutralAction(dialog: ChatSDKDialogFragment) {
        activity.viewModel?.initiateCall()
    }
}

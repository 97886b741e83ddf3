/*
 * Handles the end-callback dialog's buttons: the positive one dismisses the dialog, and the
 * neutral one asks the callback view model to end the callback.
 */
package com.zomato.chatsdk.activities

import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment

class CallbackEndDialogListener(private val activity: CallbackActivity) : ChatSDKDialogFragment.ActionListener {

    override fun onPositiveAction(dialog: ChatSDKDialogFragment) {
        dialog.dismissDialog(false, false)
    }

    override fun onNeutralAction(dialog: ChatSDKDialogFragment) {
        activity.viewModel?.endCallback()
    }
}

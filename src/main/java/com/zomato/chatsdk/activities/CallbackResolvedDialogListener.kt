/*
 * Handles the resolved-callback dialog's buttons: the positive one dismisses the dialog, and the
 * neutral one asks the callback view model to restart the callback.
 */
package com.zomato.chatsdk.activities

import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.chatsdk.viewmodels.CallbackActivityVM

class CallbackResolvedDialogListener(private val activity: CallbackActivity) : ChatSDKDialogFragment.ActionListener {

    override fun onPositiveAction(dialog: ChatSDKDialogFragment) {
        dialog.dismissDialog(false, false)
    }

    override fun onNeutralAction(dialog: ChatSDKDialogFragment) {
        // The RESOLVED type tells the view model which kind of restart this is.
        activity.viewModel?.restartCallback(restartCallbackType = CallbackActivityVM.RestartCallbackType.RESOLVED)
    }
}

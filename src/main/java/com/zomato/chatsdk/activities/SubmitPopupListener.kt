package com.zomato.chatsdk.activities

import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker

/**
 * The ticket screen's submit dialog: the positive button (shown only after a failure) retries the
 * submit, the neutral one cancels it and closes the dialog.
 */
class SubmitPopupListener(private val activity: NewTicketActivity) : ChatSDKDialogFragment.ActionListener {

    override fun onPositiveAction(dialog: ChatSDKDialogFragment) {
        ChatTracker.track("TICKET_PAGE_SUBMIT_POPUP_RETRY")
        activity.viewModel?.retrySubmit()
    }

    override fun onNeutralAction(dialog: ChatSDKDialogFragment) {
        ChatTracker.track("TICKET_PAGE_SUBMIT_POPUP_CANCEL")
        activity.viewModel?.cancelSubmit()
        dialog.dismissDialog(false, false)
    }
}

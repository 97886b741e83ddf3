/*
 * Handles the ticket page popup's buttons. The positive action cancels the pending submit, logs a
 * cancel click and dismisses the dialog. The neutral action logs a retry click and asks the view
 * model to retry, leaving the dialog open.
 */
package com.zomato.chatsdk.activities

import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker

class TicketPopupListener(private val activity: NewTicketActivity) :
    ChatSDKDialogFragment.ActionListener {

    override fun onPositiveAction(dialog: ChatSDKDialogFragment) {
        activity.viewModel?.cancelSubmit()
        ChatTracker.trackEvent("TICKET_PAGE_POPUP_CANCEL_BUTTON_CLICKED")
        dialog.dismissDialog(false, false)
    }

    override fun onNeutralAction(dialog: ChatSDKDialogFragment) {
        ChatTracker.trackEvent("TICKET_PAGE_POPUP_RETRY_BUTTON_CLICKED")
        activity.viewModel?.retrySubmit()
    }
}

/*
 * Click handler for the delete option on a failed message: it logs the click, deletes that message
 * through the view model, clears the selected bubble, then closes the dialog if it is open.
 */
package com.zomato.chatsdk.activities.fragments

import android.app.Dialog
import android.view.View
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData

class FailedMessageDeleteClickListener(private val dialog: Dialog, private val fragment: ChatMainWindowFragment, private val chatBubble: BaseBubbleData) : View.OnClickListener {
    override fun onClick(v: View?) {
        ChatTracker.trackByType("CLICKED_DELETE_FAILED_MESSAGES", chatBubble.messageId)
        val messageId = chatBubble.messageId
        // If the fragment has no view model, nothing is deleted, but the selection is still
        // cleared and the dialog is still closed.
        fragment.chatViewModel?.deleteMessage(messageId, true)
        fragment.updateSelectedBubble(null)
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}

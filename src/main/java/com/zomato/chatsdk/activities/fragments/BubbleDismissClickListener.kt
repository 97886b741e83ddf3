/*
 * Click handler for a failed chat bubble's dialog: it closes the dialog if it is still open, then
 * asks the fragment to resend that bubble.
 */
package com.zomato.chatsdk.activities.fragments

import android.app.Dialog
import android.view.View
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData

class BubbleDismissClickListener(private val dialog: Dialog, private val fragment: ChatMainWindowFragment, private val chatBubble: BaseBubbleData) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        // The resend runs even when the dialog was already closed.
        fragment.retryMessage(chatBubble)
    }
}

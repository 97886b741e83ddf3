/*
 * Handles a read message by passing its internal id to the view model's send-button state update,
 * and does nothing without a view model.
 */
package com.zomato.chatsdk.activities.helpers

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment

internal class MarkMessageAsReadAction(private val internalMessageId: String) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(chatMainWindowFragment: ChatMainWindowFragment) {
        chatMainWindowFragment.chatViewModel?.updateSendButtonState(internalMessageId)
    }
}

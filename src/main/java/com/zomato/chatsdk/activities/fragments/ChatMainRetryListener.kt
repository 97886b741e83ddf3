/*
 * Handles the retry buttons on the main chat window's no-content view. A center click logs an
 * event, clears typing and may mark the window as restarting, then either reopens this
 * conversation or reloads it through the view model.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.utils.helpers.ChatNavigationHelper

class ChatMainRetryListener(private val fragment: ChatMainWindowFragment) : ChatSDKNoContentView.Interaction {
    override fun onCenterButtonClicked() {
        ChatTracker.trackEvent("RETRY_SCREEN_BUTTON_CLICKED", mapOf("screen_name" to "chat_screen"))
        fragment.onTypingChanged(false, false)
        // A missing view model also counts as unable to retry, so the restarting state is set then
        // too.
        if (fragment.chatViewModel?.canRetry() != true) {
            fragment.setRestartingState(true)
        }
        fragment.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            val chatViewModel = fragment.chatViewModel
            if (chatViewModel != null && chatViewModel.isRetryAllowed) {
                ChatNavigationHelper.open(it, fragment.conversationId)
            } else {
                // With no view model, this does nothing.
                chatViewModel?.loadChat(null, null, null, null, null)
            }
        }
    }

    override fun onBottomButtonClicked() {
        // The bottom button only asks the fragment's listener, if any, to scroll to position -1.
        fragment.listener?.scrollToPosition(-1)
    }
}

/*
 * Handles the retry buttons on the chat listing's no-content view. A center click logs an event,
 * resets the refresh state and shows loading, then either reopens chat or asks the view model to
 * retry.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.utils.helpers.ChatNavigationHelper

class ChatListingRetryListener(private val chatFragment: ChatGenericListingFragment) : ChatSDKNoContentView.Interaction {
    override fun onCenterButtonClicked() {
        ChatTracker.trackEvent("RETRY_SCREEN_BUTTON_CLICKED", mapOf("screen_name" to "chat_screen"))
        chatFragment.updateRefreshState(false, false)
        // Loading is shown unless the view model already reports true; a null or false value both
        // count as not loading.
        if (chatFragment.chatGenericListingVM.loadingState.value != true) {
            chatFragment.showLoading(true)
        }
        // The rest runs only while the fragment is attached and its activity is neither finishing
        // nor destroyed; otherwise just the tracking and state changes above take effect.
        chatFragment.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            if (chatFragment.chatGenericListingVM.isRetryAllowed) {
                ChatNavigationHelper.open(it, null)
            } else {
                chatFragment.showLoading(false)
                chatFragment.chatGenericListingVM.retry()
            }
        }
    }

    /**
     * The bottom button has no action on this screen.
     */
    override fun onBottomButtonClicked() {
    }
}

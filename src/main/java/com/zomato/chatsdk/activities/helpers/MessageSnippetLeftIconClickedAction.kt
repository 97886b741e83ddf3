/*
 * Handles a tap on the message input's left icon. It tracks the click, hides the keyboard when the
 * input snippet exists, and hands the typed text and reply data to the listener as a custom reply
 * message.
 */
package com.zomato.chatsdk.activities.helpers

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatSessionPubSubChannel
import com.zomato.chatsdk.chatcorekit.network.response.CustomReplyBoxData
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper

internal class MessageSnippetLeftIconClickedAction(
    private val textMessage: String,
    private val replyData: ReplyData?
) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(chatMainWindowFragment: ChatMainWindowFragment) {
        ChatTracker.trackEvent("CLICKED_ATTACHMENT_BUTTON")
        chatMainWindowFragment.messageInputSnippet?.let { chatInputSnippet ->
            ChatUiHelper.hideKeyboard(chatInputSnippet, chatMainWindowFragment.context)
        }
        // The chat window state and custom reply box content are read from the view model's
        // current LiveData values at tap time. Either one is null when the view model or its value
        // is absent.
        chatMainWindowFragment.listener?.sendCustomReplyMessage(
            textMessage,
            replyData,
            chatMainWindowFragment.chatViewModel?.chatSessionPubSubChannelLD?.value?.chatWindowState,
            chatMainWindowFragment.chatViewModel?.customReplyBoxDataLD?.value?.customReplyBoxContent
        )
    }
}

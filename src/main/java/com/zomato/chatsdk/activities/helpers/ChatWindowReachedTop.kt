/*
 * Handles the chat list reaching its top. When the first value of the repository's pagination info
 * is true, it logs a tracking event, puts a loader row at position zero and asks the view model to
 * load earlier messages.
 */
package com.zomato.chatsdk.activities.helpers

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.ChatWindowPaginationLoaderData

internal object ChatWindowReachedTop : (ChatMainWindowFragment) -> Unit {
    override fun invoke(it: ChatMainWindowFragment) {
        // Without a view model there is no repository to read, so the handler does nothing.
        val repository =
            it.chatViewModel?.repository ?: return
        if (repository.paginationInfo.first) {
            ChatTracker.trackEvent("USER_REACHED_BEGINING_OF_CHAT_LIST")
            val chatWindow = it.chatWindow
            // Show the pagination loader at the top unless it is already there
            if (chatWindow.chatAdapter?.getItem(0) !is ChatWindowPaginationLoaderData) {
                chatWindow.chatAdapter?.addItem(0, ChatWindowPaginationLoaderData(null))
                chatWindow.chatAdapter?.i(0)
                chatWindow.scrollToPosition(0)
            }
            it.chatViewModel
                ?.loadPreviousMessages()
        }
    }
}

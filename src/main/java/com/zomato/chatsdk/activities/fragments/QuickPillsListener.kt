/*
 * Handles taps on quick reply pills in the chat window. A tap logs the pill's text and passes its
 * action, if any, to the fragment's generic action handler; a long press copies the pill's text to
 * the clipboard.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.QuickPillsItemData
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.snippets.QuickPillsSnippet

class QuickPillsListener(private val fragment: ChatMainWindowFragment) : QuickPillsSnippet.PillInteractionListener {
    override fun onPillClick(data: QuickPillsItemData) {
        ChatTracker.trackByType("QUICK_PILL_SELECTED", data.buttonData.text)
        // A pill with no action is only logged, and nothing else happens.
        data.action?.let { action ->
            fragment.handleGenericActions(
                listOf(
                    action,
                ),
            )
        }
    }

    override fun onPillLongClick(data: QuickPillsItemData) {
        // Long press copies the text without logging it.
        ChatUiHelper.copyToClipboard(fragment, data.buttonData.text)
    }
}

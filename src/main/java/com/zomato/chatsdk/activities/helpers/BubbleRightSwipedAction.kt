/*
 * Starts a reply to a chat bubble on a right swipe. When a session exists and the bubble converts
 * to reply data, it focuses the message input, asks for the soft keyboard, shows the reply
 * container and switches the ticket input into reply state.
 */
package com.zomato.chatsdk.activities.helpers

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.curator.ChatWindowMessageHelper
import com.zomato.ui.atomiclib.init.logException

internal class BubbleRightSwipedAction(private val item: BaseBubbleData) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(it: ChatMainWindowFragment) {
        // Without session data, or when toReplyData returns null for this bubble, the swipe does
        // nothing.
        it.chatViewModel?.chatSessionData?.let { _ ->
            ChatWindowMessageHelper.toReplyData(item, true)?.let { replyData ->
                it.messageInputSnippet?.let { inputSnippet ->
                    inputSnippet.chatInputTextField?.requestFocus()
                    inputSnippet.chatInputTextField?.let { textField ->
                        // Bring up the soft keyboard for the input field
                        val context: Context? = inputSnippet.context
                        // A failure to show the keyboard is logged and not rethrown, so the reply
                        // container and reply state below are still set.
                        try {
                            val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                            inputMethodManager?.showSoftInput(textField, InputMethodManager.SHOW_IMPLICIT)
                        } catch (e: Exception) {
                            logException(e)
                        }
                    }
                }

                // These run even when the message input snippet is null; only the focus and
                // keyboard steps depend on it.
                it.messageInputSnippet?.setReplyContainer(replyData)
                it.ticketInputSnippet.updateReplyState(true)
            }
        }
    }
}

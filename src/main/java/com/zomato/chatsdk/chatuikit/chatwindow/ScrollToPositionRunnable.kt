/*
 * Scrolls the chat window only while auto-scroll is enabled, preferring its pending scroll
 * position over the one given at construction.
 */
package com.zomato.chatsdk.chatuikit.chatwindow

import com.zomato.ui.atomiclib.utils.ViewUtils2

class ScrollToPositionRunnable(
    private val position: Int,
    private val chatWindow: ChatWindow
) : Runnable {
    override fun run() {

        if (chatWindow.autoScrollEnabled) {
            chatWindow.scrollToPosition(chatWindow.pendingScrollPosition ?: position)
        }
    }
}

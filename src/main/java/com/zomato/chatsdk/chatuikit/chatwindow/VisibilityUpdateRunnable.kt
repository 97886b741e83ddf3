/*
 * Looks up a bubble by internal message id, sets its interactive child options visible or hidden,
 * and rebinds that row with the visibility as payload.
 */
package com.zomato.chatsdk.chatuikit.chatwindow

import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ZiaChildVisibility

class VisibilityUpdateRunnable(
    private val chatWindow: ChatWindow,
    private val internalMessageId: String,
    private val visibility: ZiaChildVisibility
) : Runnable {
    override fun run() {

        val data = chatWindow.findBubbleDataWithPosition(internalMessageId)
        data?.let {
            it.second.let { item ->
                val options = (item as? ZiaBaseChatBubbleDataInterface)?.interactiveChildOptions
                options?.visibility = visibility == ZiaChildVisibility.VISIBLE
                // Runs even when the item lacks interactive options, so the row is still rebound.
                chatWindow.chatAdapter?.notifyItemChanged(data.first, visibility)
            }
        }
    }
}

/*
 * Marks the given bubble as not last in the window, recomputes whether it ends its collection, and
 * has the adapter rebind that row's tail and margin.
 */
package com.zomato.chatsdk.chatuikit.chatwindow

import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleRebindEvent
import com.zomato.chatsdk.chatuikit.data.ChatCollectionData
import com.zomato.chatsdk.chatuikit.data.ChatWindowData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class UpdateLastBubbleRunnable(
    private val newMessageList: ArrayList<UniversalRvData>,
    private val message: ChatWindowData?,
    private val chatWindow: ChatWindow,
    private val position: Int
) : Runnable {
    override fun run() {
        val isOneElseRemaining = newMessageList.size > 1
        val ret = newMessageList.listIterator(newMessageList.size).run {
            while (hasPrevious()) {
                val item = previous()
                if (item is ChatWindowData) return@run item
            }
            return@run null
        } as? ChatCollectionData
        // Uses the constructor's message, not the entry found by the backward scan; with no such
        // entry nothing changes.
        val lastMessage = ret?.run {
            message
        } as? BaseBubbleData
        lastMessage?.run {
            isLastMessageInWindow = false
            // Example: three list items make this true whatever the owners; one item makes it true
            // only if owners differ.
            isLastMessageInCollection = isOneElseRemaining || owner != ret?.owner
            chatWindow.chatAdapter?.notifyItemChanged(position, BaseBubbleRebindEvent.UPDATE_TAIL_AND_MARGIN)
        }
    }
}

/*
 * Filters incoming chat rows and posts an append of the survivors to the chat window, passing the
 * pair's Boolean as the override argument.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.DataMessageBubbleContent
import com.zomato.chatsdk.chatuikit.data.SnippetMessageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

internal class SetupObserversLambda11(private val fragment : ChatMainWindowFragment) : Function1<Pair<Boolean, List<UniversalRvData>>, Unit> {
    override fun invoke(p1: Pair<Boolean, List<UniversalRvData>>) {
        val filteredList = ArrayList<UniversalRvData>()
        p1.second.forEach {
            if (it is BaseBubbleData) {
                // A bubble is dropped when findAtPayloadViewHolders already finds its messageId.
                // Other rows are kept unless they are snippet or bubble-content rows.
                if (fragment.chatWindow.findAtPayloadViewHolders(it.messageId) == null) {
                    filteredList.add(it)
                }
            } else if (it !is SnippetMessageData && it !is DataMessageBubbleContent) {
                filteredList.add(it)
            }
        }
        val chatWindow = fragment.chatWindow
        val override = p1.first
        chatWindow.post { chatWindow.addMessages(filteredList, override) }
    }
}

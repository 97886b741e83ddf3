/*
 * Takes a row count and a list of chat rows, drops snippet and bubble-content rows, and passes the
 * rest to the fragment's chat window with a flag taken from the view model. A typing bubble is
 * added afterwards when the view model reports typing.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatuikit.data.DataMessageBubbleContent
import com.zomato.chatsdk.chatuikit.data.SnippetMessageData
import com.zomato.chatsdk.curator.BubbleDataFactory
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

internal class SetupObserversLambda10(private val fragment : ChatMainWindowFragment) : Function1<Pair<Int, List<UniversalRvData>>, Unit> {
    override fun invoke(p1: Pair<Int, List<UniversalRvData>>) {
        val filteredList = ArrayList<UniversalRvData>()
        p1.second.forEach {
            if (it !is SnippetMessageData && it !is DataMessageBubbleContent) {
                filteredList.add(it)
            }
        }
        val chatWindow = fragment.chatWindow
        val count = p1.first
        // The flag is false without a view model. When shouldCheckMessageResult() is true, the
        // flag is the negation of messagesResult's first value, and a null value gives false.
        // Otherwise the flag is true.
        val edgeCaseAdditionalCondition = fragment.chatViewModel?.let { chatViewModel ->
            if (chatViewModel.shouldCheckMessageResult()) {
                chatViewModel.repository.messagesResult.value?.first?.not() ?: false
            } else {
                true
            }
        } ?: false
        chatWindow.setMessages(filteredList, count, edgeCaseAdditionalCondition)
        if(fragment.chatViewModel?.isTyping == true){
            BubbleDataFactory.getTypingBubbleData()?.let { chatWindow.addTyping(it) }
        }
    }
}

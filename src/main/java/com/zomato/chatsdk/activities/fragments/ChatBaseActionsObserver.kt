/*
 * Passes every list of chat actions it is invoked with straight to the fragment's generic action
 * handler.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction

internal class ChatBaseActionsObserver(
    private val fragment: ChatMainWindowFragment
) : (List<ChatBaseAction>) -> Unit {
    override fun invoke(list: List<ChatBaseAction>) {
        fragment.handleGenericActions(list)
    }
}

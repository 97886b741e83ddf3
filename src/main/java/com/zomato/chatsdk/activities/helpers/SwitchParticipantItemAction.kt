/*
 * Passes the view model's switch-participants click action, if present, to the fragment's
 * handleGenericActions as a one-item list.
 */
package com.zomato.chatsdk.activities.helpers

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment

object SwitchParticipantItemAction : (ChatMainWindowFragment) -> Unit {
    override fun invoke(it: ChatMainWindowFragment) {
        it.chatViewModel?.switchParticipantsData?.clickAction?.let { action ->
            it.handleGenericActions(listOf(action))
        }
    }
}

/*
 * Collapses the chat form helper whenever the chat window scrolls, if a helper exists.
 */
package com.zomato.chatsdk.activities.helpers

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment

internal object ChatWindowScrolled : (ChatMainWindowFragment) -> Unit {
    override fun invoke(it: ChatMainWindowFragment) {
        it.chatFormHelper?.toggle(false)
    }
}

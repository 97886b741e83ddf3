/*
 * Sends the snippet's right-button click action to handleGenericActions as a one-item list.
 */
package com.zomato.chatsdk.activities.helpers

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30

class V3ImageTextSnippetType30RightButtonAction(
    private val item: V3ImageTextSnippetDataType30,
    private val provider: ChatWindowInteractionProvider
) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(it: ChatMainWindowFragment) {
        // The fragment given to invoke is not used, and the provider's fragment handles the action
        // instead. A null fragment or a missing action does nothing.
        item.rightButton?.clickAction?.let { action ->
            provider.mainFragment()?.handleGenericActions(listOf(action))
        }
    }
}

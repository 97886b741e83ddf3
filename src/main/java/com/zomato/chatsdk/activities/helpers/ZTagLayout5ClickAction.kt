/*
 * Sends the tag's click action as a one-item list to handleGenericActions on the provider's
 * fragment, not the one passed to invoke.
 */
package com.zomato.chatsdk.activities.helpers

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5

class ZTagLayout5ClickAction(
    private val data: TagLayoutDataType5?,
    private val provider: ChatWindowInteractionProvider
) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(it: ChatMainWindowFragment) {
        // data itself may be null, and that does nothing, as does a missing tag, action or
        // provider fragment.
        data?.tagData?.clickAction?.let { action ->
            provider.mainFragment()?.handleGenericActions(listOf(action))
        }
    }
}

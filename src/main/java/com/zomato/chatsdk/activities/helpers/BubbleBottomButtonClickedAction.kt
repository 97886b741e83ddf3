/*
 * Runs the click action of a bubble's bottom button, then reports the click to the repository
 * under the bubble's internal message id. It does nothing when either the action or the id is
 * missing.
 */
package com.zomato.chatsdk.activities.helpers

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.SendPillMessageActionContent
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.repositories.data.ActionOrigin

internal class BubbleBottomButtonClickedAction(private val chatBubble: BaseBubbleData) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(mainFragment: ChatMainWindowFragment) {
        val actionData = chatBubble.bottomContainerData?.buttonData?.clickAction ?: return
        val internalMessageId = chatBubble.internalMessageId ?: return

        (actionData.actionData as? SendPillMessageActionContent)?.associatedInternalMessageId = internalMessageId
        mainFragment.handleActions(listOf(actionData), ActionOrigin.NO_PROGRESS)
        mainFragment.chatViewModel?.repository?.onBottomButtonClicked(internalMessageId)
    }
}

/*
 * Handles a tapped option of an interactive Zia message. The option is either stored in
 * pendingInteractiveChildData or sent as a child message. Its chat action is then sent with origin
 * ZIA_OPTION, and its secondary click actions go to handleGenericActions. When parentData is null,
 * nothing is done.
 */
package com.zomato.chatsdk.activities.helpers

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.FileUploadActionContent
import com.zomato.chatsdk.chatcorekit.network.response.ItemSelectionV2ChatAction
import com.zomato.chatsdk.chatcorekit.network.response.TextInputActionContent
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.repositories.data.ActionOrigin

class ZiaOptionSelectedAction(
    private val data: Any,
    private val parentData: ZiaBaseChatBubbleDataInterface?,
    private val isPrimaryData: Boolean
) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(it: ChatMainWindowFragment) {
        val finalData = data
        val finalParentData = parentData
        val finalPrimaryData = isPrimaryData

        it.run {
            // The inner it is the parent data. The members used below resolve on the fragment
            // through run.
            finalParentData?.let {
                val itemData = finalData as? ZiaInteractiveChildData
                val chatAction = itemData?.action
                val content = chatAction?.content

                // Text input, file upload and item selection options are stored instead of being sent right away
                if (content is TextInputActionContent || content is FileUploadActionContent || content is ItemSelectionV2ChatAction) {
                    pendingInteractiveChildData = itemData
                } else {
                    // isPrimaryData is passed through unchanged. A data value that is not a
                    // ZiaInteractiveChildData arrives here as null.
                    sendInteractiveChildMessage(itemData, finalParentData, finalPrimaryData)
                }

                // The action is sent whether the option was stored or sent, so a stored option
                // still triggers its action at once.
                if (chatAction != null) {
                    sendActions(listOf(chatAction), ActionOrigin.ZIA_OPTION)
                }

                (finalData as? ZiaInteractiveChildData)
                    ?.secondaryClickActions
                    ?.let { actions -> handleGenericActions(actions) }
            }
        }
    }
}

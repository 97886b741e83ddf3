/*
 * On click, submits the attachment type, the trimmed input text or an empty string, and the reply
 * data, but only when the snippet's interaction is a ChatInteraction.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.view.View
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData

class InputAttachmentClickListener(
    val inputSnippet: ChatInputSnippet,
    val iconData: AttachmentIconData
) : View.OnClickListener {

    override fun onClick(v: View?) {
        (inputSnippet.interaction as? ChatInputSnippet.ChatInteraction)?.let { chatInteraction ->
            chatInteraction.onAttachmentSubmitted(
                iconData.iconType,
                inputSnippet.inputTextField?.text?.toString()?.trim() ?: "",
                inputSnippet.replyData
            )
        }
    }
}

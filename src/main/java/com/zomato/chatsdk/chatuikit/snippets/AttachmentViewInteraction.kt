package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.MediaIconsConfig

/**
 * Hands the ticket input's attachment row events to the ticket screen: an attachment icon with the
 * text typed so far, and the send button, which sends the typed text and clears the box.
 */
class AttachmentViewInteraction(private val snippet: TicketInputSnippet) : ChatInputAttachmentView.Interaction {

    override fun onAttachmentClicked(type: AttachmentIcon, mediaIconsConfig: MediaIconsConfig?) {
        (snippet.interaction as? TicketInputSnippet.TicketInputInteraction)?.onAttachmentIconClicked(
            type,
            snippet.getInputText(),
            snippet.replyData,
            null,
            mediaIconsConfig
        )
    }

    override fun onRightButtonClicked() {
        if (!snippet.isSendEnabled(false, false)) return
        snippet.interaction?.messageSnippetLeftIconClicked(snippet.getInputText(), snippet.replyData)
        snippet.clearInput()
    }
}

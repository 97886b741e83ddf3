package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.MediaIconsConfig

/**
 * Hands the ticket input's attachment row events to the ticket screen: an attachment icon with the
 * text typed so far, and the send button, which sends the typed text and clears the box.
 */
class AttachmentViewInteraction(private val snippet: TicketInputSnippet) : ChatInputAttachmentView.Interaction {

    override fun onAttachmentClicked(type: AttachmentIcon, mediaIconsConfig: MediaIconsConfig?) {
        // The chat window listens to its ticket input as a TicketInputSnippetListener.
        (snippet.interaction as? TicketInputSnippet.TicketInputSnippetListener)?.onAttachmentIconClicked(
            type,
            snippet.getInputText(),
            snippet.replyData,
            null,
            mediaIconsConfig
        )
    }

    override fun onRightButtonClicked() {
        if (!snippet.isSendEnabled(false, false)) return
        // Sent as the chat input's send icon sends it (the left icon opens the attachment page).
        (snippet.interaction as? ChatInputSnippet.ChatInputSnippetListener)?.messageSnippetRightIconClicked(
            snippet.getInputText().trim(), snippet.replyData, ChatInputSnippet.RightIconTypes.SEND_ICON
        )
        snippet.clearInput()
    }
}

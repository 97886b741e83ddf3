package com.zomato.chatsdk.chatuikit.snippets

import android.view.View
import com.zomato.chatsdk.chatuikit.data.AudioBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.WebViewBubbleData
import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData

/**
 * The content of a chat message (media, mail, audio), as the chat screen sees it.
 */
interface BaseMessageSnippet {

    /** What a message's content asks of the chat screen: opening it, and its cached files. */
    interface Callbacks {
        fun showMediaAttachments(attachmentList: List<ChatGenericMediaData>?)

        fun showWebViewBubble(data: WebViewBubbleData?)

        fun onAudioPlayed(audioData: AudioBubbleDataInterface)

        fun onMediaBubbleImageClicked(
            mediaType: MediaType,
            url: String,
            transitionName: String,
            view: View?,
            caption: String?
        )

        /** The cached file path of the key, or null. */
        fun getCachedValue(key: String): String?
    }
}

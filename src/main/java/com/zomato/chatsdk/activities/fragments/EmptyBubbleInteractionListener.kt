/*
 * Provides an audio-bubble listener that ignores every event: each callback has an empty body, and
 * resolveCache reports no cached result.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatuikit.data.AudioBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.PathKeyedItem
import com.zomato.chatsdk.chatuikit.snippets.AudioBubbleView

class EmptyBubbleInteractionListener :
    AudioBubbleView.ChatBubbleListener {
    override fun onBubbleClicked(chatBubble: BaseBubbleData) {
    }

    override fun onBubbleRetry(chatBubble: BaseBubbleData) {
    }

    override fun onBubbleDismissed(chatBubble: BaseBubbleData) {
    }

    override fun onBubbleProgress(chatBubble: BaseBubbleData, percent: Float) {
    }

    override fun onMessageSeen(internalMessageId: String) {
    }

    override fun onAudioBubbleBound(audioData: AudioBubbleDataInterface) {
    }

    override fun onPathReady(
        internalId: String?, path: String,
        messageType: String?
    ) {
    }

    /**
     * Returns (null, false) for any input, so a caller never gets a cached path from this
     * listener.
     */
    override fun resolveCache(cacheData: PathKeyedItem, messageType: String?): Pair<String?, Boolean> {
        return Pair(null, false)
    }
}

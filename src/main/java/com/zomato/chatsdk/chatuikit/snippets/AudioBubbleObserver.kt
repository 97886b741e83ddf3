/*
 * Observes a playing state for an AudioBubbleView and, whenever it fires and the view has audio
 * data, reports that audio's message id, path and key to the view's interaction; the value itself
 * is ignored.
 */
package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.chatsdk.chatuikit.data.AudioBubbleDataInterface

internal class AudioBubbleObserver(private val audioBubbleView: AudioBubbleView) : (Boolean?) -> Unit {
    override fun invoke(isPlaying: Boolean?) {
        val bubbleData: AudioBubbleDataInterface? = audioBubbleView.audioData
        if (bubbleData != null) {
            audioBubbleView.interaction?.onActionInvoked(bubbleData.internalMessageId, bubbleData.path, bubbleData.key)
        }
    }
}

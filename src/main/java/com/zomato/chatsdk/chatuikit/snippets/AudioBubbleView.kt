package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.AudioBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.PathKeyedItem
import com.zomato.chatsdk.chatuikit.snippets.interaction.ChatSdkAudioPlayerViewModel

/**
 * A voice message bubble: play/pause, the elapsed time and, where asked for, a seek bar, driven by
 * the screen's audio player view model.
 */
class AudioBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val audioPlayerViewModel: ChatSdkAudioPlayerViewModel? = null,
    val lifeCycleOwner: LifecycleOwner? = null,
    val interactionListener: ChatBubbleListener? = null,
    // A screen that hosts the bubble without its own lifecycle owner observes the player through this
    val presenter: LifecycleOwner? = null,
    val showSeekBar: Boolean = false,
) : BubbleView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Bubble events of the chat window. Every event has an empty default, for hosts that only
     * show the bubble.
     */
    interface ChatBubbleListener {
        fun onBubbleClicked(chatBubble: BaseBubbleData) {}
        fun onBubbleRetry(chatBubble: BaseBubbleData) {}
        fun onBubbleDismissed(chatBubble: BaseBubbleData) {}
        fun onBubbleProgress(chatBubble: BaseBubbleData, percent: Float) {}
        fun onMessageSeen(internalMessageId: String) {}
        fun onAudioBubbleBound(audioData: AudioBubbleDataInterface) {}
        fun onPathReady(internalId: String?, path: String, messageType: String?) {}
        fun onActionInvoked(internalMessageId: String?, path: String?, key: String?) {}
        fun onAudioBubbleClicked() {}

        // A cache miss, unless the host keeps a media cache
        fun resolveCache(cacheData: PathKeyedItem, messageType: String?): Pair<String?, Boolean> = Pair(null, false)

        fun checkMediaCache(cacheData: PathKeyedItem, extension: String?): Pair<String?, Boolean>? =
            resolveCache(cacheData, extension)
    }

    val interaction: ChatBubbleListener?
        get() = interactionListener

    // The bound message as the player sees it; bubbleData holds the same message as a bubble
    var audioData: AudioBubbleDataInterface? = null
        private set

    val playButton = ImageView(context)
    val textView: TextView? = TextView(context)
    val seekBar = SeekBar(context)

    init {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.addView(playButton)
        row.addView(seekBar, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(textView)
        findViewById<LinearLayout>(R.id.layout_placeholder).addView(row)
        seekBar.visibility = if (showSeekBar) View.VISIBLE else View.GONE
        playButton.setImageResource(android.R.drawable.ic_media_play)
        playButton.setOnClickListener { onPlayClicked() }

        val owner = lifeCycleOwner ?: presenter
        val player = audioPlayerViewModel
        if (owner != null && player != null) {
            player.playState.observe(owner, Observer { state -> showPlayState(state) })
            player.displayTime.observe(owner, Observer { textView?.text = it })
            player.position.observe(owner, Observer { seekBar.progress = it ?: 0 })
            player.duration.observe(owner, Observer { seekBar.max = it ?: 0 })
        }
    }

    override fun setData(value: BaseBubbleData?) {
        super.setData(value)
        val audioData = value as? AudioBubbleDataInterface ?: return
        this.audioData = audioData
        interaction?.onAudioBubbleBound(audioData)
    }

    private fun onPlayClicked() {
        interaction?.onAudioBubbleClicked()
        val data = audioData ?: return
        val player = audioPlayerViewModel ?: return
        if (player.playState.value == 1) {
            player.pause()
        } else if (data.path != null) {
            player.prepareMedia(data.path, true)
        } else {
            // Not downloaded yet: the host fetches the file and sets its path
            interaction?.onActionInvoked(data.internalMessageId, data.path, data.key)
        }
    }

    // Only one audio message plays at a time: this bubble pauses when another one starts.
    fun onAudioPlayedElsewhere(played: AudioBubbleDataInterface) {
        val player = audioPlayerViewModel ?: return
        if (played.messageId != audioData?.messageId && player.playState.value == 1) {
            player.pause()
        }
    }

    private fun showPlayState(state: Int?) {
        playButton.setImageResource(
            if (state == 1) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
        )
    }
}

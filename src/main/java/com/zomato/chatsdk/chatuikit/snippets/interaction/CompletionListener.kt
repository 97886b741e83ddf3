/*
 * Handles the end of playback for the view model's player. It stops the tick loop, rewinds to the
 * start, shows the full duration, sets the state to idle (-1) and sends a stop event carrying the
 * played path.
 */
package com.zomato.chatsdk.chatuikit.snippets.interaction

import android.media.MediaPlayer
import com.zomato.chatsdk.chatuikit.helpers.formatDuration

class CompletionListener(
    val viewModel: ChatSdkAudioPlayerViewModel,
    private val filePath: String
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        viewModel.seekbarHandler().removeCallbacksAndMessages(null)
        // The label shows the total length rather than 0, matching the idle label set after
        // preparation.
        viewModel.displayTime.setValue((viewModel.duration.value ?: 0).toLong().formatDuration()) // Set display time to duration
        viewModel.mediaPlayer.seekTo(0) // Reset the player position to the beginning
        viewModel.position.setValue(0)
        viewModel.playState.setValue(-1)
        viewModel.analyticsEvent.setValue(
            Pair(
                "AUDIO_EVENT_STOP",
                hashMapOf("file_path" to filePath)
            )
        )
    }
}

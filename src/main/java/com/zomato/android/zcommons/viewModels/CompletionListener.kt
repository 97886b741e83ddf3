/*
 * Handles the end of playback for AudioPlayerViewModel. It stops the seek-bar ticker and, when the
 * duration is known, shows the full length rounded up to seconds. It then rewinds the position to
 * zero and sets playback state -1.
 */
package com.zomato.android.zcommons.viewModels

import android.media.MediaPlayer
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineExpandHelper.asTimerText

class CompletionListener(val viewModel: AudioPlayerViewModel) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        viewModel.apply {
            val duration = mediaPlayer.duration
            seekbarHandler.removeCallbacksAndMessages(null)
            if (duration != -1) {
                timeLabel.value = Math.ceil(duration / 1000.0).toLong().asTimerText
            }
            position.value = AudioPlayerViewModel.DEFAULT_POSITION
            playbackState.value = -1
        }
    }
}

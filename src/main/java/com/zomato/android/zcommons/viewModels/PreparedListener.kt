/*
 * Marks AudioPlayerViewModel ready once MediaPlayer finishes preparing. Only when the duration is
 * known, rather than -1, it zeroes the position and publishes the duration in milliseconds. It
 * also shows that duration rounded up to seconds and sets prepared.
 */
package com.zomato.android.zcommons.viewModels

import android.media.MediaPlayer
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineExpandHelper.asTimerText

class PreparedListener(private val viewModel: AudioPlayerViewModel) :
    MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer?) {
        viewModel.apply {
            val duration = mediaPlayer.duration
            if (duration != -1) {
                position.value = AudioPlayerViewModel.DEFAULT_POSITION
                this.duration.value = duration
                timeLabel.value = Math.ceil(duration / 1000.0).toLong().asTimerText
                prepared = true
            }
        }
    }
}

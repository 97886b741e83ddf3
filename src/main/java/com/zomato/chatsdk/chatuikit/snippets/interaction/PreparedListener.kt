/*
 * Runs once asynchronous preparation finishes. With a known duration, it publishes position 0, the
 * duration, its label and the idle state, flags the clip as loaded and, if autoplay was requested
 * and nothing is playing yet, starts playback.
 */
package com.zomato.chatsdk.chatuikit.snippets.interaction

import android.media.MediaPlayer
import com.zomato.chatsdk.chatuikit.helpers.formatDuration

class PreparedListener(
    val viewModel: ChatSdkAudioPlayerViewModel,
    private val autoPlay: Boolean
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        val duration = viewModel.mediaPlayer.duration
        // MediaPlayer reports -1 when the length is unavailable. In that case nothing is
        // published, audioLoaded stays unset and the state stays as it was.
        if (duration != -1) {
            viewModel.position.setValue(0)
            viewModel.duration.setValue(duration)
            viewModel.displayTime.setValue(duration.toLong().formatDuration())
            viewModel.playState.setValue(-1)
            viewModel.audioLoaded.setValue(true)
            if (autoPlay && !viewModel.mediaPlayer.isPlaying)
                viewModel.startPlayback()
        }
    }
}

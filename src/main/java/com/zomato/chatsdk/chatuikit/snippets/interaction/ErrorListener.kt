/*
 * Turns MediaPlayer errors into the view model's error state (-2), so the next play tap becomes a
 * retry.
 */
package com.zomato.chatsdk.chatuikit.snippets.interaction

import android.media.MediaPlayer

class ErrorListener(val viewModel: ChatSdkAudioPlayerViewModel) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        // The event is skipped only for the pair MEDIA_ERROR_UNKNOWN with MEDIA_ERROR_SYSTEM, and
        // any other combination is tracked.
        if (what != MediaPlayer.MEDIA_ERROR_UNKNOWN || extra != MediaPlayer.MEDIA_ERROR_SYSTEM)
            viewModel.analyticsEvent.setValue(
                Pair(
                    "AUDIO_EVENT_PLAY_FAILED",
                    hashMapOf(
                        "mp" to mp.toString(),
                        "what" to what.toString(),
                        "extra" to extra.toString()
                    )
                )
            )
        viewModel.playState.setValue(-2)
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true
    }
}

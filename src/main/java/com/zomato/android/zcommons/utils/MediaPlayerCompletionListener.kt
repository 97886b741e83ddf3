/*
 * Runs the optional callback when playback ends, then releases the player given at construction,
 * not the one passed in.
 */
package com.zomato.android.zcommons.utils

import android.media.MediaPlayer

class MediaPlayerCompletionListener(
    private val onCompletionCallback: (() -> Unit)?,
    private val player: MediaPlayer
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        player.apply {
            onCompletionCallback?.invoke()
            release()
        }
    }
}

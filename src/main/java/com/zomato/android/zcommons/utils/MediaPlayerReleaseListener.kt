/*
 * When playback completes, runs the optional callback first and then releases the player supplied
 * at construction.
 */
package com.zomato.android.zcommons.utils

import android.media.MediaPlayer

class MediaPlayerReleaseListener(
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

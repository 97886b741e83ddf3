/*
 * Once preparation finishes, hands the player given at construction to the optional callback, then
 * starts playback on it.
 */
package com.zomato.android.zcommons.utils

import android.media.MediaPlayer

class MediaPlayerPreparedListener(
    private val onPreparedCallback: ((MediaPlayer) -> Unit)?,
    private val player: MediaPlayer
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        player.apply {
            onPreparedCallback?.invoke(player)
            start()
        }
    }
}

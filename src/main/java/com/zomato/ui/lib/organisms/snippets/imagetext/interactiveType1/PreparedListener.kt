/*
 * Marks the owner's bound data as media-prepared once the MediaPlayer is ready; nothing happens
 * when the owner has no data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1

import android.media.MediaPlayer

internal class PreparedListener(private val owner: InteractiveSnippetType1View) :
    MediaPlayer.OnPreparedListener {

    /** Marks the owner's media as prepared. */
    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        owner.data?.mediaPrepared = true
    }
}

package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

import android.content.Context
import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource

/**
 * Makes the players and media sources of one [Config]; a view helper asks it for both when it
 * prepares a video.
 */
interface PlayerFactory {

    fun getContext(): Context

    fun createPlayer(): ExoPlayer

    fun createMediaSource(uri: Uri, typeHint: String?): MediaSource
}

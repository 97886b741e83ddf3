package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

import android.content.Context
import android.net.Uri
import android.os.Handler
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.LoopingMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener

/**
 * How a player config builds the media source for a video: [DEFAULT] plays it once, [LOOPING]
 * wraps it so it plays over and over.
 */
enum class MediaSourceBuilder {
    DEFAULT,
    LOOPING;

    /**
     * Builds the source of [uri] from [mediaDataSourceFactory]; [typeHint] (a mime type) helps
     * when the uri has no telling extension. Load events go to [listener] on [handler]'s thread.
     * [manifestDataSourceFactory] is taken for the callers' form; the default media source factory
     * loads manifests through the media factory too.
     */
    @Suppress("UNUSED_PARAMETER", "DEPRECATION")
    fun buildMediaSource(
        context: Context,
        uri: Uri,
        typeHint: String?,
        handler: Handler,
        manifestDataSourceFactory: DataSource.Factory,
        mediaDataSourceFactory: DataSource.Factory,
        listener: MediaSourceEventListener?,
    ): MediaSource {
        val item = MediaItem.Builder().setUri(uri).apply {
            if (typeHint != null) setMimeType(typeHint)
        }.build()
        val source = DefaultMediaSourceFactory(mediaDataSourceFactory).createMediaSource(item)
        listener?.let { source.addEventListener(handler, it) }
        return if (this == LOOPING) LoopingMediaSource(source) else source
    }
}

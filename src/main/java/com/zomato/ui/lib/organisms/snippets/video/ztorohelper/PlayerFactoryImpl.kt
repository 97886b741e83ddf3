/*
 * Turns one Config into ExoPlayers and media sources. The data source factory is built once per
 * instance and shared by every source it creates, while each createPlayer call builds a new player
 * with the config's renderers, load control and analytics collector when set. equals and hashCode
 * compare the manager by identity and the config by equality, so two factories over the same pair
 * match.
 */
package com.zomato.ui.lib.organisms.snippets.video.ztorohelper

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.Config
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ExoPlayerManager
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.PlayerFactory

/**
 * Builds players and media sources for one [Config]: its renderers and load control go into
 * every player, and its cache, when set, sits in front of the network for every source.
 */
class PlayerFactoryImpl(
    val manager: ExoPlayerManager,
    val config: Config,
) : PlayerFactory {

    /**
     * Built on the first createMediaSource call, so a factory that only makes players never builds
     * this chain.
     */
    private val dataSourceFactory: DataSource.Factory by lazy {
        val http = DefaultHttpDataSource.Factory()
            .setUserAgent(manager.userAgent)
            .setAllowCrossProtocolRedirects(true)
        val upstream = DefaultDataSource.Factory(manager.context, http)
        val cache = config.cache
        if (cache != null) {
            // With a cache, reads are served from the cache and fall through to upstream;
            // FLAG_IGNORE_CACHE_ON_ERROR makes a cache error bypass the cache instead of failing
            // the load.
            CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstream)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        } else {
            upstream
        }
    }

    override fun getContext(): Context = manager.context

    override fun createPlayer(): ExoPlayer = createPlayer(softwareDecodersOnly = false)

    /**
     * A player over this config; with [softwareDecodersOnly] its renderers skip hardware codecs,
     * for devices whose hardware decoder failed on a video.
     */
    fun createPlayer(softwareDecodersOnly: Boolean): ExoPlayer {
        val renderers = if (softwareDecodersOnly) {
            // Keeps only the default selector's decoders flagged softwareOnly, so hardware codecs
            // are never offered to the renderers.
            DefaultRenderersFactory(manager.context).setMediaCodecSelector { mimeType, secure, tunneling ->
                MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, secure, tunneling).filter { it.softwareOnly }
            }
        } else {
            // Without a config renderer, decoder fallback lets ExoPlayer try the next decoder when
            // one fails to initialise.
            config.renderer ?: DefaultRenderersFactory(manager.context).setEnableDecoderFallback(true)
        }
        val builder = ExoPlayer.Builder(manager.context, renderers)
        config.loadControl?.let { builder.setLoadControl(it) }
        config.analyticsCollector?.let { builder.setAnalyticsCollector(it) }
        return builder.build()
    }

    override fun createMediaSource(uri: Uri, typeHint: String?): MediaSource {
        val item = MediaItem.Builder().setUri(uri).apply {
            if (typeHint != null) setMimeType(typeHint)
        }.build()
        // A new DefaultMediaSourceFactory per call over the shared data source factory; the media
        // type is inferred from the uri unless typeHint sets a MIME type.
        return DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(item)
    }

    override fun equals(other: Any?): Boolean =
        other is PlayerFactoryImpl && other.manager === manager && other.config == config

    override fun hashCode(): Int = 31 * manager.hashCode() + config.hashCode()
}

/*
 * Config is an immutable value with a default for each field. Being a data class, two configs are
 * equal when all eight fields are, which is what lets ExoPlayerManager key its factories by
 * config. Builder is the mutable counterpart: newBuilder copies every field out, the setters
 * change it, and build makes a new Config.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

import androidx.media3.datasource.cache.Cache
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.analytics.AnalyticsCollector

/**
 * What the players of one factory share: the media cache, how sources repeat, the analytics
 * collector, the load control and the renderers. Equal configs share one factory.
 */
data class Config(
    val cache: Cache? = null,
    val mediaSourceBuilder: MediaSourceBuilder = MediaSourceBuilder.DEFAULT,
    val analyticsCollector: AnalyticsCollector? = null,
    val loadControl: LoadControl? = null,
    val renderer: RenderersFactory? = null,
    val repeatMode: RepeatMode = RepeatMode.NONE,
    val audioMode: AudioMode = AudioMode.DEFAULT,
    // Null: the factory uses the app-wide default meter.
    val meter: BaseMeter? = null,
) {

    /** The presets the manager keeps ready. */
    enum class ConfigClassification {
        /**
         * ExoPlayerManager.getConfig turns each preset into a copy of its default config. The
         * cached presets take the shared cache, which stays null until it is set.
         */
        DEFAULT,
        LOOPING,
        WITH_CACHE,
        LOOPING_WITH_CACHE,
    }

    /**
     * All eight fields are copied, so build() on an untouched builder returns a config equal to
     * this one and so maps to the same factory in getCreator.
     */
    fun newBuilder(): Builder = Builder().also {
        it.cache = cache
        it.mediaSourceBuilder = mediaSourceBuilder
        it.analyticsCollector = analyticsCollector
        it.loadControl = loadControl
        it.renderer = renderer
        it.repeatMode = repeatMode
        it.audioMode = audioMode
        it.meter = meter
    }

    fun builder(): Builder = newBuilder()

    fun toBuilder(): Builder = newBuilder()

    /**
     * The defaults match Config's own, so Builder().build() equals Config().
     */
    class Builder {
        var cache: Cache? = null
        var mediaSourceBuilder: MediaSourceBuilder = MediaSourceBuilder.DEFAULT
        // The renamed setter keeps the property's void setter from clashing on the JVM with the
        // fluent setAnalyticsCollector, which takes the same parameter. The audioMode setter is
        // renamed for the same reason.
        @set:JvmName("assignAnalyticsCollector")
        var analyticsCollector: AnalyticsCollector? = null
        var loadControl: LoadControl? = null
        var renderer: RenderersFactory? = null
        var repeatMode: RepeatMode = RepeatMode.NONE
        @set:JvmName("assignAudioMode")
        var audioMode: AudioMode = AudioMode.DEFAULT
        var meter: BaseMeter? = null

        fun setAudioMode(mode: AudioMode): Builder = apply { audioMode = mode }

        // Any Cache implementation is accepted here, and null clears the cache.
        fun setSimpleCache(simpleCache: Cache?): Builder = apply { cache = simpleCache }

        fun setAnalyticsCollector(collector: AnalyticsCollector?): Builder =
            apply { analyticsCollector = collector }

        fun build(): Config = Config(
            cache = cache,
            mediaSourceBuilder = mediaSourceBuilder,
            analyticsCollector = analyticsCollector,
            loadControl = loadControl,
            renderer = renderer,
            repeatMode = repeatMode,
            audioMode = audioMode,
            meter = meter,
        )
    }
}

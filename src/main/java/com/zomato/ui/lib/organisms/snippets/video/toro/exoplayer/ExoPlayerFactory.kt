/*
 * Builds ExoPlayer instances and media sources for a player host from a Config, sharing one track
 * selector, load control and renderers factory across every player it creates. The constructor
 * assembles the network stack once: HTTP requests report transfers to the config's meter, pass
 * through a CartBuilderHelper resolver, are wrapped for local URIs, and read through the config's
 * cache when one is set. createMediaSource hands that stack and a second factory to the config's
 * MediaSourceBuilder, passing this object as the event listener, whose load callbacks all do
 * nothing.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

import android.content.Context
import android.net.Uri
import android.os.Handler
import androidx.media3.common.util.Clock
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory

import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.BandwidthMeter
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.application.edition.cart.base.PrefUtils
import com.application.edition.cart.data.CartBuilderHelper
import com.zomato.ui.atomiclib.init.atomicProvider
import java.io.IOException

open class ExoPlayerFactory(
    @JvmField val playerHost: ExoPlayerManager,
    @JvmField val config: Config
) : PlayerFactory, MediaSourceEventListener {

    /**
     * Resolves the host through ExoPlayerManager.getInstance, so callers only need a Context.
     */
    constructor(context: Context, config: Config) :
            this(ExoPlayerManager.getInstance(context), config)

    @JvmField
    val trackSelector: DefaultTrackSelector
    @JvmField
    val loadControl: DefaultLoadControl
    @JvmField
    val mediaSourceFactory: MediaSourceBuilder
    @JvmField
    val renderersFactory: RenderersFactory
    @JvmField
    val dataSourceFactory: DataSource.Factory
    @JvmField
    val defaultDataSourceFactory: DefaultDataSourceFactory
    @JvmField
    val analyticsCollector: DefaultAnalyticsCollector?

    init {
        // Adaptive selection switches up only after 1000 ms of buffer, switches down within 5000
        // ms, keeps 1000 ms after discarding, and budgets 70% of the estimated bandwidth.
        val factory: AdaptiveTrackSelection.Factory =
            AdaptiveTrackSelection.Factory(1000, 5000, 1000, 0.7f)
        val localContext: Context = playerHost.context
        val defaultParameters = DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT
        this.trackSelector = DefaultTrackSelector(localContext, factory)
        // A config load control that is null or not a DefaultLoadControl is replaced by a default
        // one, so other LoadControl implementations are not used.
        this.loadControl = this.config.loadControl as? DefaultLoadControl ?: DefaultLoadControl()
        this.mediaSourceFactory = this.config.mediaSourceBuilder
        // Called from the constructor, so an overriding subclass runs before its own properties
        // are initialized.
        this.renderersFactory = createRenderersFactory(this.config)
        val meter = this.config.meter
        val factory1 = DefaultHttpDataSource.Factory()
        factory1.setTransferListener(meter)
        factory1.setUserAgent(null)
        // The wrapped factory built here is not kept; R8's merged listener `p` has no counterpart.
        LengthReportingDataSource.ResolvingFactory(
            factory1,
            object : LengthReportingDataSource.LengthListener { override fun onContentLength(length: Long, url: String) {} },
            PrefUtils()
        )

        val factory2 = DefaultHttpDataSource.Factory()
        factory2.setTransferListener(meter)
        factory2.setUserAgent(null)
        // CartBuilderHelper acts as the resolver, so each DataSpec can be rewritten before the
        // HTTP request opens.
        val wrappedFactory = ResolvingDataSource.Factory(
            factory2,
            CartBuilderHelper()
        )
        // Local schemes such as file, asset and content are served directly; other URIs go through
        // the resolving HTTP factory.
        val upstreamFactory =
            DefaultDataSourceFactory(localContext, meter, wrappedFactory)
        val cache = this.config.cache
        // With a cache, reads hit the cache first and misses fall through to upstreamFactory;
        // without one, everything loads upstream.
        if (cache != null) {
            val factory3 =
                CacheDataSource.Factory()
            factory3.setCache(cache)
            factory3.setUpstreamDataSourceFactory(upstreamFactory)
            this.dataSourceFactory = factory3
        } else {
            this.dataSourceFactory = upstreamFactory
        }
        // A separate factory using the host's user agent, without the meter or resolver; it is
        // passed alongside dataSourceFactory to the builder.
        this.defaultDataSourceFactory = DefaultDataSourceFactory(
            localContext,
            playerHost.userAgent
        )
        // Null when the config supplies no collector or one of another type; createPlayer then
        // builds a fresh collector per player.
        this.analyticsCollector = this.config.analyticsCollector as? DefaultAnalyticsCollector
    }

    /**
     * Each call builds a new player, but all of them share this factory's trackSelector,
     * loadControl and renderersFactory. The player's own media source factory uses default data
     * sources, so the configured cache and resolver apply only to sources built by
     * createMediaSource.
     */
    override fun createPlayer(): ExoPlayer {
        val localContext: Context = playerHost.context
        val adaptiveMediaSourceFactory = DefaultMediaSourceFactory(
            localContext
        )
        // Falls back to the process-wide DefaultBandwidthMeter singleton when the config has no
        // meter.
        val bandwidthMeter: BandwidthMeter = config.meter?.bandwidthMeter
            ?: DefaultBandwidthMeter.getSingletonInstance(localContext)
        var analyticsCollector: DefaultAnalyticsCollector? =
            this.analyticsCollector
        if (analyticsCollector == null) {
            val factoryCreateCollector = Clock.DEFAULT
            analyticsCollector = DefaultAnalyticsCollector(factoryCreateCollector)
        }
        val renderers = this.renderersFactory
        val loadCtl = this.loadControl
        return ExoPlayer.Builder(
            localContext,
            renderers,
            adaptiveMediaSourceFactory,
            trackSelector,
            loadCtl,
            bandwidthMeter,
            analyticsCollector
        ).build()
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
     * that has one, such as the main thread.
     */
    override fun createMediaSource(uri: Uri, typeHint: String?): MediaSource {
        val localContext: Context = playerHost.context
        val create = Handler()
        val mediaDataSourceFactory = this.dataSourceFactory
        return mediaSourceFactory.buildMediaSource(
            localContext,
            uri,
            typeHint,
            create,
            this.defaultDataSourceFactory,
            mediaDataSourceFactory,
            this
        )
    }

    /**
     * Load errors reported for sources from createMediaSource are dropped here, as are the other
     * load callbacks below.
     */
    override fun onLoadError(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {

    }


    override fun getContext(): Context {
        return this.playerHost.context
    }

    override fun onLoadCompleted(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        // No-op
    }

    override fun onLoadCanceled(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        // No-op
    }

    override fun onDownstreamFormatChanged(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        mediaLoadData: MediaLoadData
    ) {
        // No-op
    }

    override fun onLoadStarted(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        // No-op
    }


    /**
     * Decoder fallback lets playback try another decoder when the first fails to initialize; it is
     * enabled only when atomicProvider is set.
     */
    open fun createRenderersFactory(config: Config): RenderersFactory {
        return DefaultRenderersFactory(this.playerHost.context).apply {
            setEnableDecoderFallback(atomicProvider != null)
        }
    }


    /**
     * Two factories are equal when they are the same class and every built component, including
     * the optional analytics collector, compares equal; config itself is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ExoPlayerFactory
        return when {
            playerHost != other.playerHost -> false
            trackSelector != other.trackSelector -> false
            loadControl != other.loadControl -> false
            mediaSourceFactory != other.mediaSourceFactory -> false
            renderersFactory != other.renderersFactory -> false
            dataSourceFactory != other.dataSourceFactory -> false
            analyticsCollector != other.analyticsCollector -> false
            else -> defaultDataSourceFactory == other.defaultDataSourceFactory
        }
    }

    /**
     * A null collector adds nothing to the hash, which stays consistent with equals because equal
     * factories then both have null collectors.
     */
    override fun hashCode(): Int {
        var result = playerHost.hashCode()
        result = 31 * result + trackSelector.hashCode()
        result = 31 * result + loadControl.hashCode()
        result = 31 * result + mediaSourceFactory.hashCode()
        result = 31 * result + renderersFactory.hashCode()
        result = 31 * result + dataSourceFactory.hashCode()
        result = 31 * result + defaultDataSourceFactory.hashCode()
        val collector = analyticsCollector
        if (collector != null) {
            result = 31 * result + collector.hashCode()
        }
        return result
    }

}

package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

import android.content.Context
import androidx.core.util.Pools
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.PlayerFactoryImpl

/**
 * The app-wide owner of player factories: one factory per [Config], and a small pool of
 * released players per factory so scrolling lists reuse players instead of building new ones.
 */
class ExoPlayerManager private constructor(context: Context) {

    val context: Context = context.applicationContext ?: context

    val userAgent: String = Util.getUserAgent(this.context, "ZExoPlayer")

    /** Factories made so far, keyed by the config they were made for. */
    val factories: MutableMap<Config, PlayerFactory> = HashMap()

    /** Released players kept for reuse, per factory. */
    val playerPools: MutableMap<PlayerFactory, Pools.Pool<ExoPlayer>> = HashMap()

    private val defaultConfig = Config()

    fun getDefaultConfig(): Config = defaultConfig

    val config: Config
        get() = defaultConfig

    fun config(): Config = defaultConfig

    fun getConfig(classification: Config.ConfigClassification): Config = when (classification) {
        Config.ConfigClassification.DEFAULT -> defaultConfig
        Config.ConfigClassification.LOOPING ->
            defaultConfig.copy(mediaSourceBuilder = MediaSourceBuilder.LOOPING)
        Config.ConfigClassification.WITH_CACHE -> defaultConfig.copy(cache = sharedCache)
        Config.ConfigClassification.LOOPING_WITH_CACHE ->
            defaultConfig.copy(mediaSourceBuilder = MediaSourceBuilder.LOOPING, cache = sharedCache)
    }

    fun getCreator(config: Config): PlayerFactory =
        factories.getOrPut(config) { PlayerFactoryImpl(this, config) }

    fun create(config: Config): PlayerFactory = getCreator(config)

    fun createPlayer(config: Config): PlayerFactory = getCreator(config)

    fun createPlayerFactory(config: Config): PlayerFactory = getCreator(config)

    fun getPlayerFactory(config: Config): PlayerFactory = getCreator(config)

    fun getPlayerHandler(config: Config): PlayerFactory = getCreator(config)

    fun getPlayerManager(config: Config): PlayerFactory = getCreator(config)

    /** A pooled player of [factory] when one is free, else a new one. */
    fun acquirePlayer(factory: PlayerFactory): ExoPlayer =
        playerPools[factory]?.acquire() ?: factory.createPlayer()

    /** Keeps [player] for reuse by [factory]; a full pool releases it instead. */
    fun releasePlayer(factory: PlayerFactory, player: ExoPlayer) {
        player.stop()
        player.clearMediaItems()
        val pool = playerPools.getOrPut(factory) { Pools.SimplePool(poolSize) }
        if (!pool.release(player)) player.release()
    }

    /** Releases every pooled player; the factories stay for the next video. */
    fun release() {
        for (pool in playerPools.values) {
            while (true) {
                val player = pool.acquire() ?: break
                player.release()
            }
        }
        playerPools.clear()
    }

    fun releaseAll() = release()

    fun cleanUp() = release()

    /** Also forgets the factories, so the next video builds new ones. */
    fun clearAll() {
        release()
        factories.clear()
    }

    companion object {
        /** Players kept per factory: enough for the videos on screen at once. */
        const val poolSize: Int = 2

        /** The media cache the cached presets use; set once the app's video cache is ready. */
        @JvmStatic
        var sharedCache: androidx.media3.datasource.cache.Cache? = null

        @Volatile
        private var instance: ExoPlayerManager? = null

        @JvmStatic
        fun getInstance(context: Context?): ExoPlayerManager {
            instance?.let { return it }
            requireNotNull(context) { "ExoPlayerManager needs a Context the first time" }
            return synchronized(this) {
                instance ?: ExoPlayerManager(context).also { instance = it }
            }
        }
    }
}

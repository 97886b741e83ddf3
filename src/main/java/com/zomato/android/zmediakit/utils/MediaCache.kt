package com.zomato.android.zmediakit.utils

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/**
 * The disk cache the media kit's video player reads through. A SimpleCache may own its folder only
 * once per process, so the one instance is kept here.
 */
object MediaCache {

    private const val CACHE_FOLDER = "zmediakit_media"
    private const val MAX_CACHE_BYTES = 100L * 1024 * 1024

    @Volatile
    private var cache: SimpleCache? = null

    @Synchronized
    private fun getCache(context: Context): SimpleCache? {
        cache?.let { return it }
        return try {
            val appContext = context.applicationContext
            SimpleCache(
                File(appContext.cacheDir, CACHE_FOLDER),
                LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
                StandaloneDatabaseProvider(appContext)
            ).also { cache = it }
        } catch (e: Exception) {
            // Without a cache the caller plays nothing from here, so a failure is reported as null.
            null
        }
    }

    /** A factory whose sources read from the cache first and fill it from the network. */
    @JvmStatic
    fun getCacheDataSourceFactory(context: Context): CacheDataSource.Factory? {
        val simpleCache = getCache(context) ?: return null
        return CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context.applicationContext))
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
}

package com.zomato.ui.lib.utils

import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.datasource.cache.CacheDataSource
import com.application.zomato.gooutandroid.DistrictApp
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.LengthReportingDataSource
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Holds one shared video cache and prefetches videos into it in the background.
 */
object ExoPlayerVideoCaching {

    /**
     * SupervisorJob keeps one failed prefetch from cancelling the others; IO suits network reads.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val exceptionHandler = ExceptionHandler()
    private var simpleCache: androidx.media3.datasource.cache.p? = null
    private var cacheKeyFactory: androidx.media3.datasource.cache.a_2? = null
    private var databaseProvider: androidx.media3.database.b_2? = null

    /**
     * Cancellation is normal coroutine shutdown, so only other failures get logged.
     */
    class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception !is CancellationException) {
                logException(exception)
            }
        }
    }

    /**
     * Cache setup runs off the main thread; 94371840 bytes is 90 × 1024 × 1024.
     */
    fun init(context: DistrictApp) {
        @Suppress("OPT_IN_USAGE") GlobalScope.launch(
            exceptionHandler + Dispatchers.Default
        ) {
            // 90 MB
            initCache(94371840L, context)
        }
    }

    /**
     * simpleCache must already be set, or the !! below throws NullPointerException.
     */
    fun preCacheVideos(videoUrls: ArrayList<*>) {
        val httpDataSourceFactory = DefaultHttpDataSource.Factory().also {
            it.f = true
            it.c = null
        }.let {
            LengthReportingDataSource.ResolvingFactory(
                it,
                com.google.firebase.crashlytics.internal.model.serialization.a_2(),
                androidx.media3.exoplayer.analytics.p()
            )
        }

        val httpDataSourceFactoryForCache = DefaultHttpDataSource.Factory().also {
            it.f = true
            it.c = null
        }.let {
            ResolvingDataSource.Factory(
                it,
                androidx.appcompat.app.G()
            )
        }

        val actualDataSourceFactory = CacheDataSource.Factory().also {
            it.setCache(simpleCache!!)
        }.let {
            it.setUpstreamDataSourceFactory(httpDataSourceFactoryForCache)
            // If a cache read or write fails, data is read from upstream instead.
            it.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }.createDataSource()

        // Prefetch failures are logged by the handler rather than crashing the app.
        scope.launch(
            exceptionHandler
        ) {
            preCacheVideoList(videoUrls, actualDataSourceFactory)
        }
    }
}

/*
 * Sets up a shared disk cache for videos and fills it ahead of playback. The public init starts a
 * GlobalScope coroutine that calls the internal init, which builds an LRU evictor, a database
 * provider and a SimpleCache on IO and stores them in the public fields. The public preCacheVideos
 * builds one CacheDataSource over that cache, with an HTTP upstream that adds the app's headers
 * and records each response's length in videoContentLengths. It then downloads the URLs into the
 * cache one at a time on its own scope. Both init calls are asynchronous, so a preCacheVideos call
 * made before simpleCache is assigned returns without doing anything.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.net.Uri
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheEvictor
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import java.io.File
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.ResolvingDataSource
import com.application.zomato.gooutandroid.DistrictApp
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.LengthReportingDataSource
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob

object ExoPlayerVideoCaching {

    /**
     * Assigned only inside the coroutine started by the internal init, so it stays null until that
     * coroutine finishes.
     */
    var simpleCache: SimpleCache? = null
    var cacheEvictor: CacheEvictor? = null
    var databaseProvider: StandaloneDatabaseProvider? = null

    /**
     * Initializes the shared video cache inside the app's cache directory.
     */
    internal fun init(cacheSize: Long, context: Context) {
        // The disk work runs on a new IO scope, so init returns before simpleCache is assigned.
        CoroutineScope(Dispatchers.IO).launch {
            // cacheSize is in bytes; the least recently used spans are evicted once the cached
            // total goes over it.
            cacheEvictor = LeastRecentlyUsedCacheEvictor(cacheSize)
            databaseProvider = StandaloneDatabaseProvider(context)
            // The cache sits under the app's cache directory, which Android may clear.
            val cacheDir = "${context.cacheDir}/exoplayer_video_cache"
            simpleCache = SimpleCache(
                File(cacheDir),
                cacheEvictor!!,
                databaseProvider!!
            )
        }
    }

    /**
     * Pre-caches a single video.
     *
     * @param videoURL The URL of the video to pre-cache.
     * @param cacheDataSourceFactory The CacheDataSource to use for caching.
     */
    internal suspend fun preCacheVideo(videoURL: String, cacheDataSourceFactory: CacheDataSource) {
        withContext(Dispatchers.IO) {
            // A blank URL returns without any network or cache work.
            if (videoURL.isBlank()) return@withContext

            val videoUri = Uri.parse(videoURL)
            val videoDataSpec = DataSpec(videoUri)

            // Any exception from the write is swallowed, so a failed download ends this call
            // quietly.
            runCatching {
                // Create a CacheWriter to handle the caching operation
                val cacheWriter = CacheWriter(
                    cacheDataSourceFactory,
                    videoDataSpec,
                    null
                ) { _, _, _ -> }
                // cache() blocks until the whole resource has been read through the data source
                // into the cache.
                cacheWriter.cache()
            }
        }
    }

    /**
     * Pre-caches the given videos one after another in the background.
     * @param videosList The list of video URLs to pre-cache.
     * @param cacheDataSourceFactory The CacheDataSource to use for caching.
     */
    internal suspend fun preCacheVideos(
        videosList: List<String?>?,
        cacheDataSourceFactory: CacheDataSource
    ) {
        withContext(Dispatchers.IO) {
            // A null list does nothing. URLs are fetched in list order, each one finishing before
            // the next starts.
            videosList?.forEach { url ->
                yield()
                if (!url.isNullOrBlank()) {
                    val videoUri = Uri.parse(url)
                    val videoDataSpec = DataSpec(videoUri)
                    // A failure on one URL is swallowed and the loop moves on to the next URL.
                    runCatching {
                        // Every URL goes through the same CacheDataSource instance, with no
                        // progress listener.
                        CacheWriter(cacheDataSourceFactory, videoDataSpec, null, null).cache()
                    }
                }
            }
        }
    }

    /**
     * The SupervisorJob keeps one failed batch from cancelling the scope, so later calls can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Full lengths (bytes) of the videos fetched so far, by URL, as their responses report them. */
    val videoContentLengths: MutableMap<String, Long> = java.util.concurrent.ConcurrentHashMap()

    private val lengthListener = object : LengthReportingDataSource.LengthListener {
        override fun onContentLength(length: Long, url: String) {
            // A later fetch of the same URL overwrites the stored length.
            videoContentLengths[url] = length
        }
    }

    // Video requests carry the app's usual request headers; the Uri itself is left as it is.
    private val headerResolver = object : LengthReportingDataSource.SpecResolver {
        // A null spec stays null.
        override fun resolveSpec(requestedSpec: DataSpec?): DataSpec? = requestedSpec?.let { withAppHeaders(it) }

        override fun resolveUri(requestedUri: Uri): Uri = requestedUri
    }

    /**
     * The header map is fetched again on each call, so each request gets the map current at that
     * time.
     */
    private fun withAppHeaders(spec: DataSpec): DataSpec =
        spec.withAdditionalHeaders(com.zomato.ui.atomiclib.init.getMapProvider().getMap())
    private val exceptionHandler = ExceptionHandler()

    private var cacheKeyFactory: androidx.media3.datasource.cache.CacheKeyFactory? = null

    class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Cancellation counts as a normal stop and is not logged; any other throwable goes to
            // logException.
            if (exception !is CancellationException) {
                logException(exception)
            }
        }
    }

    fun init(context: DistrictApp) {
        // 94371840 = 90 × 1024 × 1024 bytes.
        @Suppress("OPT_IN_USAGE") GlobalScope.launch(
            exceptionHandler + Dispatchers.Default
        ) {
            // 90 MB
            init(94371840L, context)
        }
    }

    /**
     * Does nothing if simpleCache is not set yet.
     */
    fun preCacheVideos(videoUrls: ArrayList<*>) {
        // This factory becomes the cache's upstream. Each network fetch adds the app headers and
        // reports its content length to lengthListener.
        val httpDataSourceFactory = DefaultHttpDataSource.Factory().also {
            it.setAllowCrossProtocolRedirects(true)
            it.setUserAgent(null)
        }.let {
            LengthReportingDataSource.ResolvingFactory(it, lengthListener, headerResolver)
        }

        val httpDataSourceFactoryForCache = DefaultHttpDataSource.Factory().also {
            it.setAllowCrossProtocolRedirects(true)
            it.setUserAgent(null)
        }.let {
            ResolvingDataSource.Factory(it) { spec -> withAppHeaders(spec) }
        }

        val actualDataSourceFactory = CacheDataSource.Factory().also {
            // This return leaves preCacheVideos entirely, before any data source is created or any
            // coroutine is launched.
            it.setCache(simpleCache ?: return)
        }.let {
            it.setUpstreamDataSourceFactory(httpDataSourceFactory)
            // After a cache-related error, later reads bypass the cache and go straight to the
            // network.
            it.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }.createDataSource()

        scope.launch(
            exceptionHandler
        ) {
            // Items that are not Strings become null, and the loop skips them.
            preCacheVideos(videoUrls.map { it as? String }, actualDataSourceFactory)
        }
    }
}

/*
 * Measures network traffic for the whole app and for each screen through activity lifecycle
 * callbacks, then reports each total twice through Jumbo. The app-wide manager and the per-screen
 * map are filled on the main callbacks, while start and stop calls mostly run as coroutines on
 * Dispatchers.Default. The expected order is create, then resume and pause, then destroy, which
 * reports and drops that screen's entry.
 */
package com.zomato.performance.monitoring.network

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Process

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.library.zomato.jumbo2.tables.AppPerfMetric
import com.zomato.performance.monitoring.models.PerfTrackingDebugEventsName
import com.zomato.performance.monitoring.models.TrackedActivity
import com.zomato.performance.utils.NumberFormatUtils

import java.util.concurrent.CancellationException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The type and version values are attached only to the perf metric, never to the debug event.
 */
class ActivityNetworkUsageMetrics(
    private val type: String? = null,
    private val version: String? = null,
    usageOptions: UsageOptions? = null
) : Application.ActivityLifecycleCallbacks {

    /**
     * One handler instance goes into the scope's context and is also passed to each launch.
     */
    private val exceptionHandler = UsageExceptionHandler(this)

    private val scope = CoroutineScope(exceptionHandler + Dispatchers.Default)
    /**
     * Keyed by getActivityName, so activity classes that share a TrackedActivity name share one
     * manager entry.
     */
    private val usageManagers = HashMap<String, NetworkUsageManager>()
    private val uid = Process.myUid()
    private var usageManager: NetworkUsageManager? = null

    /**
     * Number of activities created but not yet destroyed; zero means no activity is alive.
     */
    private var activityCount = INITIAL_VALUE

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // With count 0 the first created activity starts app-wide tracking; a second one sees 1
        // and skips it. The manager is built only once and reused after the count returns to zero.
        if (activityCount == INITIAL_VALUE) {
            if (usageManager == null) {
                usageManager = NetworkUsageManager()
            }

            scope.launch(exceptionHandler) {
                usageManager?.startTracking(uid)
            }
        }
        activityCount++
    }

    override fun onActivityStarted(activity: Activity) {}

    /**
     * The first resume for a key builds a manager and starts it directly with a null argument;
     * later resumes of that key launch startTracking(uid) in the scope instead.
     */
    override fun onActivityResumed(activity: Activity) {
        val key = getActivityName(activity)
        if (usageManagers.containsKey(key)) {
            scope.launch(exceptionHandler) {
                usageManagers[key]?.startTracking(uid)
            }
        } else {
            NetworkUsageManager()
                .apply {
                    startTracking(null)
                }
                .also {
                    usageManagers[key] = it
                }
        }
    }

    /**
     * Keys never resumed have no entry and are left alone.
     */
    override fun onActivityPaused(activity: Activity) {
        val key = getActivityName(activity)
        if (usageManagers.containsKey(key)) {
            scope.launch(exceptionHandler) {
                usageManagers[key]?.stopTracking(uid)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * The count drops before the check, so destroying the last live activity triggers the app-wide
     * report under the key "App".
     */
    override fun onActivityDestroyed(activity: Activity) {
        val key = getActivityName(activity)
        activityCount--
        if (activityCount == INITIAL_VALUE) {
            scope.launch(exceptionHandler) {
                usageManager?.stopTracking(null)
                usageManager?.usage?.let { reportUsage("App", it) }
            }
        }

        // The entry is removed after its usage is read, so a later resume of the same key starts
        // with a new manager.
        if (usageManagers.containsKey(key)) {
            val usage: Usage? = usageManagers[key]?.usage
            usageManagers.remove(key)
            usage?.let {
                reportUsage(key, it)
            } ?: return
        }
    }

    /**
     * Bytes are turned into KB by integer division, so 1500 bytes reports as 1, and a timeTaken of
     * 2500 ms reports a duration of 2.
     */
    private fun reportUsage(key: String, usage: Usage) {
        AppDebugEventsTracking.defaultBuilder()
            .apply {
                setEventName(PerfTrackingDebugEventsName.NETWORK_USAGE_REPORTING)
                snippetInfo = AppDebugEventsTracking.SnippetInfo(null, key, null)
                // Values are sent as strings here, while the perf metric below carries them as
                // numbers.
                metaData = mapOf(
                    Pair("downloads", (usage.downloads / KB).toString()),
                    Pair("uploads", (usage.uploads / KB).toString()),
                    // Time unit in MS->Seconds
                    Pair("duration", (usage.timeTaken / 1000L).toString()),

                    Pair("image_downloads", 0L.toString()),
                    Pair("video_downloads", 0L.toString()),

                    Pair("image_cache_hit_ratio", NumberFormatUtils.formatDecimal(usage.imageCache.getHitRatio())),
                    Pair("video_cache_hit_ratio", NumberFormatUtils.formatDecimal(usage.videoCache.getHitRatio()))
                )
            }
            .send()

        // Report the same data with breakdown of network info.
        AppPerfMetric.Builder()
            .setName("NETWORK_USAGE_REPORTING")
            .setPage(key) // Screen Name
            .apply {
                // Type and version are set only when given to the constructor.
                type?.let {
                    setType(it)
                }
                version?.let {
                    setVersion(it)
                }
                setOsVersion(Build.VERSION.SDK_INT.toString()) // OS Version
                setDeviceName("${Build.MANUFACTURER} ${Build.MODEL}") // DEVICE
                // Same KB values as the debug event, with zero for both media download counts.
                setNetworkInfo(
                    AppPerfMetric.NetworkInfo(
                        usage.downloads / KB,
                        usage.uploads / KB,
                        0L,
                        0L,
                        usage.imageCache.getHitRatio(),
                        usage.videoCache.getHitRatio()
                    )
                )
            }
            .build()
            .also {
                Jumbo.trackPerfMetric(it, false)
            }
    }

    companion object {
        private const val INITIAL_VALUE = 0
        private const val KB = 1024L
        /**
         * Uses the name from a TrackedActivity annotation when present, otherwise the simple class
         * name, such as "MainActivity".
         */
        private fun getActivityName(activity: Activity): String {
            return activity::class.java.getAnnotations().find {
                it is TrackedActivity
            }.let {
                (it as? TrackedActivity)?.name
            } ?: activity.javaClass.simpleName
        }
    }

    class NetworkUsageTrackerException(cause: Throwable) : Exception(cause)

    private class UsageExceptionHandler(
        private val metrics: ActivityNetworkUsageMetrics
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception !is CancellationException) {
                // Failures other than cancellation are ignored
            }
        }
    }

    interface UsageOptions
}

/*
 * Keeps network configuration per tag in a shared map and answers lookups of base URL, API key,
 * user agent, name and headers through getConfig, which reports and then fails for unknown tags.
 * initialize must run first with a non-null listener: it stores the listener, passes it to
 * CallMetricRegistry and AppInfo, and refreshes AppInfo.versionCode. Call timing runs as a chain.
 * onEventCreation or onEventEnqueue records a start time per event id. onNetworkEvent consumes
 * that time into a CallMetric, and enqueueNetworkEvent files the metric in CallMetricRegistry.
 */
package com.zomato.commons.network

import android.content.pm.PackageManager
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable
import com.zomato.commons.common.CommonsListener
import com.zomato.commons.network.retrofit.RetrofitHelper

class NetworkConfigHolder {
    companion object Accessor {
        /**
         * A tag counts as initialized exactly when it is a key here; isTagInitialized, getTags and
         * getConfig all read this map.
         */
        @JvmField
        val configs = HashMap<String, NetworkConfig>()

        // Retries of a failed call: at most this many attempts, waiting the back-off time times
        // a growing multiplier between them.
        private const val MAX_API_RETRY_COUNT = 3
        private const val RETRY_BACK_OFF_TIME_MS = 500L

        // Start times of tagged calls by event id, from creation until the call ends.
        private val eventStartTimes = java.util.concurrent.ConcurrentHashMap<String, Long>()

        /** The holder itself, for callers that go through an accessor. */
        @JvmStatic
        val accessor: Accessor
            get() = this

        /** The initialized tags, as sent with tag-initialization errors. */
        @get:JvmName("tagList")
        val tags: ArrayList<String>
            get() = getTags()

        /** The same listener as [communicator], under the name the commons kit reads. */
        val commonsListener: CommonsListener?
            get() = communicator

        fun getMaxApiRetryCount(): Int = MAX_API_RETRY_COUNT

        fun getRetryBackOffTime(): Long = RETRY_BACK_OFF_TIME_MS

        /**
         * Unknown tags fall back to the tag itself without reaching getConfig's error path, so
         * getClientName("X") for an absent "X" gives "X".
         */
        fun getClientName(TAG: String): String? = if (isTagInitialized(TAG)) getName(TAG) else TAG

        /**
         * Overwrites any earlier start time for the same id; requests whose safeId is null are not
         * timed.
         */
        fun onEventCreation(request: okhttp3.Request) {
            com.zomato.commons.network.metrics.models.NetworkEventTag.safeId(request)?.let {
                eventStartTimes[it] = System.currentTimeMillis()
            }
        }

        fun onEventEnqueue(request: okhttp3.Request) {
            com.zomato.commons.network.metrics.models.NetworkEventTag.safeId(request)?.let {
                // putIfAbsent keeps a creation time already recorded, so enqueuing after creation
                // does not restart the clock.
                eventStartTimes.putIfAbsent(it, System.currentTimeMillis())
            }
        }

        /**
         * Ends the tagged call [id]: the metric carries how long it took, or null when the call was
         * never seen starting.
         */
        fun onNetworkEvent(id: String, t: Throwable? = null): Pair<String, com.zomato.commons.network.models.CallMetric>? {
            // Removing the entry means each id yields at most one metric; a second call returns
            // null. Started at 1000 ms and ended at 1250 ms gives responseTime 250.
            val start = eventStartTimes.remove(id) ?: return null
            return id to com.zomato.commons.network.models.CallMetric(responseTime = System.currentTimeMillis() - start)
        }

        fun enqueueNetworkEvent(event: Pair<String, com.zomato.commons.network.models.CallMetric>) {
            // Locks on the map itself so puts from different threads do not interleave; a later
            // metric for the same id replaces the earlier one.
            synchronized(CallMetricRegistry.callMetrics) {
                CallMetricRegistry.callMetrics[event.first] = event.second
            }
        }

        @JvmField
        var communicator: CommonsListener? = null

        fun getBaseUrl(TAG: String): String? {
            return getConfig(TAG).baseUrl
        }

        fun getApiKey(TAG: String): String? {
            return getConfig(TAG).apiKey
        }

        fun getUserAgent(TAG: String): String? {
            return getConfig(TAG).userAgent
        }

        fun getTags(): ArrayList<String> {
            val list = ArrayList<String>()
            // Destructuring takes only the entry key; order follows HashMap iteration, not
            // insertion.
            for ((key) in configs.entries) {
                list.add(key)
            }
            return list
        }

        /**
         * For an unknown tag it logs through the listener, sends a "TagInitializeException" event
         * whose value lists the known tags, and calls onTagNotInitialized. The lookup still runs
         * afterwards, and if the tag is still absent `!!` throws NullPointerException.
         */
        fun getConfig(TAG: String): NetworkConfig {
            if (!isTagInitialized(TAG)) {
                RetrofitHelper.TagInitializeException("$TAG has not been initialized")
                val listener = communicator
                if (listener != null) {
                    Thread.currentThread().name
                    listener.logInfo()
                }
                val tagsListener = communicator
                if (tagsListener != null) {
                    BaseGsonParser.buildMissingTagMessage(getTags(), TAG)
                    tagsListener.logInfo()
                }
                communicator?.logException()
                val builder = EventTable.builder()
                builder.eventName = "TagInitializeException"
                builder.eventValue = BaseGsonParser.buildMissingTagMessage(getTags(), TAG)
                Jumbo.sendEvent(builder.build())
                communicator?.onTagNotInitialized()
            }
            return configs[TAG]!!
        }

        /**
         * Query params go in first, and the listener's common headers follow only in strict mode,
         * so a shared key takes the header value: {a=1} plus {a=2} gives a=2.
         */
        fun getHeaders(TAG: String): HashMap<String, String> {
            val map = HashMap<String, String>()
            val queryParams = getConfig(TAG).queryParams
            if (queryParams != null && queryParams.isNotEmpty()) {
                map.putAll(queryParams)
            }
            if (getConfig(TAG).strictMode) {
                val listener = communicator
                if (listener != null) {
                    val commonHeaders = listener.getCommonHeaders()
                    if (commonHeaders.isNotEmpty()) {
                        map.putAll(commonHeaders)
                    }
                }
            }
            return map
        }

        fun getName(TAG: String): String? {
            return getConfig(TAG).name
        }

        /**
         * A null listener throws before anything is stored; it is stored first so the catch blocks
         * below can log through it.
         */
        fun initialize(communicator: CommonsListener?) {
            if (communicator == null) {
                throw RuntimeException("Communicator has not been initialized")
            }
            NetworkConfigHolder.communicator = communicator
            communicator.onInitialize()
            CallMetricRegistry.commonsListener = communicator
            AppInfo.communicator = communicator
            try {
                // If appContext is null, the `!!` failure is caught here by the general catch, but
                // in the second block only NameNotFoundException is caught.
                val context = NetworkInitializer.appContext!!
                val packageName = context.packageName
                if (packageName != null) {
                    val packageManager = context.packageManager
                    packageManager?.getInstallerPackageName(packageName)
                }
            } catch (e: Exception) {
                NetworkConfigHolder.communicator?.logException()
            }
            try {
                val context = NetworkInitializer.appContext!!
                val packageName = context.packageName
                // Falls back to the current AppInfo.versionCode when the package name, manager or
                // package info is null.
                val intValue = if (packageName != null) {
                    val packageManager = context.packageManager
                    packageManager?.getPackageInfo(packageName, 0)?.versionCode ?: AppInfo.versionCode
                } else {
                    AppInfo.versionCode
                }
                AppInfo.versionCode = intValue
            } catch (e: PackageManager.NameNotFoundException) {
                NetworkConfigHolder.communicator?.logException()
            }
        }

        fun isTagInitialized(TAG: String): Boolean {
            return TAG in configs
        }
    }
}

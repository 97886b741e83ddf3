/*
 * Builds the JSON pieces of analytics events: a shared header of device, session, user, location
 * and performance data, a keyed event with a persisted sequence number, an envelope that pairs a
 * header with a payload, and converters that turn each metric or tracking table object into a
 * JSONObject. buildEnvelope takes a header object, such as the one buildCommonParams returns,
 * together with a payload object. The converters use putIfNotEmpty for optional strings and nest
 * sub-objects only when they are present. Two pieces of state live outside this object: the device
 * performance class cached in PerformanceUtils, and the "event_count" counter in the "jumbo_prefs"
 * SharedPreferences.
 */
package com.library.zomato.jumbo2

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.library.zomato.jumbo2.pref.JumboPreferenceManager
import com.library.zomato.jumbo2.structure.EventPayload
import com.library.zomato.jumbo2.tables.AppErrorMetric
import com.library.zomato.jumbo2.tables.AppMetaData
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.library.zomato.jumbo2.tables.AppPerfMetric
import com.library.zomato.jumbo2.tables.AppRequestMetric
import com.library.zomato.jumbo2.tables.CertPinningMetrics
import com.library.zomato.jumbo2.tables.CustomEventData
import com.library.zomato.jumbo2.tables.DevicePerformance
import com.library.zomato.jumbo2.tables.JumboAppInfo
import com.library.zomato.jumbo2.tables.LocationInfo
import com.library.zomato.jumbo2.tables.LocationMetrics
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.library.zomato.jumbo2.tables.PremiumCheckoutTracking
import com.library.zomato.jumbo2.tables.StackTrace
import com.library.zomato.jumbo2.tables.TriggerTracking
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.performance.utils.PerformanceUtils
import java.io.RandomAccessFile
import java.net.URLEncoder
import java.util.Locale
import java.util.Random
import org.json.JSONException
import org.json.JSONObject

object JumboHelper {
    /**
     * TextUtils.isEmpty is true for both null and "", so either value leaves json unchanged, and
     * any entry already stored under key stays as it was. A value of " " has one character, so it
     * is still written.
     */
    @JvmStatic @Throws(JSONException::class)
    fun putIfNotEmpty(key: String?, value: String?, json: JSONObject) {
        if (!TextUtils.isEmpty(value)) {
            json.put(key, value)
        }
    }

    // The debug-event serialiser writes its text fields under this name; empty values are left out.
    fun putString(key: String, value: String?, json: JSONObject) = putIfNotEmpty(key, value, json)

    /**
     * Returns a new header object on every call, with a fresh time and unique key. On the first
     * call it may also detect the device performance class, which reads sysfs files and the
     * ActivityManager.
     */
    @JvmStatic @Throws(JSONException::class)
    fun buildCommonParams(config: JumboConfig): JSONObject {
        val json = JSONObject()
        json.put("source", "android")
        json.put("device_id", config.deviceId())
        json.put("session_id", JumboPreferenceManager.sessionId())
        // With no stored id the default "" is written, so "user_id" is always present as a string.
        val user_id = BasePreferencesManager.getString("user_id", "")
        json.put("user_id", user_id)
        // The user agent is a query-style string that starts with "&" and is assembled piece by
        // piece, for example "&source=ed_android&version=…&device_manufacturer=…".
        val uaBuilder = java.lang.StringBuilder("&source=ed_android")
        var afterEncode = ""
        try {
            // URLEncoder escapes reserved characters and turns spaces into '+', so a model "A B"
            // is sent as "A+B".
            afterEncode = "&version=${Build.VERSION.RELEASE}&device_manufacturer=${URLEncoder.encode(Build.MANUFACTURER, "UTF-8")}&device_brand=${URLEncoder.encode(Build.BRAND, "UTF-8")}&device_model=${URLEncoder.encode(
                Build.MODEL, "UTF-8")}"
        } catch (e: Exception) {
            // If encoding throws, the three device fields are dropped and only the release version
            // is kept. The error is reported and the build continues.
            Jumbo.reportException(Exception("Could not urlencode device params for useragent", e))
            afterEncode = "&version=${Build.VERSION.RELEASE}"
        }

        uaBuilder.append(afterEncode).append("&app_version=v1.8.0&app_type=ed_android&sdk_version=").append(Build.VERSION.SDK_INT)
            .append("&network_type=${config.networkType()}&user_lang=${
                Locale.getDefault().language
            }");
        json.put("user_agent", uaBuilder.toString());
        // Integer division gives whole seconds, for example 12345 ms gives 12.
        json.put("time", System.currentTimeMillis() / 1000)
        json.put("location", config.currentLocation.city_id)
        json.put("app_version", "1.8.0")
        json.put("app_type", "ed_android")
        // nextLong may be negative, so the key can start with "-". Two calls in the same
        // millisecond differ only in their random part.
        json.put("unique_id_key", "${Random().nextLong()}_${System.currentTimeMillis()}")

        // The four coordinates from config.currentLocation are copied one by one into the nested
        // "location_info" object.
        val locationInfo = LocationInfo(
            config.currentLocation.user_lat,
            config.currentLocation.user_lng,
            config.currentLocation.gps_lat,
            config.currentLocation.gps_lng
        )

        val locationinfo = JSONObject()
        locationinfo.put("user_defined_latitude",locationInfo.userDefinedLatitude)
        locationinfo.put("user_defined_longitude",locationInfo.userDefinedLongitude)
        locationinfo.put("current_latitude",locationInfo.currentLatitude)
        locationinfo.put("current_longitude",locationInfo.currentLongitude)
        json.put("location_info",locationinfo)

        // Classifies the device once from its SoC, CPU clock, core count and memory; the result is cached.
        val context = config.context
        // Detection runs only while PerformanceUtils holds no class, and the threshold branches
        // below store their result there.
        var performanceClass = PerformanceUtils.performanceClass
        if (performanceClass == null) {
            performanceClass = run detect@{
                val availableProcessors = Runtime.getRuntime().availableProcessors()
                // The manager is fetched once from the application context and kept in
                // PerformanceUtils. The memory read below uses it as well.
                if (PerformanceUtils.activityManager == null) {
                    PerformanceUtils.activityManager =
                        context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                }
                // If no manager can be had, the block yields null, which maps to
                // DEVICE_PERFORMANCE_UNSPECIFIED. Nothing is stored, so the next call tries again.
                val activityManager = PerformanceUtils.activityManager ?: return@detect null
                val memoryClass = activityManager.memoryClass
                // Build.SOC_MODEL exists only from API 31 (S). The upper-cased model's hashCode is
                // compared with the first 11 entries of lowEndSocHashes. A match returns LOW
                // straight from the block without writing PerformanceUtils.performanceClass, so
                // the next call runs this check again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && Build.SOC_MODEL != null) {
                    val socHash = Build.SOC_MODEL.uppercase(Locale.getDefault()).hashCode()
                    val lowEndSocHashes = PerformanceUtils.lowEndSocHashes
                    for (index in 0 until 11) {
                        if (lowEndSocHashes[index] == socHash) {
                            return@detect PerformanceUtils.PerformanceClass.PERFORMANCE_LOW
                        }
                    }
                }
                var coresRead = 0
                var totalFreqMhz = 0
                // Each core's cpuinfo_max_freq holds its maximum clock in kHz. Integer division by
                // 1000 truncates it to MHz, so 1804800 becomes 1804.
                for (core in 0 until availableProcessors) {
                    try {
                        val path = String.format(
                            Locale.ENGLISH,
                            "/sys/devices/system/cpu/cpu%d/cpufreq/cpuinfo_max_freq",
                            core
                        )
                        val file = RandomAccessFile(path, "r")
                        val line = file.readLine()
                        if (line != null) {
                            totalFreqMhz += line.toInt() / 1000
                            coresRead++
                        }
                        file.close()
                    } catch (e: Throwable) {
                        // A core whose frequency cannot be read is left out of the average.
                    }
                }
                // The average is rounded up. For example, cores at 1804, 1804 and 2400 MHz sum to
                // 6008, and 6008 / 3 = 2002.67 becomes 2003. When no core could be read, the value
                // is -1, and the checks below let -1 pass as unknown.
                val avgFreqMhz = if (coresRead == 0) -1 else Math.ceil(totalFreqMhz.toDouble() / coresRead).toInt()
                // totalMem stays -1 when the read throws, and -1 passes the memory check below.
                var totalMem = -1L
                try {
                    val memoryInfo = ActivityManager.MemoryInfo()
                    PerformanceUtils.activityManager?.getMemoryInfo(memoryInfo)
                    totalMem = memoryInfo.totalMem
                } catch (e: Throwable) {
                }
                val sdkInt = Build.VERSION.SDK_INT
                // Above LOW, a device needs more than 2 cores and memoryClass above 100. Devices
                // with more than 4 cores skip the three clock clauses, while 3 or 4 cores must
                // pass each clock/memoryClass/SDK combination. Total memory must be unknown or at
                // least 2147483648 bytes (2 GiB). For example, 4 cores, memoryClass 128, 1400 MHz,
                // SDK 30 and 3 GiB pass every clause. memoryClass 96 alone fails and gives LOW.
                if (availableProcessors > 2 && memoryClass > 100
                    && (availableProcessors > 4 || avgFreqMhz == -1 || avgFreqMhz > 1250)
                    && (availableProcessors > 4 || avgFreqMhz > 1600 || memoryClass > 128 || sdkInt > 21)
                    && (availableProcessors > 4 || avgFreqMhz > 1300 || memoryClass > 128 || sdkInt > 24)
                    && (totalMem == -1L || totalMem >= 2147483648L)
                ) {
                    // HIGH needs at least 8 cores, memoryClass above 160, and an average above
                    // 2055 MHz or unknown. With an unknown clock and exactly 8 cores, SDK must
                    // also be above 23. For example, 8 cores, memoryClass 192 and 2003 MHz fail
                    // the clock test and give AVERAGE.
                    if (availableProcessors >= 8 && memoryClass > 160 && (avgFreqMhz == -1 || avgFreqMhz > 2055)
                        && (avgFreqMhz != -1 || availableProcessors != 8 || sdkInt > 23)
                    ) {
                        PerformanceUtils.performanceClass = PerformanceUtils.PerformanceClass.PERFORMANCE_HIGH
                    } else {
                        PerformanceUtils.performanceClass = PerformanceUtils.PerformanceClass.PERFORMANCE_AVERAGE
                    }
                } else {
                    PerformanceUtils.performanceClass = PerformanceUtils.PerformanceClass.PERFORMANCE_LOW
                }
                // The block's result is the class just stored, so the cached and freshly detected
                // paths feed the same mapping.
                PerformanceUtils.performanceClass
            }
        }
        // A null class, from a missing ActivityManager, becomes DEVICE_PERFORMANCE_UNSPECIFIED.
        val devicePerformance = when (performanceClass) {
            PerformanceUtils.PerformanceClass.PERFORMANCE_LOW -> DevicePerformance.LOW
            PerformanceUtils.PerformanceClass.PERFORMANCE_AVERAGE -> DevicePerformance.AVERAGE
            PerformanceUtils.PerformanceClass.PERFORMANCE_HIGH -> DevicePerformance.HIGH
            else -> DevicePerformance.DEVICE_PERFORMANCE_UNSPECIFIED
        }

        // Only the performance field is measured. The theme and appearance fields are fixed
        // unspecified strings.
        val appInfo = JumboAppInfo(
            devicePerformance,
            "APP_THEME_UNSPECIFIED",
            "SYSTEM_THEME_UNSPECIFIED",
            "APPEARANCE_UNSPECIFIED"
        )
        json.put("app_info",appInfo.toJSONObject())
        // Without a stored value the default "" is used, so "search_id" is always written.
        val search_id = BasePreferencesManager.getString("search_id","")

        // The map has one entry, so this loop writes only "search_id".
        for ((key, value) in mapOf("search_id" to search_id)) {
            json.put(key, value)
        }

        return json
    }

    /**
     * The header is nested as an object, while the payload is turned into its JSON text and stored
     * as a string value. The EventPayload flag is true only when url is non-null and has at least
     * one character.
     */
    @JvmStatic @Throws(JSONException::class)
    fun buildEnvelope(header: JSONObject?, payload: JSONObject, url: String?): EventPayload {
        val json = JSONObject()
        json.put("header", header)
        json.put("payload", payload.toString())
        return EventPayload(json, !TextUtils.isEmpty(url))
    }

    /**
     * The url is trimmed of leading and trailing characters up to and including space, and null
     * becomes "". Each call also takes the next number from the persisted counter.
     */
    @JvmStatic @Throws(JSONException::class)
    fun buildEvent(key: String, url: String?, value: JSONObject?): JSONObject {
        val json = JSONObject()
        json.put("key", key)
        json.put("value", value)
        json.put("url", url?.trim { it <= ' ' } ?: "")
        // Locking on the class object makes the read, increment and write one step for callers in
        // this process, so two events cannot get the same number. apply() updates the in-memory
        // preferences at once, so the next read sees the new count. On the first event the default
        // 0 becomes 1, stored as "1".
        synchronized(JumboHelper::class.java) {
            val count = JumboPreferenceManager.instance().context()
                .getSharedPreferences("jumbo_prefs", Context.MODE_PRIVATE)
                .getLong("event_count", 0) + 1
            JumboPreferenceManager.instance().context()
                .getSharedPreferences("jumbo_prefs", Context.MODE_PRIVATE).edit()
                .putLong("event_count", count).apply()
            json.put("sequence_id", count.toString())
        }
        return json
    }

    /**
     * Copies the metric field by field into a flat object. On Android, JSONObject.put with a null
     * value removes the key, so null fields are absent rather than JSON null.
     */
    @JvmStatic @Throws(JSONException::class)
    fun appErrorMetricToJson(metric: AppErrorMetric): JSONObject {
        val json = JSONObject()
        json.put("event_name",metric.eventName)
        json.put("component",metric.component)
        json.put("app_type",metric.appType)
        json.put("app_version",metric.appVersion)
        json.put("os_version",metric.osVersion)
        json.put("device_name",metric.deviceName)
        json.put("network_type",metric.networkType)
        json.put("network_operator",metric.networkOperator)
        json.put("network_operator_type",metric.networkOperatorType)
        json.put("error_message",metric.errorMessage)
        json.put("request_id",metric.requestId)
        json.put("amazon_trace_id",metric.amazonTraceId)
        json.put("akamai_request_id",metric.akamaiRequestId)
        json.put("page_name",metric.pageName)
        json.put("business_type",metric.businessType)
        json.put("is_canary",metric.isCanary)
        json.put("is_internet_connected",metric.isInternetConnected)
        json.put("entity_id",metric.entityId)
        json.put("entity_type",metric.entityType)
        json.put("http_status_code",metric.httpStatusCode)
        json.put("error_code",metric.errorCode)
        json.put("error_type",metric.errorType)
        // The stack trace and the metadata are nested only when present. metadata is wrapped in a
        // new JSONObject before it is stored.
        metric.stacktrace?.let {
            json.put("stacktrace",StackTrace(it).toJSONObject())
        }
        json.put("error_class_name",metric.errorClassName)
        json.put("child_page_name",metric.childPageName)
        json.put("thread_name",metric.threadName)
        metric.sessionId?.let { json.put("session_id", it) }
        metric.metadata?.let {
            json.put("metadata",JSONObject(it))
        }
        // The media size fields are written for every error metric, whatever its error type.
        json.put("media_threshold_in_kb",metric.mediaThresholdInKb)
        json.put("media_size_in_kb",metric.mediaSizeInKb)

        return json
    }



    /**
     * Writes four device and app fields. notificationTrackingToJson also uses it for its nested
     * "app_meta_data".
     */
    @JvmStatic @Throws(JSONException::class)
    fun appMetaDataToJson(data: AppMetaData):JSONObject{

        val json =JSONObject()
        json.put("os_version",data.osVersion)
        json.put("device_model",data.deviceModel)
        json.put("app_version",data.appVersion)
        json.put("app_type",data.appType)

        return json
    }

    /**
     * Serializes [config] into a [JSONObject].
     */
    @JvmStatic @Throws(JSONException::class)
    fun orderTransactionToJson(
        config: AppOrderTransactionMetrics,
        appConfig: JumboConfig,
    ): JSONObject {
        // Required fields are put directly, while optional strings go through putIfNotEmpty and
        // vanish when null or "". At the end app_version and app_type are fixed values, and
        // app_type is upper-cased to "ED_ANDROID", unlike the lower-case value in
        // buildCommonParams.
        val json = JSONObject()

        json.put("event_name",config.eventName)
        putIfNotEmpty("os_version",config.osVersion,json)
        putIfNotEmpty("device_name",config.deviceName,json)
        json.put("payment_api_status",config.paymentApiStatus)
        json.put("app_state",config.appState)
        json.put("is_internet_connected",config.isInternetConnected)
        json.put("flow_state",config.flowState)
        json.put("payment_method_type",config.paymentMethodType)
        json.put("payment_method_id",config.paymentMethodId)
        json.put("payment_hash",config.paymentHash)
        json.put("suggested_flow_type",config.suggestedFlowType)
        json.put("payment_flow_type",config.paymentFlowType)
        json.put("order_id",config.orderId)
        json.put("amount",config.amount)
        json.put("track_id",config.trackId)
        json.put("checkout_url",config.checkoutUrl)
        json.put("endpoint_url",config.endpointUrl)
        json.put("response_url",config.responseUrl)
        json.put("api_message",config.apiMessage)
        json.put("service_type",config.serviceType)
        json.put("is_auth_type_otp",config.isAuthTypeOtp)
        json.put("retry_count",config.retryCount)
        json.put("poll_interval",config.pollInterval)
        json.put("response_code",config.responseCode)
        json.put("trigger_source",config.triggerSource)
        json.put("is_no_cvv_flow",config.isNoCvvFlow)
        json.put("payments_app_version",config.paymentsAppVersion)
        json.put("is_fallback_payment_method",config.isFallbackPaymentMethod)
        json.put("new_retry_payments_page_flow",config.newRetryPaymentsPageFlow)
        putIfNotEmpty("failure_reason",config.failureReason,json)
        // The failure stack trace is nested through StackTrace only when it is non-null.
        config.failureExceptionStacktrace?.let {
            json.put("failure_exception_stacktrace",StackTrace(it).toJSONObject())
        }
        putIfNotEmpty("failure_exception_type",config.failureExceptionType,json)
        putIfNotEmpty("execution_flow_info",config.executionFlowInfo,json)
        json.put("app_version","1.8.0")
        json.put("app_type","ed_android".uppercase())

        return json
    }



    @JvmStatic @Throws(JSONException::class)
    fun perfMetricToJson(appPerfMetric: AppPerfMetric):JSONObject{
        // Writes the flat fields first. Then each of frame, CPU, memory, network and startup info
        // becomes its own nested object only when non-null, and is_debug appears only when set.
        val json = JSONObject()
        json.put("event_name",appPerfMetric.eventName)
        json.put("page_name",appPerfMetric.pageName)
        json.put("app_type",appPerfMetric.appType)
        json.put("app_version",appPerfMetric.appVersion)
        json.put("os_version",appPerfMetric.osVersion)
        json.put("device_name",appPerfMetric.deviceName)
        json.put("country_id",appPerfMetric.countryId)
        json.put("entity_id",appPerfMetric.entityId)
        json.put("entity_type",appPerfMetric.entityType)
        json.put("business_type",appPerfMetric.businessType)
        json.put("network_type",appPerfMetric.networkType)
        json.put("network_operator",appPerfMetric.networkOperator)
        json.put("duration",appPerfMetric.duration)

        appPerfMetric.frameInfo?.let {
            val frameInfo = JSONObject()
            frameInfo.put("slow_frames",it.slowFrames)
            frameInfo.put("frame_counts",it.frameCounts)
            json.put("frame_info",frameInfo)
        }

        appPerfMetric.isDebug?.let {
            json.put("is_debug",it)
        }

        appPerfMetric.cpuInfo?.let {
            val cpuInfo = JSONObject()
            cpuInfo.put("total_cores",it.totalCores)
            cpuInfo.put("available_cores",it.availableCores)
            cpuInfo.put("clock_speed",it.clockSpeed)
            cpuInfo.put("rel_avg_usage",it.relAvgUsage)
            json.put("cpu_info",cpuInfo)
        }

        appPerfMetric.memoryInfo?.let {
            val memoryInfo = JSONObject()
            memoryInfo.put("app_memory",it.appMemory)
            memoryInfo.put("available_os_memory",it.availableOsMemory)
            memoryInfo.put("native_heap_free",it.nativeHeapFree)
            memoryInfo.put("native_allocated_heap",it.nativeAllocatedHeap)
            memoryInfo.put("native_heap_size",it.nativeHeapSize)
            memoryInfo.put("private_with_shared_memory",it.privateWithSharedMemory)
            memoryInfo.put("device_ram",it.deviceRam)
            memoryInfo.put("app_max_memory",it.appMaxMemory)
            json.put("memory_info",memoryInfo)
        }

        appPerfMetric.networkInfo?.let {
            val networkInfo = JSONObject()
            networkInfo.put("total_downloads",it.totalDownloads)
            networkInfo.put("total_uploads",it.totalUploads)
            networkInfo.put("image_downloads",it.imageDownloads)
            networkInfo.put("video_downloads",it.videoDownloads)
            networkInfo.put("image_cache_hit_ratio",it.imageCacheHitRatio)
            networkInfo.put("video_cache_hit_ratio",it.videoCacheHitRatio)
            json.put("network_usage_info",networkInfo)
        }

        appPerfMetric.startupInfo?.let {
            val startupInfo = JSONObject()
            // A JSONException from any startup put is reported rather than thrown. The object is
            // still attached, holding the fields written before the failure. The other groups have
            // no such guard, so their exceptions reach the caller.
            try {
                startupInfo.put("code_load_time",it.codeLoadTime)
                startupInfo.put("app_attr_init_time",it.appAttrInitTime)
                startupInfo.put("system_init_time",it.systemInitTime)
                startupInfo.put("app_init_time",it.appInitTime)
                startupInfo.put("screen_attr_init_time",it.screenAttrInitTime)
                startupInfo.put("screen_pre_init_time",it.screenPreInitTime)
                startupInfo.put("screen_init_time",it.screenInitTime)
            }catch (e: JSONException){
                Jumbo.reportException(e)

            }

            json.put("app_startup_time_info",startupInfo)
        }





        return json
    }



    @JvmStatic @Throws(JSONException::class)
    fun requestMetricToJson(appRequestMetric: AppRequestMetric):JSONObject{
        // Copies the request metric into a flat object. Here stacktrace is put as it stands rather
        // than wrapped in StackTrace as the error metric does.
        val json = JSONObject()
        json.put("component",appRequestMetric.component)
        json.put("app_type",appRequestMetric.appType)
        json.put("app_version",appRequestMetric.appVersion)
        json.put("os_version",appRequestMetric.osVersion)
        json.put("device_name",appRequestMetric.deviceName)
        json.put("request_method",appRequestMetric.requestMethod)
        json.put("request_payload_size",appRequestMetric.requestPayloadSize)
        json.put("request_content_type",appRequestMetric.requestContentType)


        json.put("request_content_encoding",appRequestMetric.requestContentEncoding)
        json.put("request_accept_encoding",appRequestMetric.requestAcceptEncoding)
        json.put("protocol",appRequestMetric.protocol)
        json.put("response_code",appRequestMetric.responseCode)
        json.put("response_time",appRequestMetric.responseTime)
        json.put("response_payload_size",appRequestMetric.responsePayloadSize)
        json.put("response_content_type",appRequestMetric.responseContentType)
        json.put("response_content_encoding",appRequestMetric.responseContentEncoding)
        json.put("response_accept_encoding",appRequestMetric.responseAcceptEncoding)
        json.put("network_type",appRequestMetric.networkType)
        json.put("network_operator",appRequestMetric.networkOperator)
        json.put("network_operator_type",appRequestMetric.networkOperatorType)
        json.put("tls_version",appRequestMetric.tlsVersion)
        json.put("country_id",appRequestMetric.countryId)
        json.put("connect_time",appRequestMetric.connectTime)
        json.put("resolve_time",appRequestMetric.resolveTime)
        json.put("error_message",appRequestMetric.errorMessage)
        json.put("edge_ip_address",appRequestMetric.edgeIpAddress)
        json.put("request_id",appRequestMetric.requestId)
        json.put("amazon_trace_id",appRequestMetric.amazonTraceId)
        json.put("cf_ray_trace_id",appRequestMetric.cfRayTraceId)
        json.put("akamai_request_id",appRequestMetric.akamaiRequestId)
        json.put("connection_state",appRequestMetric.connectionState)
        json.put("page_name",appRequestMetric.pageName)
        json.put("is_internet_connected",appRequestMetric.isInternetConnected)
        json.put("is_cached_response",appRequestMetric.isCachedResponse)
        json.put("stacktrace",appRequestMetric.stacktrace)
        json.put("error_type",appRequestMetric.errorType)
        json.put("is_vpn_active",appRequestMetric.isVpnActive)


        // The remote metadata is nested, with its single server field, only when present.
        appRequestMetric.requestRemoteMetaData?.let {
            val requestRemoteMetaData = JSONObject()
            requestRemoteMetaData.put("remote_server",it.remoteServer)
            json.put("request_remote_metadata",requestRemoteMetaData)
        }



        return json
    }


    @JvmStatic @Throws(JSONException::class)
    fun customEventToJson(eventInfo: CustomEventData): JSONObject{
        // ename is always written, while var1–var6 are skipped when null or empty. For example,
        // value2 = "" with the others set gives an object without "var2".
        val json = JSONObject()
        json.put("ename",eventInfo.eventName)
        putIfNotEmpty("var1",eventInfo.value1,json)
        putIfNotEmpty("var2",eventInfo.value2,json)
        putIfNotEmpty("var3",eventInfo.value3,json)
        putIfNotEmpty("var4",eventInfo.value4,json)
        putIfNotEmpty("var5",eventInfo.value5,json)
        putIfNotEmpty("var6",eventInfo.value6,json)

        return json
    }

    /** Serialise a [LocationMetrics] to JSON. */
    @JvmStatic @Throws(JSONException::class)
    fun locationMetricsToJson(config: LocationMetrics, appConfig: JumboConfig): JSONObject {
        // Follows the same pattern as orderTransactionToJson: optional strings are skipped when
        // empty, flags and coordinates are put directly, and app_version and app_type are fixed at
        // the end with app_type upper-cased.
        val json = JSONObject()

        json.put("event_name", config.eventName)
        putIfNotEmpty("os_version", config.osVersion, json)
        putIfNotEmpty("device_name", config.deviceName, json)
        json.put("is_user_logged_in", config.isUserLoggedIn)
        putIfNotEmpty("endpoint_url", config.endpointUrl, json)
        json.put("response_code", config.responseCode)
        putIfNotEmpty("failure_reason", config.failureReason, json)
        // The failure stack trace is nested only when present.
        config.failureExceptionStacktrace?.let {
            json.put("failure_exception_stacktrace", StackTrace(it).toJSONObject())
        }
        putIfNotEmpty("failure_exception_type", config.failureExceptionType, json)
        putIfNotEmpty("execution_flow_info", config.executionFlowInfo, json)
        json.put("is_location_services_enabled", config.isLocationServicesEnabled)
        json.put("is_location_permission_granted", config.isLocationPermissionGranted)
        json.put("longitude", config.longitude)
        json.put("latitude", config.latitude)
        json.put("user_defined_longitude", config.userDefinedLongitude)
        json.put("user_defined_latitude", config.userDefinedLatitude)
        json.put("device_longitude", config.deviceLongitude)
        json.put("device_latitude", config.deviceLatitude)
        json.put("address_id", config.addressId)
        putIfNotEmpty("location_source", config.locationSource, json)
        json.put("place_id", config.placeId)
        json.put("city_id", config.cityId)
        json.put("location_accuracy", config.locationAccuracy)
        json.put("user_defined_location_accuracy", config.userDefinedLocationAccuracy)
        json.put("device_location_accuracy", config.deviceLocationAccuracy)
        json.put("app_version", "1.8.0")
        json.put("app_type", "ed_android".uppercase())

        return json
    }

    /*
     * Notification Tracking
     * */

    @JvmStatic @Throws(JSONException::class)
    fun notificationTrackingToJson(config: NotificationTracking): JSONObject{
        val json = JSONObject()

        // The nested meta data is built by appMetaDataToJson and added only when present.
        config.appMetaData?.let {
            json.put("app_meta_data",appMetaDataToJson(it))
        }

        json.put("event_name",config.eventName)
        json.put("entity_type",config.entityType)
        json.put("flow_type",config.flowType)
        json.put("title",config.title)
        json.put("subtext",config.subtext)
        json.put("body",config.body)
        json.put("deeplink",config.deeplink)
        json.put("action",config.action)
        json.put("track_id",config.trackId)
        json.put("notification_id",config.notificationId)
        json.put("command_type",config.commandType)
        json.put("is_notification_displayed",config.isNotificationDisplayed)
        json.put("error_message",config.errorMessage)
        config.stackTrace?.let {
            json.put("stack_trace",StackTrace(it).toJSONObject())
        }
        // source_type is added only when it is non-null.
        config.sourceType?.let {
            json.put("source_type",it)
        }
        json.put("is_notification_permission_allowed",config.isNotificationPermissionAllowed)

        return json
    }

    /** Serialise a [PremiumCheckoutTracking] to JSON. */
    @JvmStatic @Throws(JSONException::class)
    fun premiumCheckoutToJson(config: PremiumCheckoutTracking, appConfig: JumboConfig): JSONObject {
        // Writes checkout state and payment fields directly, skips optional failure strings when
        // empty, and ends with the same fixed upper-case app_type and fixed app_version as the
        // other checkout-style converters.
        val json = JSONObject()

        json.put("event_name", config.eventName)
        putIfNotEmpty("os_version", config.osVersion, json)
        putIfNotEmpty("device_name", config.deviceName, json)
        json.put("app_state", config.appState)
        json.put("is_internet_connected", config.isInternetConnected)
        json.put("order_id", config.orderId)
        json.put("res_id", config.resId)
        json.put("is_premium_checkout", config.isPremiumCheckout)
        json.put("bill_payment_id", config.billPaymentId)
        json.put("seconds_elapsed", config.secondsElapsed)
        json.put("amount", config.amount)
        json.put("payments_app_version", config.paymentsAppVersion)
        json.put("animation_state_status", config.animationStateStatus)
        putIfNotEmpty("failure_reason", config.failureReason, json)
        config.failureExceptionStacktrace?.let {
            json.put("failure_exception_stacktrace", StackTrace(it).toJSONObject())
        }
        putIfNotEmpty("failure_exception_type", config.failureExceptionType, json)
        json.put("app_version", "1.8.0")
        json.put("app_type", "ed_android".uppercase())

        return json
    }


    /** Serialise [CertPinningMetrics] to a [JSONObject]. */
    @JvmStatic @Throws(JSONException::class)
    fun certPinningMetricsToJson(config: CertPinningMetrics): JSONObject {
        // Copies every field as it stands, with no fixed app_version or app_type override, so
        // those come from the metric itself. The fallback stack trace is stored as it stands, not
        // through StackTrace.
        val json = JSONObject()

        json.put("event_name",config.eventName)
        json.put("cert_api_ssl_fail_count",config.certApiSslFailCount)
        json.put("app_type",config.appType)
        json.put("app_version",config.appVersion)
        json.put("os_version",config.osVersion)
        json.put("device_name",config.deviceName)
        json.put("tls_version",config.tlsVersion)
        json.put("is_pinning_enabled",config.isPinningEnabled)
        json.put("is_cronet_enabled_via_firebase",config.isCronetEnabledViaFirebase)
        json.put("is_pinning_enabled_via_firebase",config.isPinningEnabledViaFirebase)
        json.put("is_app_blocker_shown",config.isAppBlockerShown)
        json.put("is_try_again_shown",config.isTryAgainShown)
        json.put("is_reinit_client_success",config.isReinitClientSuccess)
        json.put("processed_cert_variant",config.processedCertVariant)
        json.put("pinning_mechanism",config.pinningMechanism)

        json.put("network_engine_variant",config.networkEngineVariant)
        json.put("is_engine_build_failed",config.isEngineBuildFailed)
        json.put("engine_build_failed_reason",config.engineBuildFailedReason)
        json.put("reinit_client_mechanism",config.reinitClientMechanism)
        json.put("response_code",config.responseCode)
        json.put("cert_fetch_mechanism",config.certFetchMechanism)
        json.put("re_init_failure_reason",config.reInitFailureReason)
        json.put("fallback_handling_exception_stacktrace",config.fallbackHandlingExceptionStacktrace)
        json.put("fallback_exception_type",config.fallbackExceptionType)
        json.put("is_pinning_ssl_exception_recoverable",config.isPinningSSLExceptionRecoverable)
        json.put("is_failed_after_re_init",config.isFailedAfterReInit)

        return json
    }








    @JvmStatic @Throws(JSONException::class)
    fun triggerTrackingToJson(config: TriggerTracking, appConfig: JumboConfig): JSONObject {
        // Every field goes through putIfNotEmpty, so even event_name is absent when empty.
        // app_type is written here in lower case, unlike the upper-case value in the order,
        // location and checkout converters.
        val json = JSONObject()

        putIfNotEmpty("event_name",config.eventName,json)
        putIfNotEmpty("trigger_page",config.triggerPage,json)
        putIfNotEmpty("trigger_identifier",config.triggerIdentifier,json)
        putIfNotEmpty("event_type",config.eventType,json)
        putIfNotEmpty("position_number",config.positionNumber,json)
        putIfNotEmpty("entity_id",config.entityId,json)
        putIfNotEmpty("entity_type",config.entityType,json)
        json.put("app_version", "1.8.0")
        json.put("app_type", "ed_android")

        return json
    }
}

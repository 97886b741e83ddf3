/*
 * Records OkHttp request and response pairs and reports per-request network metrics to Jumbo.
 * cacheResponse keeps each response in a concurrent map keyed by its URL, together with an error
 * message read from the body when the call failed. logRequestMetric joins Cronet timing data from
 * RequestFinishedInfo with OkHttp headers. It may first send an Akamai cache event, then builds an
 * AppRequestMetric and hands it to Jumbo's background executor. Both methods do nothing for hosts
 * where NetworkUtils.containsMarker returns true, and neither depends on the other having been
 * called.
 */
package com.zomato.commons.perftrack

import android.os.Build
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AkamaiCacheInfo
import com.library.zomato.jumbo2.tables.AppRequestMetric
import com.library.zomato.jumbo2.tables.AppRequestRemoteMetaData
import com.zomato.commons.common.CommonsListener
import com.zomato.commons.helpers.StringUtils
import com.zomato.commons.network.NetworkInitializer
import com.zomato.commons.network.utils.NetworkUtils
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Request
import okhttp3.Response
import org.chromium.net.RequestFinishedInfo
import org.json.JSONObject

/**
 * The tag becomes part of the reported platform name, and listener may be null, in which case its
 * fields get fixed fallbacks.
 */
class NetworkMetricsTracker(
    @JvmField val tag: String,
    @JvmField val listener: CommonsListener?
) {
    /**
     * 50 is only the initial capacity; nothing shown removes entries, so the map grows with each
     * distinct URL.
     */
    @JvmField
    val responseCache = ConcurrentHashMap<String, RequestResponseWrapper>(50)

    /**
     * Stores the response keyed by its URL, with the failure reason for unsuccessful responses.
     */
    fun cacheResponse(request: Request, response: Response) =
        request.url.let { url ->
            if (!NetworkUtils.containsMarker(url.host)) {
                // Keyed by the full URL string, so a later response for the same URL, query
                // included, replaces the earlier entry.
                responseCache[url.toString()] =
                    RequestResponseWrapper(
                        request,
                        response,
                        (if (response.isSuccessful && response.body != null) {
                            // A null reason means the response was successful and carried a body.
                            null
                        } else {
                            // A successful status with a null body also takes this branch.
                            extractErrorMessage(response)
                        })
                    )
            }
        }

    /**
     * Reads the body; an empty body gives "", otherwise the JSON "message" field, which optString
     * turns into "" when absent.
     */
    fun extractErrorMessage(response: Response) =
        try {
            NetworkUtils.readResponseBody(response).run {
                if (isEmpty()) {
                    ""
                } else {
                    JSONObject(this).optString("message")
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a non-JSON body, falls back to the body object's string form.
            response.body.toString()
        }

    fun logRequestMetric(
        info: RequestFinishedInfo,
        request: Request,
        response: Response,
        protocol: String?,
        source: String
    ) = request.let { request ->
            if (!NetworkUtils.containsMarker(request.url.host)) {
                // The header comparison ignores case, and a missing X-Check-Cacheable header
                // counts as not cacheable, so no Akamai event is sent.
                request.url.let { url ->
                    if (response.header("X-Check-Cacheable")
                            ?.equals("YES",
                                     ignoreCase = true) == true) {
                        AkamaiCacheInfo.builder().apply {
                            task = "AkamaiCacheInfo"
                            requestUrl = url.toString()
                            xCache = response.header("X-Cache")
                            akamaiCacheStatus =
                                    response.header("Akamai-Cache-Status")
                            xCheckCacheable =
                                    response.header("X-Check-Cacheable")
                        }
                            .let {
                                Jumbo.sendEvent(it.build())
                            }
                    }
                    // The metric is fully built on the calling thread; only sending moves to the
                    // background.
                    val builder = AppRequestMetric.Builder().apply {
                        listener?.getComponentName()
                        userId = ""
                        if (listener != null) {
                            listener.getSourceType()
                            this.source = "ed_android"
                        }

                        if (listener != null) {
                            listener.getAppVersion()
                            buildVersion = "1.8.0"
                        }

                        deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"
                        deviceOs = Build.VERSION.SDK_INT.toString()
                        requestType = request.method
                        requestBytes = request.body?.contentLength() ?: 0L
                        requestContentType = request.header("Content-Type") ?: ""
                        requestContentEncoding = request.header("Content-Encoding") ?: ""
                        requestAcceptEncoding = request.header("Accept-Encoding") ?: ""
                        this.protocol = protocol ?: ""
                        responseCode = response.code
                        // Cronet's total time in milliseconds, or 0 when no metrics are reported.
                        time = info.metrics?.totalTimeMs ?: 0

                        // Fall back to the OkHttp timestamps when Cronet reports no total time
                        if (time == 0L) {
                            // Example: sent at 1000 and received at 1250 gives 250 ms.
                            time = response.receivedResponseAtMillis - response.sentRequestAtMillis
                        }
                        responseContentType = response.header("Content-Type") ?: ""
                        responseContentEncoding =
                                response.header("Content-Encoding") ?: ""
                        responseAcceptEncoding =
                                response.header("Accept-Encoding") ?: ""
                        responseBytes = (response.body?.contentLength() ?: 0)
                        call = response.handshake?.tlsVersion?.name ?: ""
                        // NetworkInitializer.appContext must be set before any metric is logged,
                        // or the !! throws.
                        networkType = NetworkUtils.getNetworkState(NetworkInitializer.appContext!!)
                        carrierName = NetworkUtils.getNetworkOperator()
                        carrierCode = NetworkUtils.getNetworkOperatorType()

                        sdkVersion = listener?.let {
                            listener.getSdkVersion()
                            1
                        } ?: 0

                        // Elapsed milliseconds between the Date values, for example a start of
                        // 1000 and an end of 1040 give 40; a missing end gives 0.
                        connectTime = info.metrics?.connectEnd?.run {
                            time - (info.metrics?.connectStart?.time ?: 0L)
                        } ?: 0
                        dnsTime = info.metrics?.dnsEnd?.run {
                            time - (info.metrics?.dnsStart?.time ?: 0L)
                        } ?: 0

                        failedReason = if (!response.isSuccessful) {
                            response.message
                        } else {
                            ""
                        }

                        // Uses the first header present: the request's X-Request-Id, then the
                        // response's x-gr-trace-id, otherwise empty.
                        requestId = request.header("X-Request-Id")
                                ?: response.header("x-gr-trace-id")
                                ?: ""
                        requestIdV2 =
                                response.header("X-Akamai-Request-ID")
                                ?: ""
                        amazonTraceId =
                                response.header("x-amzn-trace-id")
                                ?: ""
                        cloudflareRayId =
                                response.header("cf-ray") ?: ""

                        // A failed request is reported as FAILED even if its socket was reused,
                        // because that branch is checked first.
                        connectionState = when {
                            info.finishedReason == RequestFinishedInfo.FAILED -> AppRequestMetric.ConnectionState.FAILED
                            info.metrics.socketReused -> AppRequestMetric.ConnectionState.REUSED
                            else -> AppRequestMetric.ConnectionState.ESTABLISHED
                        }

                        isCurrentlyConnected = NetworkUtils.isConnected(NetworkInitializer.appContext!!)

                        // Kotlin's String?.toBoolean is true only for "true" in any case, and
                        // false for a missing header.
                        hasCachedResponse = response.header("Is-Cached-Response").toBoolean()

                        trackingStatus = if (listener != null) {
                            listener.getTrackingStatus(url.toString())
                            ""
                        } else {
                            "unknown"
                        }
                        // The reported platform joins the fixed prefix with this tracker's tag.
                        platform = StringUtils.concat("com.zomato", tag)
                        requestSource = source
                        // True only when the header is exactly "1", ignoring case; a missing
                        // header gives false.
                        hasVpnActive =
                                request.header("X-VPN-Active")?.equals(
                                        "1", ignoreCase = true
                                ) ?: false

                        // remoteMetaData stays unset unless the response names a server.
                        response.header("server")?.let { serverDetail ->
                            remoteMetaData = AppRequestRemoteMetaData.Builder()
                                    .serverDetails(serverDetail).build()
                        }
                    }.build()

                    // The URL string is taken here so the background task does not need the
                    // request.
                    val requestUrl = url.toString()
                    Jumbo.backgroundExecutor.execute {
                        Jumbo.sendAppRequestMetric(builder, requestUrl)
                    }

                }
            }
        }

    companion object
}

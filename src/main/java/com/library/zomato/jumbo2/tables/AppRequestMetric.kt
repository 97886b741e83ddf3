/*
 * Builds a network-request row from a mutable builder whose public fields carry one set of names
 * and whose chained setters carry another, both writing the same storage. build renames as it
 * goes, since each builder field lands in the constructor slot at its position: platform becomes
 * component, buildVersion becomes appVersion, call becomes tlsVersion and dnsTime becomes
 * resolveTime. Eight builder-only values go into the extras map instead of columns. build does not
 * reset the builder, so reusing it carries earlier values into the next row.
 */
package com.library.zomato.jumbo2.tables

/**
 * One network-request row (JumboHelper.requestMetricToJson writes it). The two trackers fill the
 * builder in their own words: NetworkMetricsTracker assigns its fields, PerfLogger calls the
 * setters; both land in the same columns. Values the row writer leaves out travel in [extras].
 */
class AppRequestMetric(
    val component: String?,
    val appType: String?,
    val appVersion: String?,
    val osVersion: String?,
    val deviceName: String?,
    val requestMethod: String?,
    val requestPayloadSize: Long?,
    val requestContentType: String?,
    val requestContentEncoding: String?,
    val requestAcceptEncoding: String?,
    val protocol: String?,
    val responseCode: Int?,
    val responseTime: Long?,
    val responsePayloadSize: Long?,
    val responseContentType: String?,
    val responseContentEncoding: String?,
    val responseAcceptEncoding: String?,
    val networkType: Any?,
    val networkOperator: Any?,
    val networkOperatorType: Any?,
    val tlsVersion: String?,
    val countryId: Int?,
    val connectTime: Long?,
    val resolveTime: Long?,
    val errorMessage: String?,
    val edgeIpAddress: String?,
    val requestId: String?,
    val amazonTraceId: String?,
    val cfRayTraceId: String?,
    val akamaiRequestId: String?,
    val connectionState: ConnectionState?,
    val pageName: String?,
    val isInternetConnected: Boolean?,
    val isCachedResponse: Boolean?,
    val stacktrace: String?,
    val errorType: String?,
    val isVpnActive: Boolean?,
    val requestRemoteMetaData: AppRequestRemoteMetaData?,
    val extras: Map<String, Any?>,
) {

    /**
     * A null connectionState on the row is distinct from CONNECTION_STATE_UNSPECIFIED, because the
     * builder starts at null, not at the unspecified value.
     */
    enum class ConnectionState {
        CONNECTION_STATE_UNSPECIFIED,
        ESTABLISHED,
        REUSED,
        FAILED
    }

    /**
     * Some fields have no setter here, so direct assignment is the only way to fill them: source,
     * countryId, pageName, stacktrace, userId, sdkVersion, trackingStatus and requestSource.
     */
    class Builder {
        // Field names as NetworkMetricsTracker assigns them
        var platform: String? = null
        var source: String? = null
        var buildVersion: String? = null
        var deviceOs: String? = null
        var deviceModel: String? = null
        var requestType: String? = null
        var requestBytes: Long? = null
        var requestContentType: String? = null
        var requestContentEncoding: String? = null
        var requestAcceptEncoding: String? = null
        var protocol: String? = null
        var responseCode: Int? = null
        /**
         * This is the builder's only non-null field, so a row built without setting it reports a
         * responseTime of 0 rather than null. A zero therefore cannot be told apart from a missing
         * timing.
         */
        var time: Long = 0L
        var responseBytes: Long? = null
        var responseContentType: String? = null
        var responseContentEncoding: String? = null
        var responseAcceptEncoding: String? = null
        var networkType: Any? = null
        /**
         * carrierName and carrierCode become networkOperator and networkOperatorType. Like
         * networkType they are typed Any?, so whatever object a caller passes is stored as it is.
         */
        var carrierName: Any? = null
        var carrierCode: Any? = null
        /**
         * Holds the TLS version name: setTlsVersionName writes here and build passes it on as
         * tlsVersion.
         */
        var call: String? = null
        var countryId: Int? = null
        var connectTime: Long? = null
        /**
         * build passes this to the row as resolveTime.
         */
        var dnsTime: Long? = null
        var failedReason: String? = null
        var ipAddress: String? = null
        var requestId: String? = null
        var amazonTraceId: String? = null
        var cloudflareRayId: String? = null
        /**
         * setAkamaiRequestTraceId fills this and build passes it as akamaiRequestId, while
         * cloudflareRayId becomes cfRayTraceId. build lists cloudflareRayId before requestIdV2 to
         * match the constructor's order.
         */
        var requestIdV2: String? = null
        var connectionState: ConnectionState? = null
        var pageName: String? = null
        var isCurrentlyConnected: Boolean? = null
        var hasCachedResponse: Boolean? = null
        var stacktrace: String? = null
        var exception: String? = null
        var hasVpnActive: Boolean? = null
        var remoteMetaData: AppRequestRemoteMetaData? = null

        // Kept with the row but not written by JumboHelper
        var userId: String? = null
        var uniqueUserIdentifier: String? = null
        var sdkVersion: Int? = null
        var trackingStatus: String? = null
        var requestSource: Any? = null
        var isForeground: Boolean? = null
        var acceptLanguage: String? = null
        var feedbackSessionId: String? = null

        // Setter names as PerfLogger chains them
        fun setPlatform(value: String?) = apply { platform = value }
        /**
         * Setter and field names differ from here on: setAppVersion stores into buildVersion,
         * setDeviceName into deviceModel and setRequestMethod into requestType.
         */
        fun setAppVersion(value: String?) = apply { buildVersion = value }
        fun setOsVersion(value: String?) = apply { deviceOs = value }
        fun setDeviceName(value: String?) = apply { deviceModel = value }
        fun setRequestMethod(value: String?) = apply { requestType = value }
        fun setRequestPayloadSize(value: Long?) = apply { requestBytes = value }
        fun setRequestContentType(value: String?) = apply { requestContentType = value }
        fun setRequestContentEncoding(value: String?) = apply { requestContentEncoding = value }
        fun setRequestAcceptEncoding(value: String?) = apply { requestAcceptEncoding = value }
        fun setProtocol(value: String?) = apply { protocol = value }
        fun setResponseStatusCode(value: Int?) = apply { responseCode = value }
        /**
         * Takes a non-null Long because time itself is non-null, so a caller holding a nullable
         * value must supply a default at the call site.
         */
        fun setResponseTimeInForgroundInMs(value: Long) = apply { time = value }
        fun setResponsePayloadSize(value: Long?) = apply { responseBytes = value }
        fun setResponseContentType(value: String?) = apply { responseContentType = value }
        fun setResponseContentEncoding(value: String?) = apply { responseContentEncoding = value }
        fun setResponseAcceptEncoding(value: String?) = apply { responseAcceptEncoding = value }
        fun setTlsVersionName(value: String?) = apply { call = value }
        fun setNetworkType(value: Any?) = apply { networkType = value }
        fun setCarrierName(value: Any?) = apply { carrierName = value }
        fun setCarrierCode(value: Any?) = apply { carrierCode = value }
        fun setForeground(value: Boolean?) = apply { isForeground = value }
        fun setTcpConnectionTimeInMs(value: Long?) = apply { connectTime = value }
        fun setDnsResolutionTimeInMs(value: Long?) = apply { dnsTime = value }
        fun setResponseData(value: String?) = apply { failedReason = value }
        fun setIpAddress(value: String?) = apply { ipAddress = value }
        fun setRequestId(value: String?) = apply { requestId = value }
        /**
         * The value is stored in amazonTraceId and reaches the row's amazonTraceId column.
         */
        fun setServerRequestId(value: String?) = apply { amazonTraceId = value }
        fun setAkamaiRequestTraceId(value: String?) = apply { requestIdV2 = value }
        fun setCloudflareRequestTraceId(value: String?) = apply { cloudflareRayId = value }
        fun setConnectionState(value: ConnectionState?) = apply { connectionState = value }
        fun setIsUserLoggedIn(value: Boolean?) = apply { isCurrentlyConnected = value }
        fun setIsCachedResponse(value: Boolean?) = apply { hasCachedResponse = value }
        fun setAcceptLanguage(value: String?) = apply { acceptLanguage = value }
        fun setFeedbackSessionId(value: String?) = apply { feedbackSessionId = value }
        fun setException(value: String?) = apply { exception = value }
        fun setIsRequestMadeUsingVpn(value: Boolean?) = apply { hasVpnActive = value }
        fun setRemoteData(value: AppRequestRemoteMetaData?) = apply { remoteMetaData = value }
        fun setUniqueUserIdentifier(value: String?) = apply { uniqueUserIdentifier = value }

        /**
         * Every argument is positional, so the order must match the constructor exactly. The
         * extras map always holds all eight keys in insertion order, null values included. For
         * example, a builder on which only setForeground(true) was called yields extras with
         * isForeground = true and seven entries mapped to null.
         */
        fun build() = AppRequestMetric(
            platform, source, buildVersion, deviceOs, deviceModel, requestType, requestBytes,
            requestContentType, requestContentEncoding, requestAcceptEncoding, protocol,
            responseCode, time, responseBytes, responseContentType, responseContentEncoding,
            responseAcceptEncoding, networkType, carrierName, carrierCode, call, countryId,
            connectTime, dnsTime, failedReason, ipAddress, requestId, amazonTraceId,
            cloudflareRayId, requestIdV2, connectionState, pageName, isCurrentlyConnected,
            hasCachedResponse, stacktrace, exception, hasVpnActive, remoteMetaData,
            linkedMapOf(
                "userId" to userId,
                "uniqueUserIdentifier" to uniqueUserIdentifier,
                "sdkVersion" to sdkVersion,
                "trackingStatus" to trackingStatus,
                "requestSource" to requestSource,
                "isForeground" to isForeground,
                "acceptLanguage" to acceptLanguage,
                "feedbackSessionId" to feedbackSessionId,
            ),
        )
    }
}

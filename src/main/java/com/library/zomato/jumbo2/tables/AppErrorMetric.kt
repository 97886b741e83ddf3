/*
 * Callers fill the mutable Builder and call build(), which copies every Builder field into the
 * immutable constructor in declaration order. Each field starts null, so anything the caller
 * leaves unset reaches the row as null. The only nested type besides the Builder is ErrorType,
 * used for the one enum-valued slot. Parameters from mediaThresholdInKb onward default to null, so
 * a direct constructor call can end after metadata, but build() always passes all 41 values.
 */
package com.library.zomato.jumbo2.tables

/**
 * One app error row (JumboHelper.appErrorMetricToJson writes it): what failed, where, and the
 * device and network it failed on. Callers fill a Builder and send it with Jumbo.trackErrorMetric.
 */
class AppErrorMetric(
    val eventName: String?,
    val component: String?,
    val appType: String?,
    val appVersion: String?,
    val osVersion: String?,
    val deviceName: String?,
    val networkType: String?,
    val networkOperator: String?,
    val networkOperatorType: String?,
    val errorMessage: String?,
    val requestId: String?,
    val amazonTraceId: String?,
    val akamaiRequestId: String?,
    val pageName: String?,
    val businessType: String?,
    val isCanary: Boolean?,
    val isInternetConnected: Boolean?,
    val entityId: String?,
    val entityType: String?,
    val httpStatusCode: Int?,
    val errorCode: String?,
    val errorType: ErrorType?,
    val stacktrace: String?,
    val errorClassName: String?,
    val childPageName: String?,
    val threadName: String?,
    val metadata: Map<String, String?>?,
    val mediaThresholdInKb: Int? = null,
    val mediaSizeInKb: Int? = null,
    val userAgent: String? = null,
    val appName: String? = null,
    val deviceModel: String? = null,
    val carrierName: String? = null,
    val carrierCode: String? = null,
    val errorSubCode: String? = null,
    val errorName: String? = null,
    val clientName: String? = null,
    val stackTrace: String? = null,
    val isConnected: Boolean? = null,
    val networkConnected: Boolean? = null,
    // The analytics session the error happened in; reporters that know it set it.
    val sessionId: String? = null,
) {

    /**
     * A Builder that never sets errorType yields null here, not ERROR_TYPE_UNSPECIFIED; build()
     * never substitutes the unspecified constant.
     */
    enum class ErrorType {
        ERROR_TYPE_UNSPECIFIED,
        PARSING_ERROR
    }

    class Builder {
        @JvmField var eventName: String? = null
        @JvmField var component: String? = null
        @JvmField var appType: String? = null
        @JvmField var appVersion: String? = null
        @JvmField var osVersion: String? = null
        @JvmField var deviceName: String? = null
        @JvmField var networkType: String? = null
        @JvmField var networkOperator: String? = null
        @JvmField var networkOperatorType: String? = null
        @JvmField var errorMessage: String? = null
        @JvmField var requestId: String? = null
        @JvmField var amazonTraceId: String? = null
        @JvmField var akamaiRequestId: String? = null
        @JvmField var pageName: String? = null
        @JvmField var businessType: String? = null
        @JvmField var isCanary: Boolean? = null
        @JvmField var isInternetConnected: Boolean? = null
        @JvmField var entityId: String? = null
        @JvmField var entityType: String? = null
        @JvmField var httpStatusCode: Int? = null
        @JvmField var errorCode: String? = null
        @JvmField var errorType: ErrorType? = null
        /**
         * stacktrace and the later stackTrace are separate fields passed to separate parameters;
         * setting one leaves the other null.
         */
        @JvmField var stacktrace: String? = null
        @JvmField var errorClassName: String? = null
        @JvmField var childPageName: String? = null
        @JvmField var threadName: String? = null
        /**
         * build() passes the same map reference, so changes a caller makes to this map after
         * build() are seen by the built row.
         */
        @JvmField var metadata: Map<String, String?>? = null
        @JvmField var mediaThresholdInKb: Int? = null
        @JvmField var mediaSizeInKb: Int? = null
        @JvmField var userAgent: String? = null
        @JvmField var appName: String? = null
        @JvmField var deviceModel: String? = null
        @JvmField var carrierName: String? = null
        @JvmField var carrierCode: String? = null
        @JvmField var errorSubCode: String? = null
        @JvmField var errorName: String? = null
        @JvmField var clientName: String? = null
        @JvmField var stackTrace: String? = null
        /**
         * isInternetConnected, isConnected and networkConnected are three independent slots;
         * build() copies each one as it is and never derives one from another.
         */
        @JvmField var isConnected: Boolean? = null
        @JvmField var networkConnected: Boolean? = null
        @JvmField var sessionId: String? = null

        /**
         * Arguments are positional, and most of them are String?, so swapping two of them would
         * still compile. The order must track the constructor exactly. For example, httpStatusCode
         * is the 20th argument here and the 20th parameter above, and sessionId is the 41st and
         * last in both.
         */
        fun build() = AppErrorMetric(
            eventName, component, appType, appVersion, osVersion, deviceName, networkType,
            networkOperator, networkOperatorType, errorMessage, requestId, amazonTraceId,
            akamaiRequestId, pageName, businessType, isCanary, isInternetConnected, entityId,
            entityType, httpStatusCode, errorCode, errorType, stacktrace, errorClassName,
            childPageName, threadName, metadata, mediaThresholdInKb, mediaSizeInKb,
            userAgent, appName, deviceModel, carrierName, carrierCode, errorSubCode, errorName, clientName, stackTrace, isConnected, networkConnected, sessionId
        )
    }
}

/*
 * Gathers one certificate-pinning outcome in a builder of public mutable fields that Java callers
 * assign directly, then build copies them positionally into an immutable row. The client
 * re-initialisation mechanism can be written under two names that share one storage slot. The
 * pinning mechanism also has a chaining setter. Nothing is validated or defaulted, so unset values
 * reach the row as null.
 */
package com.library.zomato.jumbo2.tables

/**
 * One certificate-pinning row (JumboHelper.certPinningMetricsToJson writes it, under the
 * app_ssl_pinning_metrics table): how pinning and client re-initialisation went for a call.
 */
class CertPinningMetrics(
    val eventName: EventName?,
    val certApiSslFailCount: Int?,
    val appType: String?,
    val appVersion: String?,
    val osVersion: String?,
    val deviceName: String?,
    val tlsVersion: Any?,
    val isPinningEnabled: Boolean?,
    val isCronetEnabledViaFirebase: Boolean?,
    val isPinningEnabledViaFirebase: Boolean?,
    val isAppBlockerShown: Boolean?,
    val isTryAgainShown: Boolean?,
    val isReinitClientSuccess: Boolean?,
    val processedCertVariant: String?,
    val pinningMechanism: PinningMechanism?,
    val networkEngineVariant: NetworkEngineVariant?,
    val isEngineBuildFailed: Boolean?,
    val engineBuildFailedReason: String?,
    val reinitClientMechanism: ReInitClientMechanism?,
    val responseCode: Int?,
    val certFetchMechanism: String?,
    val reInitFailureReason: String?,
    val fallbackHandlingExceptionStacktrace: String?,
    val fallbackExceptionType: String?,
    val isPinningSSLExceptionRecoverable: Boolean? = null,
    val isFailedAfterReInit: Boolean? = null,
) {

    class Builder {
        @JvmField var eventName: EventName? = null
        @JvmField var certApiSslFailCount: Int? = null
        @JvmField var appType: String? = null
        @JvmField var appVersion: String? = null
        @JvmField var osVersion: String? = null
        @JvmField var deviceName: String? = null
        // okhttp's TlsVersion, or its java name
        @JvmField var tlsVersion: Any? = null
        @JvmField var isPinningEnabled: Boolean? = null
        @JvmField var isCronetEnabledViaFirebase: Boolean? = null
        @JvmField var isPinningEnabledViaFirebase: Boolean? = null
        @JvmField var isAppBlockerShown: Boolean? = null
        @JvmField var isTryAgainShown: Boolean? = null
        @JvmField var isReinitClientSuccess: Boolean? = null
        @JvmField var processedCertVariant: String? = null
        @JvmField var pinningMechanism: PinningMechanism? = null
        @JvmField var networkEngineVariant: NetworkEngineVariant? = null
        @JvmField var isEngineBuildFailed: Boolean? = null
        @JvmField var engineBuildFailedReason: String? = null
        /**
         * re_init_client_mechanism reads and writes this same field, so whichever of the two names
         * is assigned last is the value build uses.
         */
        @JvmField var reInitClientMechanism: ReInitClientMechanism? = null
        @JvmField var responseCode: Int? = null
        @JvmField var certFetchMechanism: String? = null
        @JvmField var reInitFailureReason: String? = null
        @JvmField var fallbackHandlingExceptionStacktrace: String? = null
        @JvmField var fallbackExceptionType: String? = null
        @JvmField var isPinningSSLExceptionRecoverable: Boolean? = null
        @JvmField var isFailedAfterReInit: Boolean? = null

        // RetrofitHelper sets the mechanism under its column name
        var re_init_client_mechanism: ReInitClientMechanism?
            get() = reInitClientMechanism
            set(value) { reInitClientMechanism = value }

        /**
         * This is the builder's only chaining setter: it returns the builder so a caller can set
         * the mechanism inline, while every other value is set by field assignment.
         */
        fun withPinningMechanism(mechanism: PinningMechanism?) = apply { pinningMechanism = mechanism }

        /**
         * Passes all twenty-six values positionally, including the last two, which the constructor
         * would otherwise default to null, so the builder always controls them.
         * reInitClientMechanism fills the constructor's reinitClientMechanism slot.
         */
        fun build() = CertPinningMetrics(
            eventName, certApiSslFailCount, appType, appVersion, osVersion, deviceName, tlsVersion,
            isPinningEnabled, isCronetEnabledViaFirebase, isPinningEnabledViaFirebase,
            isAppBlockerShown, isTryAgainShown, isReinitClientSuccess, processedCertVariant,
            pinningMechanism, networkEngineVariant, isEngineBuildFailed, engineBuildFailedReason,
            reInitClientMechanism, responseCode, certFetchMechanism, reInitFailureReason,
            fallbackHandlingExceptionStacktrace, fallbackExceptionType,
            isPinningSSLExceptionRecoverable, isFailedAfterReInit,
        )
    }
}

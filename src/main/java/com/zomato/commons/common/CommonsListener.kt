/*
 * Declares the callbacks a network kit invokes on its host app, with a default body on every
 * member so an implementer overrides only what it needs. The defaults decide behaviour when
 * nothing is overridden: no interceptor, empty headers, API version 1, retries off with zero count
 * and delay, retry on connection failure on, JSON logging disabled, and the app treated as in the
 * foreground. The hooks are grouped into set-up, app details, logging, request life cycle and
 * outcomes, and every hook body is empty by default.
 */
package com.zomato.commons.common

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * What the network kit asks of the app that hosts it: app details for request metrics and headers, the
 * interceptors per tag, and hooks it calls as requests run and fail. Every hook does nothing unless the
 * app overrides it.
 */
interface CommonsListener {

    // Set-up
    fun onInitialize() {}
    fun onTagNotInitialized() {}
    fun onTagAlreadyInitialized() {}
    fun onConfigureConverters() {}
    fun onConfigureCallAdapters() {}
    /**
     * Null means no interceptor for that tag.
     */
    fun getInterceptor(tag: String): Interceptor? = null
    fun getHeaders(): HashMap<String, String> = HashMap()
    /**
     * Defaults to getHeaders, so overriding getHeaders alone changes both. The default getHeaders
     * returns a new empty HashMap on each call.
     */
    fun getCommonHeaders(): Map<String, String> = getHeaders()
    fun getApiVersion(): Int = 1

    // App details
    fun getAppName(): String? = null
    fun getAppVersion(): String? = null
    fun getSdkVersion(): String? = null
    fun getPlatform(): String? = null
    fun getSourceType(): String? = null
    fun getComponentName(): String? = null
    fun getUniqueUserIdentifier(): String? = null
    /**
     * Both per-url lookups return null unless overridden, so callers get no language or tracking
     * status by default.
     */
    fun getAcceptLanguage(url: HttpUrl?): String? = null
    fun getTrackingStatus(url: String?): String? = null
    fun isDebugMode(): Boolean = false
    fun isAppInForeground(): Boolean = true
    fun isJsonLoggingDisabled(): Boolean = true
    fun isTagTrackingEnabled(): Boolean = false
    fun isCronetEnabled(): Boolean = false
    fun isBrotliEnabled(): Boolean = false
    fun isRetryOnConnectionFailure(): Boolean = true
    /**
     * With only this flag overridden, getRetryCount and getRetryDelay still return 0.
     */
    fun isRetryEnabled(): Boolean = false
    fun getRetryCount(): Long = 0L
    fun getRetryDelay(): Long = 0L
    fun useOldAccessToken(): Boolean = false

    // Logging
    fun logInfo() {}
    fun logFailure() {}
    fun notifyFailure() {}
    /**
     * The throwable is optional and defaults to null, so callers may omit it. The default bodies
     * ignore it, as onException's does.
     */
    fun logException(e: Throwable? = null) {}
    fun reportError() {}
    fun reportException() {}
    fun prepareResponseBodyLogging() {}
    fun onException(e: Throwable? = null) {}
    fun notifyError() {}
    fun onResponseBodyReadError() {}
    fun getDebugInfo(): String? = null

    // Request life cycle
    fun onRequestIntercepted() {}
    fun onUrlRequested(url: HttpUrl) {}
    fun onRequestStarted(request: Request) {}
    fun onRequestTimed(timeStamp: Long, url: String) {}
    fun onResponseReceived(request: Request, response: Response) {}
    fun onRequestFailed(e: Throwable) {}
    fun onRequestCancelled() {}
    fun onRequestTimeout() {}
    fun onRetryScheduled() {}
    fun onCallStarted() {}
    fun onCallEnded() {}
    fun onCallFailed() {}
    fun onDnsResolved() {}
    fun onConnectionAcquired() {}
    fun onConnectionReleased() {}
    fun onHeadersReceived() {}
    fun onBodyReceived() {}
    fun onRedirect() {}
    /**
     * The default does nothing with the content length and url it is given.
     */
    fun onCdnCallSuccess(contentLength: Long, url: String) {}

    // Outcomes
    fun onError() {}
    fun onUnexpectedError() {}
    fun onParsingFailure() {}
    fun onSessionInvalid() {}
    fun onAuthError() {}
    fun onAuthenticationFailed() {}
    fun onTokenExpired() {}
    fun onTokenRefreshed() {}
    fun onLogout() {}
    fun onSessionStarted() {}
    fun onSessionEnded() {}
    fun onCacheCleared() {}
    fun onSslError() {}
    fun onCertificatePinningFailed() {}
    fun onForceUpdateRequired() {}
    fun onMaintenanceMode() {}
    fun onRateLimited() {}
    fun onServerError() {}
    fun onClientError() {}
    fun onNetworkConnected() {}
    fun onNetworkDisconnected() {}
}

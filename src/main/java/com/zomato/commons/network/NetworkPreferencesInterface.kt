package com.zomato.commons.network

import android.util.Pair
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Authenticator
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * The settings one tag's network clients are built from; [NetworkConfig] reads them once. Each app or
 * kit that registers a tag supplies its own.
 */
interface NetworkPreferencesInterface {
    fun isFlavorDev(): Boolean = false
    fun getBaseUrl(): String?
    fun getApiKey(): String?
    fun getCacheDirectory(): File? = null
    fun getUserAgent(): String?
    fun getName(): String? = null
    fun isLoggingEnabled(): Boolean = false
    fun isRetryOnFailure(): Boolean = false
    fun getProxyHost(): String? = null
    fun getDeviceId(): String?
    fun getTimeoutSeconds(): Int = 30
    fun getLanguage(): String? = null
    fun getLocale(): String? = null
    fun getAuthHeader(): Pair<String, String>? = null
    fun isPinningEnabled(): Boolean = false
    fun getInterceptors(): List<Interceptor>? = null
    fun getNetworkInterceptors(): List<Interceptor>? = null
    fun getCallAdapterFactories(): List<CallAdapter.Factory>? = null
    fun getConverterFactories(): List<Converter.Factory>? = null
    fun getQueryParams(): HashMap<String, String> = HashMap()
    fun getConnectTimeoutMillis(): Long = 30_000L
    fun getReadTimeoutMillis(): Long = 30_000L
    fun getWriteTimeoutMillis(): Long = 30_000L
    fun getCallTimeoutMillis(): Long = 0L
    fun isDebug(): Boolean = false
    fun getRefreshInProgress(): AtomicBoolean
    fun isRetryEnabled(): Boolean = false
    fun isCachingEnabled(): Boolean = false
    fun isStrictMode(): Boolean = false

    // Transport choices of the tag's clients.
    fun isZephyrEnabled(): Boolean = false
    fun useProtobuf(): Boolean = false
    fun useWireConverter(): Boolean = false
    fun useEdgeGateway(): Boolean = false
    fun useDevGateway(): Boolean = false
    fun isTrusted(): Boolean = false

    /** HTTP logging: 0 none, 1 basic, 2 headers, 3 bodies. */
    fun getLoggingLevel(): Int = if (isLoggingEnabled()) 3 else 0

    fun getAuthenticator(): Authenticator? = null

    // The session cookie the clients send, when the tag uses one.
    fun isCookieEnabled(): Boolean = false
    fun getCookieName(): String? = null
    fun getCookieValue(): String? = null

    // The authorization header sent to development servers.
    fun isDevAuthEnabled(): Boolean = false
    fun getDevAuthHeader(): Pair<String, String>? = null
}

/*
 * Reads network settings from a NetworkPreferencesInterface once, during construction, so later
 * changes to what the accessor returns are not picked up; objects such as the refreshInProgress
 * flag, the query map and the interceptor lists are held by reference. The base URL passes through
 * onServerUrl, which swaps in the scheme, host and port of the server.url system property when
 * that is set. Some settings are set in the constructor, not read: insecure mode, cache, redirect
 * following, body logging and compression are all off. Timeouts are stored in milliseconds and
 * offered again in whole seconds through computed getters.
 */
package com.zomato.commons.network

import okhttp3.Authenticator
import java.util.concurrent.TimeUnit
import android.util.Pair
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Interceptor
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import retrofit2.CallAdapter
import retrofit2.Converter

class NetworkConfig
/**
 * Get all configurations
 *
 * @param accessor Interface for getting config params
 */
(accessor: NetworkPreferencesInterface) {

    val baseUrl: String?
    val apiKey: String?
    val userAgent: String?
    val name: String?
    val loggingEnabled: Boolean
    val retryOnFailure: Boolean

    val proxyHost: String?
    val deviceId: String?
    val allowInsecure: Boolean
    // Read on its own; nothing here derives it from the millisecond timeouts below or checks it
    // against them.
    val timeoutSeconds: Int
    val language: String?
    val locale: String?
    val authHeader: Pair<String, String>?
    var pinningEnabled: Boolean
    // interceptors只适用于正常请求，NetworkInterceptors还适用于重定向和重试。
    val interceptors: List<Interceptor>?
    val networkInterceptors: List<Interceptor>?
    val callAdapterFactories: List<CallAdapter.Factory>?
    val converterFactories: List<Converter.Factory>?
    val queryParams: HashMap<String, String>
    // Kept in milliseconds as the accessor returns them; the seconds getters at the end derive
    // from these four.
    val connectTimeoutMillis: Long
    val readTimeoutMillis: Long
    val writeTimeoutMillis: Long
    val callTimeoutMillis: Long
    val cache: Cache?
    val followRedirects: Boolean
    // Holds the AtomicBoolean the accessor returns, so anyone with that same instance reads and
    // sets one shared flag after construction.
    val refreshInProgress: AtomicBoolean
    val logBodies: Boolean
    val compressionEnabled: Boolean
    val strictMode: Boolean
    val cachingEnabled: Boolean
    val retryEnabled: Boolean

    // Kotlin runs this block and the property initializers below in source order, so every getter
    // here is called before isZephyrEnabled and the rest; moving lines changes the order of
    // accessor calls.
    init {
        accessor.isFlavorDev()
        // A run's -Dserver.url (the server stand-in) takes the place of every tag's scheme, host and port.
        baseUrl = accessor.getBaseUrl().onServerUrl()
        apiKey = accessor.getApiKey()
        accessor.getCacheDirectory()
        userAgent = accessor.getUserAgent()
        name = accessor.getName()
        loggingEnabled = accessor.isLoggingEnabled()
        retryOnFailure = accessor.isRetryOnFailure()
        proxyHost = accessor.getProxyHost()
        deviceId = accessor.getDeviceId()
        // This value, like cache, followRedirects, logBodies and compressionEnabled below, is set
        // here whatever the accessor holds.
        allowInsecure = false
        timeoutSeconds = accessor.getTimeoutSeconds()
        language = accessor.getLanguage()
        locale = accessor.getLocale()
        authHeader = accessor.getAuthHeader()
        pinningEnabled = accessor.isPinningEnabled()
        interceptors = accessor.getInterceptors()
        networkInterceptors = accessor.getNetworkInterceptors()
        callAdapterFactories = accessor.getCallAdapterFactories()
        converterFactories = accessor.getConverterFactories()
        queryParams = accessor.getQueryParams()
        val connectTimeoutMillis1 = accessor.getConnectTimeoutMillis()
        val l = connectTimeoutMillis1
        this.connectTimeoutMillis = l
        this.readTimeoutMillis = accessor.getReadTimeoutMillis()
        this.writeTimeoutMillis = accessor.getWriteTimeoutMillis()
        this.callTimeoutMillis = accessor.getCallTimeoutMillis()
        this.cache = null
        followRedirects = false
        accessor.isDebug()
        refreshInProgress = accessor.getRefreshInProgress()
        logBodies = false
        compressionEnabled = false
        retryEnabled = accessor.isRetryEnabled()
        cachingEnabled = accessor.isCachingEnabled()
        strictMode = accessor.isStrictMode()
    }

    // Read from the accessor once, like the values above.
    val zephyrEnabled: Boolean = accessor.isZephyrEnabled()
    val useProtobuf: Boolean = accessor.useProtobuf()
    val useWireConverter: Boolean = accessor.useWireConverter()
    val useEdgeGateway: Boolean = accessor.useEdgeGateway()
    val useDevGateway: Boolean = accessor.useDevGateway()
    val isTrusted: Boolean = accessor.isTrusted()
    val loggingLevel: Int = accessor.getLoggingLevel()
    val authenticator: Authenticator? = accessor.getAuthenticator()
    val cookieEnabled: Boolean = accessor.isCookieEnabled()
    val cookieName: String? = accessor.getCookieName()
    val cookieValue: String? = accessor.getCookieValue()
    val devAuthEnabled: Boolean = accessor.isDevAuthEnabled()
    val devAuthHeader: android.util.Pair<String, String>? = accessor.getDevAuthHeader()

    /** The base URL, with the tag's name. */
    val baseUrlPair: android.util.Pair<String?, String?>
        get() = android.util.Pair(baseUrl, name)

    val isRetryOnFailure: Boolean
        get() = retryOnFailure

    // The timeouts in seconds, as the client builders take them.
    val connectTimeout: Long
        get() = TimeUnit.MILLISECONDS.toSeconds(connectTimeoutMillis)
    // toSeconds truncates: 2500 ms gives 2 and anything below 1000 ms gives 0, and the same holds
    // for the other seconds getters.
    val readTimeout: Long
        get() = TimeUnit.MILLISECONDS.toSeconds(readTimeoutMillis)
    val writeTimeout: Long
        get() = TimeUnit.MILLISECONDS.toSeconds(writeTimeoutMillis)
    val callTimeout: Long
        get() = TimeUnit.MILLISECONDS.toSeconds(callTimeoutMillis)
}

/** This URL with the scheme, host and port of the system property server.url; unchanged when that is unset. */
internal fun String?.onServerUrl(): String? {
    // Falls back to the URL as given when server.url is unset or is not a valid http or https URL.
    val server = System.getProperty("server.url")?.toHttpUrlOrNull() ?: return this
    // Only scheme, host and port are replaced, so path, query and fragment stay. A null or
    // unparseable receiver comes back unchanged. When server.url names no port, HttpUrl supplies
    // its scheme's default, 80 for http or 443 for https.
    return this?.toHttpUrlOrNull()?.newBuilder()?.scheme(server.scheme)?.host(server.host)?.port(server.port)?.build()?.toString() ?: this
}

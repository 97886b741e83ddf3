package com.application.zomato.gooutandroid.init.network

import android.util.Pair
import com.zomato.commons.network.NetworkConfig2
import com.zomato.commons.network.NetworkPreferencesInterface
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * Reads one of the app's [NetworkConfig2] settings classes as the preferences a network tag is
 * registered with.
 */
class NetworkConfig2Preferences(
    private val config: NetworkConfig2,
    private val defaultHost: String? = null
) : NetworkPreferencesInterface {

    /**
     * Several settings classes keep the host under getCountryCode (getBaseUrl there holds the staging
     * cookie), while others keep it under getBaseUrl; the one that is a URL is the host, else [defaultHost].
     */
    override fun getBaseUrl(): String? =
        listOf(config.baseUrl, config.countryCode, config.language).firstOrNull { it.isUrl() } ?: defaultHost

    override fun getApiKey(): String? = config.apiKey

    override fun getUserAgent(): String? = config.userAgent

    override fun getDeviceId(): String? = config.deviceId

    override fun isLoggingEnabled(): Boolean = config.isLoggingEnabled

    override fun isRetryOnFailure(): Boolean = config.isRetryOnFailure

    override fun getTimeoutSeconds(): Int = config.timeoutSeconds

    override fun getAuthHeader(): Pair<String, String>? = config.authPair

    override fun isPinningEnabled(): Boolean = config.isCertificatePinningEnabled

    override fun getInterceptors(): List<Interceptor>? = config.applicationInterceptors?.filterNotNull()

    override fun getNetworkInterceptors(): List<Interceptor>? = config.networkInterceptors?.filterNotNull()

    override fun getCallAdapterFactories(): List<CallAdapter.Factory>? = config.callAdapterFactories?.filterNotNull()

    override fun getConverterFactories(): List<Converter.Factory>? = config.converterFactories?.filterNotNull()

    override fun getQueryParams(): HashMap<String, String> = HashMap(config.defaultHeaders ?: emptyMap())

    // NetworkConfig keeps the headers read at start, but they carry the sign-in tokens, which change while
    // the app runs: strict mode makes the holder add the listener's per-request copy over them.
    override fun isStrictMode(): Boolean = !config.defaultHeaders.isNullOrEmpty()

    // The settings classes give their timeouts in seconds.
    override fun getConnectTimeoutMillis(): Long = config.connectTimeout * 1000

    override fun getReadTimeoutMillis(): Long = config.readTimeout * 1000

    override fun getWriteTimeoutMillis(): Long = config.writeTimeout * 1000

    override fun isDebug(): Boolean = config.isDebugMode

    override fun getRefreshInProgress(): AtomicBoolean = config.tokenRefreshing

    override fun isCachingEnabled(): Boolean = config.isCacheEnabled

    private fun String?.isUrl() = this != null && (startsWith("https://") || startsWith("http://"))
}

package com.application.zomato.gooutandroid.init.network

import android.util.Pair
import com.zomato.commons.network.NetworkPreferencesInterface
import com.zomato.commons.network.SdkNetworkPreference
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * Reads an SDK's [SdkNetworkPreference] (the dining SDK's) as the preferences its network tag is
 * registered with.
 */
class SdkNetworkPreferences(private val sdk: SdkNetworkPreference) : NetworkPreferencesInterface {

    override fun getBaseUrl(): String? = sdk.baseUrl

    override fun getApiKey(): String? = sdk.sdkKey

    override fun getUserAgent(): String? = sdk.sdkName

    override fun getName(): String? = sdk.displayName

    override fun getDeviceId(): String? = sdk.userId

    override fun isLoggingEnabled(): Boolean = sdk.isLoggingEnabled

    override fun isRetryOnFailure(): Boolean = sdk.maxRetries > 0

    override fun getAuthHeader(): Pair<String, String>? = sdk.proxy

    override fun isPinningEnabled(): Boolean = sdk.isSslEnabled

    override fun getInterceptors(): List<Interceptor>? = sdk.interceptors

    override fun getNetworkInterceptors(): List<Interceptor>? = sdk.networkInterceptors

    override fun getCallAdapterFactories(): List<CallAdapter.Factory>? = sdk.callAdapterFactories

    override fun getConverterFactories(): List<Converter.Factory>? = sdk.converterFactories

    override fun getQueryParams(): HashMap<String, String> = HashMap(sdk.headers)

    // The SDK names no headers of its own, but its pages (bookings, scans, reports) act for the signed-in
    // user: strict mode makes the holder add the app's common headers, the sign-in tokens among them.
    override fun isStrictMode(): Boolean = true

    // The SDK gives its timeouts in seconds.
    override fun getConnectTimeoutMillis(): Long = sdk.connectTimeout * 1000

    override fun getReadTimeoutMillis(): Long = sdk.readTimeout * 1000

    override fun getWriteTimeoutMillis(): Long = sdk.writeTimeout * 1000

    override fun getCallTimeoutMillis(): Long = sdk.callTimeout * 1000

    override fun isDebug(): Boolean = sdk.isDebugMode

    override fun getRefreshInProgress(): AtomicBoolean = sdk.retryFlag

    override fun isCachingEnabled(): Boolean = sdk.isCacheEnabled
}

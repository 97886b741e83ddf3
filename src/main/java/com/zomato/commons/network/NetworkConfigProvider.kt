package com.zomato.commons.network

import android.util.Pair
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The settings a kit's network client is built from (host, headers, timeouts, interceptors,
 * Retrofit factories); each kit supplies its own values.
 */
interface NetworkConfigProvider {
    fun getCommonQueryParams(): String
    fun getCommonHeaders(): HashMap<String, String>
    fun getAppVersionCode(): Int
    fun getUserAgent(): String
    fun getModuleName(): String
    fun getBaseUrl(): String
    fun getHostUrl(): String
    fun getApiVersion(): String
    fun getAccessToken(): String
    fun getBeaconAuthToken(): String
    fun getAccessCredentials(): Pair<String, String>

    /** Timeouts; their unit is set by the code that builds the client. */
    fun getReadTimeout(): Long
    fun getConnectTimeout(): Long
    fun getWriteTimeout(): Long
    fun getCallTimeout(): Long

    /** Shared flags threads claim with compareAndSet while a session/token refresh runs. */
    fun getSessionExpiredFlag(): AtomicBoolean
    fun getTokenRefreshFlag(): AtomicBoolean

    fun getConverterFactories(): List<Converter.Factory>
    fun getCallAdapterFactories(): List<CallAdapter.Factory>
    fun getInterceptors(): List<Interceptor>
    fun getNetworkInterceptors(): List<Interceptor>

    fun isSyncHttpEnabled(): Boolean
    fun isHttp2Enabled(): Boolean
    fun isNetworkLoggingEnabled(): Boolean
    fun isCachingEnabled(): Boolean
    fun shouldRetryOnConnectionFailure(): Boolean
    fun getMaxRetryCount(): Int
    fun isTracingEnabled(): Boolean
}

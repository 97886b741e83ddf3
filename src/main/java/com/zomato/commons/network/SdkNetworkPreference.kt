package com.zomato.commons.network

import android.util.Pair
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * What an embedded SDK tells the network kit about itself: its host, keys, timeouts (in seconds) and the
 * interceptors and factories its Retrofit instance is built with.
 */
interface SdkNetworkPreference {
    val isDebugMode: Boolean
    val processing: AtomicBoolean
    val sdkKey: String
    val callAdapterFactories: MutableList<CallAdapter.Factory>
    val proxy: Pair<String, String>
    val isCacheEnabled: Boolean
    val isSslEnabled: Boolean
    val maxRetries: Int
    val isGzipEnabled: Boolean
    val interceptors: MutableList<Interceptor>?
    val sdkName: String
    val headers: HashMap<String, String>
    val environment: Int
    val appId: String
    val displayName: String
    val baseUrl: String
    val retryFlag: AtomicBoolean
    val converterFactories: MutableList<Converter.Factory>
    val connectTimeout: Long
    val isVerbose: Boolean
    val networkInterceptors: MutableList<Interceptor>
    val userId: String
    val readTimeout: Long
    val writeTimeout: Long
    val callTimeout: Long
    val isLoggingEnabled: Boolean

    fun getConfigBaseUrl(): String

    fun getToken(): String
}

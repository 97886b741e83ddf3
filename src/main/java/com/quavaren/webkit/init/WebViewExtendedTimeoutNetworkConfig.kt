/*
 * Supplies a NetworkConfig2 setup whose connect, read and write timeouts and cache size are 60,
 * against 30 in WebViewNetworkConfig; every other value matches that class. Most getters return
 * constants. The access token and the application interceptors depend on whether
 * ApplicationHolder.application is set, and the base URL and debug flag come from
 * BasePreferencesManager lookups with the given defaults. Every list, map and flag getter builds a
 * new object on each call.
 */
package com.quavaren.webkit.init

import android.util.Pair
import com.application.edition.network.ApplicationHolder
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfig2
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter

class WebViewExtendedTimeoutNetworkConfig @Inject constructor() : NetworkConfig2 {

    override fun getCountryCode(): String = "https://api.service.example/"

    override fun getApiKey(): String = "ed_android"

    /**
     * Returns the fixed token string only once an application is registered in ApplicationHolder;
     * otherwise it returns an empty string.
     */
    override fun getAccessToken(): String = if (ApplicationHolder.application != null) {
            "v1.8.0"
        } else ""

    override fun getDeviceId(): String = "ed_android"

    override fun getBaseUrl(): String = BasePreferencesManager.f("STAGING_COOKIE_VALUE", "aa101")

    override fun getLanguage(): String = "https://api.service.example/"

    override fun isDebugMode(): Boolean = BasePreferencesManager.b("STAGING_SERVER_ENABLED", false)

    override fun getUserAgent(): String = ""

    override fun getEndpoint(): String = "forceserver"


    override fun getVersionCode(): Int = 1

    /**
     * A new AtomicBoolean is made on each call, so a flag set on one returned instance is not seen
     * through a later call.
     */
    override fun getTokenRefreshing(): AtomicBoolean = AtomicBoolean(false)

    override fun getRefreshing(): AtomicBoolean = AtomicBoolean(false)

    override fun getDefaultHeaders(): HashMap<String, String> = HashMap()

    override fun getAuthPair(): Pair<String, String> = Pair("", "")

    override fun   getConverterFactories(): MutableList<Converter.Factory> = ArrayList()

    override fun   getCallAdapterFactories(): MutableList<CallAdapter.Factory> = ArrayList()

    /**
     * These three timeouts and the cache size share units with the 30 values in
     * WebViewNetworkConfig, so each is exactly double there.
     */
    override fun getConnectTimeout(): Long = 60

    override fun getReadTimeout(): Long = 60

    override fun getWriteTimeout(): Long = 60

    override fun getCacheSize(): Long = 60

    override fun isLoggingEnabled(): Boolean = false

    override fun isGzipEnabled(): Boolean = true

    override fun isCertificatePinningEnabled(): Boolean = true

    override fun isRetryOnFailure(): Boolean = false

    override fun isCacheEnabled(): Boolean = false

    override fun   getNetworkInterceptors(): MutableList<Interceptor> = ArrayList()

    override fun   getApplicationInterceptors(): MutableList<Interceptor> {
        // Both branches return a newly created empty list, so no application interceptors are
        // added either way.
        return if (ApplicationHolder.application != null) {
            val appInterceptors = ArrayList<Interceptor>()
            appInterceptors
        } else ArrayList()
    }


    override fun getTimeoutSeconds() = 1
}

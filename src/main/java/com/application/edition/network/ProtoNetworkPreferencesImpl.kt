/*
 * Supplies the NetworkConfig2 setup that adds Wire's converter factory, so request and response
 * bodies are Wire protobuf messages. Unlike GsonNetworkPreferencesImpl, retry-on-failure is on and
 * the access token is always empty. Gzip and pinning are on, and caching and logging are off.
 * Debug mode, the base URL and the headers are read from preferences on each call.
 */
package com.application.edition.network

import android.util.Pair
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfig2
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.converter.wire.WireConverterFactory
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class ProtoNetworkPreferencesImpl @Inject constructor() : NetworkConfig2 {
    override fun getApplicationInterceptors(): MutableList<Interceptor?> {
        return if (ApplicationHolder.instance != null) {
            mutableListOf<Interceptor?>()
        } else {
            mutableListOf<Interceptor?>()
        }
    }

    override fun isGzipEnabled(): Boolean = true

    override fun getCountryCode(): String =
        "https://api.app.example/"

    override fun getCacheSize(): Long {
        return 30
    }

    override fun getEndpoint(): String {
        return "forceserver"
    }

    override fun getConverterFactories(): MutableList<Converter.Factory?> {
        // Wire converts bodies to and from Wire-generated message types.
        return mutableListOf(WireConverterFactory.create())
    }

    /**
     * Follows the STAGING_SERVER_ENABLED preference and is false when that key is unset.
     */
    override fun isDebugMode(): Boolean =
        BasePreferencesManager.getBoolean("STAGING_SERVER_ENABLED", false)

    override fun getLanguage(): String =
        "https://api.app.example/"

    override fun getConnectTimeout(): Long {
        return 30
    }

    /**
     * Empty here; RequestHeaders.buildHeaders still puts the stored ed_auth_token into the
     * x-access-token entry of getDefaultHeaders.
     */
    override fun getAccessToken(): String {
        return ""
    }

    override fun isCacheEnabled(): Boolean {
        return false
    }

    /**
     * Read from STAGING_COOKIE_VALUE, with a fixed fallback when the key is unset.
     */
    override fun getBaseUrl(): String {
        return BasePreferencesManager.getString(
            "STAGING_COOKIE_VALUE",
            "aa101"
        )
    }

    override fun getCallAdapterFactories(): MutableList<CallAdapter.Factory?> {
        return ArrayList<CallAdapter.Factory?>()
    }


    /**
     * A new map is built per call, so updated preferences show up the next time headers are
     * requested.
     */
    override fun getDefaultHeaders(): HashMap<String, String> =
        RequestHeaders.buildHeaders()

    override fun isLoggingEnabled(): Boolean = false

    /**
     * On here, while GsonNetworkPreferencesImpl returns false.
     */
    override fun isRetryOnFailure(): Boolean = true
    override fun getAuthPair(): Pair<String?, String> {
        return Pair<String?, String>("", "")
    }

    override fun getNetworkInterceptors(): MutableList<Interceptor?> {
        return ArrayList<Interceptor?>()
    }

    override fun getApiKey(): String {
        return "ed_android"
    }

    override fun getVersionCode(): Int {
        return 1
    }

    override fun getUserAgent(): String {
        return ""
    }

    override fun getDeviceId(): String {
        return "ed_android"
    }

    override fun getWriteTimeout(): Long {
        return 30
    }

    override fun isCertificatePinningEnabled(): Boolean {
        return true
    }

    override fun getTimeoutSeconds(): Int {
        return 1
    }

    override fun getReadTimeout(): Long {
        return 30
    }

    override fun getTokenRefreshing(): AtomicBoolean {
        return AtomicBoolean(false)
    }
    override fun getRefreshing(): AtomicBoolean {
        return AtomicBoolean(false)
    }
}

/*
 * Supplies the fixed network settings for the login client through NetworkConfig2. Bodies go
 * through the Wire converter, default headers come from RequestHeaders, and AuthInterceptor is the
 * only application interceptor, so any 401 on this client clears the session and opens login.
 * Every getter returns a constant or builds a new value on each call; nothing is cached in the
 * object.
 */
package com.application.edition.login.utils

import android.util.Pair
import com.application.edition.network.RequestHeaders
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.NetworkConfig2
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.converter.wire.WireConverterFactory

class LoginNetworkPreferences : NetworkConfig2 {
    override fun isLoggingEnabled(): Boolean = false
    /**
     * Each call builds a new AtomicBoolean set to false, so a flag set on one returned instance is
     * not seen by later calls; the same holds for getTokenRefreshing.
     */
    override fun getRefreshing(): AtomicBoolean = AtomicBoolean(false)
    override fun getBaseUrl(): String = ""
    override fun getCallAdapterFactories(): List<CallAdapter.Factory> = ArrayList()
    override fun getAuthPair(): Pair<String, String> = Pair("", "")
    override fun isCacheEnabled(): Boolean = false
    override fun isCertificatePinningEnabled(): Boolean = true

    override fun getTimeoutSeconds(): Int = 1
    override fun isGzipEnabled(): Boolean = true
    override fun getNetworkInterceptors(): List<Interceptor> = ArrayList()
    override fun getApiKey(): String = "ed_android"
    /**
     * Headers are rebuilt on each call, so values RequestHeaders reads at build time are current
     * per request setup.
     */
    override fun getDefaultHeaders(): HashMap<String, String> = RequestHeaders.buildHeaders()
    override fun getVersionCode(): Int = 1
    override fun getUserAgent(): String = ""
    override fun getDeviceId(): String = "ed_android"
    override fun getCountryCode(): String = "https://api.service.example/"
    override fun getTokenRefreshing(): AtomicBoolean = AtomicBoolean(false)
    /**
     * Wire turns request and response bodies into the generated proto classes, such as
     * RefreshTokenRequest and LogoutResponse.
     */
    override fun getConverterFactories(): List<Converter.Factory> {
        return listOf<Converter.Factory>(WireConverterFactory.create())
    }
    override fun getCacheSize(): Long = 30L
    override fun isDebugMode(): Boolean = false
    override fun getLanguage(): String = "https://api.service.example/"
    override fun getConnectTimeout(): Long = 30L
    override fun getAccessToken(): String = ""
    override fun getReadTimeout(): Long = 30L
    override fun getWriteTimeout(): Long = 30L
    override fun isRetryOnFailure(): Boolean = true
    override fun getApplicationInterceptors(): List<Interceptor> {
        // A new AuthInterceptor is made per call with the context from ResourceUtils; because that
        // context is not an activity, the interceptor has to start LoginActivity with NEW_TASK.
        return listOf<Interceptor>(AuthInterceptor(ResourceUtils.getContext()))
    }

    override fun getEndpoint(): String = ""
}

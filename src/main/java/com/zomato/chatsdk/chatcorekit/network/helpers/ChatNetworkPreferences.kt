/*
 * Supplies the chat SDK's NetworkConfig2 settings. Credentials, the user agent and the auth pair
 * are read from ChatCoreUtils.getChatSdk() on each call, and language and country come from the
 * device's default Locale. The base URL depends on two preference values. Application interceptors
 * are built in a set order: token refresh first, then the auth header when an auth pair exists.
 * Most other settings are fixed constants.
 */
package com.zomato.chatsdk.chatcorekit.network.helpers

import android.util.Pair
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfig2
import com.zomato.commons.network.utils.NetworkUtils
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class ChatNetworkPreferences : NetworkConfig2 {

    override fun getConverterFactories(): MutableList<Converter.Factory>? {
        return null
    }

    override fun getTimeoutSeconds(): Int {
        return 0
    }

    override fun getApiKey(): String {
        val deviceInfoQuery = NetworkUtils.getDeviceInfoQuery()
        val apiVersion = getVersionCode()
        getAccessToken()
        // With getVersionCode returning 1, this yields the device info query followed by
        // "&api_version=1&app_version=1.8.0".
        return deviceInfoQuery + "&api_version=" + apiVersion + "&app_version=" + "1.8.0"
    }

    /**
     * Method to pass the chatSdk token
    */

    override fun getAccessToken(): String {
        return ChatCoreUtils.getChatSdk().getAccessToken()
    }

    override fun isCertificatePinningEnabled(): Boolean {
        val apiKey = ChatCoreUtils.getChatSdk().getApiKey()
        // Pinning is always reported as enabled; a null or empty SDK API key throws instead of
        // returning false.
        if (apiKey.isNullOrEmpty()) {
            throw Exception("SSL Pinning is enabled! Please Provide Api Key.")
        }
        return true
    }

    override fun getUserAgent(): String {
        // A null SDK API key gives an empty user agent.
        return ChatCoreUtils.getChatSdk().getApiKey() ?: ""
    }

    override fun getAuthPair(): Pair<String, String>? {
        // Converts the SDK's pair to android.util.Pair, or returns null when the SDK has none.
        return ChatCoreUtils.getChatSdk().getAuthPair()?.let { Pair(it.first, it.second) }
    }

    // The device's language and country, as the chat server localises its texts
    override fun getLanguage(): String = Locale.getDefault().language

    override fun getCountryCode(): String = Locale.getDefault().country

    /**
     * Method to pass the refreshing status
     */

    override fun getRefreshing(): AtomicBoolean {
        // Each call creates a new AtomicBoolean set to false, so no flag state is shared between
        // callers.
        return AtomicBoolean(false)
    }

    /**
     * Method to set isTokenRefreshing
     */

    override fun getTokenRefreshing(): AtomicBoolean {
        // This also returns a fresh false AtomicBoolean on every call.
        return AtomicBoolean(false)
    }

    override fun getReadTimeout(): Long {
        return 30L
    }

    override fun getWriteTimeout(): Long {
        return 30L
    }

    override fun getConnectTimeout(): Long {
        return 30L
    }

    override fun getDefaultHeaders(): HashMap<String, String> {
        return HashMap()
    }

    /**
     * Staging server when the chat config is enabled, else empty
     */

    override fun getBaseUrl(): String {
        val isServerEnable = BasePreferencesManager.getBoolean("chat_config_enabled", false)
        // If chat_config_enabled is true, the stored chat_staging_server value is used, falling
        // back to "STAGING_COOKIE_VALUE" when it is unset. Otherwise the base URL is "".
        val baseUrl: String = if (isServerEnable)
            BasePreferencesManager.getString("chat_staging_server", "STAGING_COOKIE_VALUE")
        else
            ""
        return baseUrl
    }

    override fun isDebugMode(): Boolean {
        return false
    }

    override fun isLoggingEnabled(): Boolean {
        return true
    }

    override fun getApplicationInterceptors(): MutableList<Interceptor> {
        val arrayList: MutableList<Interceptor> = ArrayList()

        // OkHttp runs application interceptors in list order, so TokenRefreshInterceptor runs
        // before AuthHeaderInterceptor.
        arrayList.add(TokenRefreshInterceptor(this))

        // The auth pair is read when the list is built, so a pair supplied later is not picked up
        // by this list.
        val authPair = ChatCoreUtils.getChatSdk().getAuthPair()
        // AuthHeaderInterceptor is added only when the SDK supplies an auth pair.
        if (authPair != null) {
            arrayList.add(AuthHeaderInterceptor(authPair.first, authPair.second))
        }
        return arrayList
    }

    override fun getNetworkInterceptors(): MutableList<Interceptor>? {
        return null
    }

    override fun getCacheSize(): Long {
        return 30L
    }

    override fun isGzipEnabled(): Boolean {
        return false
    }

    override fun isCacheEnabled(): Boolean {
        return false
    }
    override fun isRetryOnFailure(): Boolean {
        return false
    }

    override fun getCallAdapterFactories(): List<CallAdapter.Factory>? {
        return null
    }

    override fun getVersionCode(): Int {
        return 1
    }

    override fun getDeviceId(): String {
        return "ed_android"
    }

    /**
     * Method to set base url
     */

    fun getApiUrl(): String {
        // This is the host URL from getHostUrl with "api/v1/" appended.
        return "https://api.support.example/unified-support/api/v1/"
    }

    override fun getEndpoint(): String {
        return "forceserver"
    }

    fun getHostUrl(): String {
        return "https://api.support.example/unified-support/"
    }
}

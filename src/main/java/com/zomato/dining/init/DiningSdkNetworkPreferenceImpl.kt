/*
 * Supplies the dining SDK's network settings to the shared network layer. Most values are fixed:
 * debug, cache, retries, verbose output and logging are off, SSL and gzip are on, and every
 * timeout is 30. Whether DiningCommunicatorHolder.communicator is set decides the environment, the
 * base URL and the config base URL together. Getters that return lists, maps or AtomicBooleans
 * build a new object on every read.
 */
package com.zomato.dining.init

import android.util.Pair
import com.clevertap.android.sdk.login.DiningCommunicatorHolder
import com.library.zomato.commonskit.initializers.CommunicatorProvider
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.SdkNetworkPreference
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import java.util.concurrent.atomic.AtomicBoolean

class DiningSdkNetworkPreferenceImpl : SdkNetworkPreference {
    override val isDebugMode: Boolean
        get() = false
    /**
     * Each read gives a fresh AtomicBoolean that starts false; retryFlag does the same.
     */
    override val processing: AtomicBoolean
        get() = AtomicBoolean()
    override val sdkKey: String
        get() = ""

    override val callAdapterFactories: MutableList<CallAdapter.Factory>
        get() = ArrayList()
    override val proxy: Pair<String, String>
        get() = Pair("", "")

    override val isCacheEnabled: Boolean
        get() = false

    override val isSslEnabled: Boolean
        get() = true

    override val maxRetries: Int
        get() = 0

    override val isGzipEnabled: Boolean
        get() = true

    /**
     * Null rather than an empty list, unlike networkInterceptors.
     */
    override val interceptors: MutableList<Interceptor>?
        get() = null

    override val sdkName: String
        get() = "Dining sdk"

    override val headers: HashMap<String, String>
        get() = HashMap()
    /**
     * The same DiningCommunicatorHolder.communicator check picks the environment, baseUrl and config base URL together; 2 pairs
     * with the "edition" host, 0 with the default one.
     */
    override val environment: Int
        get() =
            if (DiningCommunicatorHolder.communicator != null) {
                2
            } else {
                0
            }

    override val appId: String
        get() = ""
    override val displayName: String
        get() = "Dining Sdk"

    /*
       To pass custom baseUrl
     */
    override val baseUrl: String
        get() =
            if (DiningCommunicatorHolder.communicator != null) {
                "https://api.edition.in/"
            } else {
                "https://api.zomato.com/v2/"
            }

    override val retryFlag: AtomicBoolean
        get() = AtomicBoolean()

    /*
       To modify the call body, response body etc.
    */
    override val converterFactories: MutableList<Converter.Factory>
        get() = ArrayList()
    /**
     * Matches the read, write and call timeouts below, all 30.
     */
    override val connectTimeout: Long
        get() = 30

    override val isVerbose: Boolean
        get() = false

    override val networkInterceptors: MutableList<Interceptor>
        get() = ArrayList()
    override val userId: String
        get() = ""

    override fun getConfigBaseUrl(): String {
        // Checks the same holder as environment and baseUrl, so all three switch together.
        return if (DiningCommunicatorHolder.communicator != null) {
            // Fails fast when the communicator has not been initialised
            CommunicatorProvider.communicator
            // With a communicator, the config base URL is the key stored under "Edition", and a
            // missing key gives an empty string.
            NetworkConfigHolder.getApiKey("Edition").orEmpty()
        } else {
            "https://api.zomato.com/"
        }

    }

    override val readTimeout: Long
        get() = 30

    override fun getToken(): String {
        return ""
    }

    override val writeTimeout: Long
        get() = 30

    override val callTimeout: Long
        get() = 30
    override val isLoggingEnabled: Boolean
        get() = false
}

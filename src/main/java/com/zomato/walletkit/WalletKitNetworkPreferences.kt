package com.zomato.walletkit

import com.zomato.commons.network.NetworkConfig
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.NetworkPreferencesInterface
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Interceptor

/**
 * Network settings of the wallet kit's client. The kit talks to the host app's server, so host,
 * key, agent and device id are the ones the host registered first; the kit adds its own
 * interceptors (wallet auth and identity headers).
 */
class WalletKitNetworkPreferences(
    private val interceptors: ArrayList<Interceptor>
) : NetworkPreferencesInterface {

    private val host: NetworkConfig?
        get() = NetworkConfigHolder.configs.values.firstOrNull()

    // Kept when the host has none, so token refreshes under this tag are still serialised.
    private val refreshInProgress = AtomicBoolean(false)

    override fun getBaseUrl(): String? = host?.baseUrl

    override fun getApiKey(): String? = host?.apiKey

    override fun getUserAgent(): String? = host?.userAgent

    override fun getDeviceId(): String? = host?.deviceId

    override fun getInterceptors(): List<Interceptor> = interceptors

    // The kit's pages act for the signed-in user on the host's server: strict mode makes the holder add the
    // host's common headers, the sign-in tokens among them.
    override fun isStrictMode(): Boolean = true

    override fun getRefreshInProgress(): AtomicBoolean = host?.refreshInProgress ?: refreshInProgress
}

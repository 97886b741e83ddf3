package com.zomato.chatsdk.chatcorekit.network.helpers

import com.zomato.chatsdk.chatcorekit.network.response.getRefreshedTokenFromApi
import com.zomato.commons.network.NetworkConfig2
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each chat request with the current access token; when the server answers 401 (the token
 * timed out) the token is fetched again through the host app and the request is sent once more
 * with the new one. Only one request refreshes at a time; the others wait for it.
 */
class TokenRefreshInterceptor(private val config: NetworkConfig2) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(withToken(chain, config.accessToken))
        if (response.code != 401) return response

        val refreshed = synchronized(LOCK) {
            runBlocking { getRefreshedTokenFromApi() } in 200..299
        }
        if (!refreshed) return response
        response.close()
        return chain.proceed(withToken(chain, config.accessToken))
    }

    private fun withToken(chain: Interceptor.Chain, token: String?) =
        if (token.isNullOrEmpty()) chain.request()
        else chain.request().newBuilder().header(HEADER_ACCESS_TOKEN, token).build()

    companion object {
        private const val HEADER_ACCESS_TOKEN = "X-Access-Token"
        private val LOCK = Any()
    }
}

/*
 * Rewrites each wallet request on its way out. It adds token, company, service, consumer, version,
 * request-id, city and country headers and points the request at a host chosen by the auth type.
 * All shared state comes from the WalletKitUrls companion: communicator, authType and companyId.
 * When no token is stored, or the server answers 403, the request is sent again with a freshly
 * fetched token.
 */
package com.zomato.walletkit

import com.zomato.library.paymentskit.utils.PaymentTokenManager
import com.zomato.walletkit.wallet.utils.WalletAuthType
import com.quavaren.location.LocationHelper
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.HashMap
import java.util.UUID

class WalletAuthInterceptor(val serviceType: String) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Keys and values are typed nullable, but every value put here is non-null, so the !!
        // below holds.
        val headers = HashMap<String?, String?>()
        // A token header goes on only when a communicator is set and a token is stored. The `is`
        // test is true just when authType is non-null, which selects X-PAS-TOKEN. A null authType
        // selects X-Access-Token.
        WalletKitUrls.communicator?.let { communicator ->
            PaymentTokenManager.getToken()?.let { token ->
                if (WalletKitUrls.authType is WalletAuthType) {
                    headers["X-PAS-TOKEN"] = token
                } else {
                    headers["X-Access-Token"] = token
                }
            }
        }
        WalletKitUrls.companyId?.let { headers["x-company-id"] = it }
        headers["x-service-type"] = serviceType
        headers["X-CONSUMER"] = "wallet_android_sdk"
        // Only the first three parts of the version are reported
        headers["X-WALLET-SDK-VERSION"] = "0.23.6.7".split(".").let {
            if (it.size > 3) {
                it.take(3).joinToString(".")
            } else {
                "0.23.6.7"
            }
        }
        // A new id is made per interception, and the retry in proceedWithAuth reuses newRequest,
        // so both attempts carry the same id.
        headers["X-REQUEST-ID"] = UUID.randomUUID().toString()
        WalletKitUrls.communicator?.let { communicator ->
            LocationHelper.getCityId()?.let { headers["X-CITY-ID"] = it }
        }
        WalletKitUrls.communicator?.let {
            headers["X-COUNTRY-ID"] = it.getLocationId().toString()
        }
        val newRequest = chain.request().newBuilder().apply {
            // This uses the same authType test as the token header. Only the host is replaced;
            // scheme, path and query stay as they were.
            val apiKey = if (WalletKitUrls.authType is WalletAuthType) {
                "pay.acme.example"
            } else {
                "api.acme.example"
            }
            url(
                chain.request().url.newBuilder().host(apiKey).build()
            )
        }.apply {
            headers.forEach {
                header(it.key!!, it.value!!)
            }
        }.build()
        // The token is read again here to choose between one attempt and fetch-then-send.
        val existingToken = WalletKitUrls.communicator?.let {
            PaymentTokenManager.getToken()
        }
        // Without a stored token, or when it is rejected, retry with a freshly fetched one
        return if (existingToken.isNullOrEmpty()) {
            proceedWithAuth(newRequest, chain)
        } else {
            val resp = chain.proceed(newRequest)
            // The rejected response is closed first so its body and connection are released before
            // proceed is called a second time.
            if (resp.code == 403) {
                resp.close()
                proceedWithAuth(newRequest, chain)
            } else {
                resp
            }
        }
    }

    /**
     * fetchToken's result replaces any token header already set, since header() overwrites by
     * name. A null fetch becomes "", and a null communicator gives a null token; either way the
     * request goes out unchanged.
     */
    private fun proceedWithAuth(
        newRequest: Request,
        chain: Interceptor.Chain,
    ): Response {
        val token = WalletKitUrls.communicator?.let {
            PaymentTokenManager.fetchToken() ?: ""
        }
        return chain.proceed(newRequest.newBuilder().apply {
            if (!token.isNullOrEmpty()) {
                header(if (WalletKitUrls.authType is WalletAuthType) "X-PAS-TOKEN" else "X-Access-Token", token)
            }
        }.build())
    }
}

/*
 * Holds the in-memory payments token with its lifetime and fetch time, and fetches it in two ways.
 * requestToken enqueues an asynchronous call that updates state and fires a callback only on a
 * changed token. fetchToken blocks on the same endpoint and serves the SDK's token fetcher.
 * fetchPaymentsToken is the entry point for app code and hands the decision to a FetchTokenTask on
 * the background executor. Each step is logged as an app event.
 */
package com.zomato.library.paymentskit.utils

import android.content.Context
import com.application.edition.network.NetworkUtils2
import com.quavaren.snippetregistrykt.protos.PaymentsTokenResponse
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppEventTable
import com.zomato.commons.concurrency.ExecutorHolder
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.library.paymentskit.interfaces.PaymentTokenApi
import payments.zomato.paymentkit.tracking.PaymentTracker
import retrofit2.Call
import retrofit2.Response
import java.lang.ref.WeakReference

object PaymentTokenHelper {

    var token: String = ""
    /**
     * Set together with the fetch time, from expires_in seconds times 1000. Both stay null until a
     * response carries expires_in, and FetchTokenTask treats that as expired.
     */
    var tokenTtlMillis: Long? = null
    var tokenFetchedAtEpochMillis: Long? = null
    private val api = NetworkUtils2.createService(PaymentTokenApi::class.java)
    /**
     * Fixed true, so FetchTokenTask never takes its unconditional-request branch.
     */
    val cacheEnabled: Boolean = true
    /**
     * Built once when the object initialises, from the base URL configured at that time.
     */
    private val tokenUrl: String =
        (NetworkConfigHolder.Accessor.getBaseUrl("EditionProto") + "gw/payments/in/get-sdk-token")

    fun fetchPaymentsToken(
        weakRefContext: WeakReference<Context>,
        postFetchTokenLambda: () -> Unit,
        countryId: String = "1",
        source: String = "default",
        forceRefresh: Boolean = true
    ) {
        ExecutorHolder.backgroundExecutor.execute(
            FetchTokenTask(source, forceRefresh, weakRefContext, countryId, postFetchTokenLambda)
        )
    }

    fun requestToken(source: String, callback: () -> Unit) {
        val call = api.getToken(tokenUrl)
        trackPaymentEvent("payments_token_call_started", source)
        call.enqueue(object : APICallback<PaymentsTokenResponse>() {
            // Failures only log; token state is unchanged and the callback never runs.
            override fun onError(call: Call<PaymentsTokenResponse>, t: Throwable) {
                val errorMessage = t.message.orEmpty()
                Jumbo.sendEvent(
                    AppEventTable.builder()
                        .setEventName("PaymentTokenError")
                        .setVar1(errorMessage)
                        .setSessionId(BasePreferencesManager.getSessionId().toString()).build()
                )
            }

            override fun onSuccess(
                call: Call<PaymentsTokenResponse>,
                response: Response<PaymentsTokenResponse>
            ) {
                trackPaymentEvent("payments_token_call_success", source)
                val newToken = response.body()?.token
                // An identical or missing token skips the callback, so callers are not re-notified
                // for an unchanged token.
                if (newToken != null && token != newToken) {
                    token = newToken
                    trackPaymentEvent(
                        "payments_token_saved",
                        source
                    )
                    callback()
                }

                // TTL and fetch time refresh whenever expires_in is present, even when the token
                // itself was unchanged.
                response.body()?.let {
                    val expiresInSec = it.expires_in

                    if (expiresInSec != null) {
                        tokenTtlMillis = expiresInSec.toLong() * 1000
                        tokenFetchedAtEpochMillis = System.currentTimeMillis()
                    }
                }

            }
        })

    }

    /**
     * Blocking, so it must not run on the main thread. A missing body stores an empty token and a
     * null TTL, then returns null. Any exception is logged and returns an empty string without
     * touching state.
     */
    fun fetchToken(): String? {
        try {
            trackPaymentEvent("payments_token_call_started")
            val call = api.getToken(tokenUrl)
            val response = call.execute()
            val body = response.body()
            val newToken = body?.token
            val expiresInSec = body?.expires_in
            trackPaymentEvent("payments_token_call_success")
            token = newToken.orEmpty()
            tokenTtlMillis = expiresInSec?.toLong()?.times(1000)
            tokenFetchedAtEpochMillis = System.currentTimeMillis()
            PaymentTracker.trackEvent("payments_token_saved")

            return newToken
        } catch (e: Exception) {
            val errorMessage = e.message.orEmpty()
            Jumbo.sendEvent(
                AppEventTable.builder()
                    .setEventName("PaymentSDKTokenError")
                    .setVar1(errorMessage)
                    .setSessionId(BasePreferencesManager.getSessionId().toString()).build()
            )
            return ""
        }
    }

    private fun trackPaymentEvent(eventType: String, source: String? = null) {
        Jumbo.sendEvent(
            AppEventTable.builder()
                .setEventName(eventType)
                .setVar1(source)
                .setVar2(null)
                .setVar3(null)
                .setVar4(null)
                .setVar5(null)
                .build()
        )
    }
}

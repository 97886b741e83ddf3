/*
 * Runnable that decides whether to ask PaymentTokenHelper for a new token. When a changed token
 * arrives, it rebuilds a PaymentKit and runs the caller's lambda. It holds the PaymentTokenHelper
 * lock only while deciding and starting the request, and the reply arrives later.
 */
package com.zomato.library.paymentskit.utils

import android.content.Context
import com.zomato.library.paymentskit.PaymentKit
import com.zomato.library.paymentskit.models.PaymentKitConfig
import java.lang.ref.WeakReference

class FetchTokenTask(
    private val source: String,
    private val forceRefresh: Boolean,
    private val weakRefContext: WeakReference<Context>,
    private val countryId: String,
    private val postFetchTokenLambda: () -> Unit
) : Runnable {

    override fun run() {
        synchronized(PaymentTokenHelper) {
            // Runs only from requestToken's success path on a changed token. The PaymentKit is
            // built only if the context is still reachable, but the lambda runs either way.
            val callback = {
                weakRefContext.get()?.let {
                    PaymentKit(
                        it,
                        PaymentKitConfig(
                            "ED_DINING",
                            countryId
                        ),
                        true
                    )
                }
                postFetchTokenLambda()
            }

            if (!PaymentTokenHelper.cacheEnabled) {
                PaymentTokenHelper.requestToken(source, callback)
                return@synchronized
            }

            // With forceRefresh set, a request goes out only once the token is within five minutes
            // of expiry; without it, a request is always made.
            if (forceRefresh) {

                val ttlMillis = PaymentTokenHelper.tokenTtlMillis
                val now = System.currentTimeMillis()

                // Example: a token fetched at 1,000,000 ms with a TTL of 3,600,000 ms gives
                // 4,300,000, so requests resume from 4,300,001 ms. A missing TTL or fetch time
                // gives 0, which any current time exceeds.
                val refreshAfter = if (ttlMillis != null) {
                    PaymentTokenHelper.tokenFetchedAtEpochMillis?.let {
                        it + ttlMillis - 5 * 60 * 1000 // 5 minutes before expiry
                    } ?: 0L
                } else {
                    0L // No expiry means we don't know, so invalidate anyway
                }

                if (now > refreshAfter) {
                    PaymentTokenHelper.requestToken(source, callback)
                }
            } else {
                PaymentTokenHelper.requestToken(source, callback)
            }

        }
    }

}

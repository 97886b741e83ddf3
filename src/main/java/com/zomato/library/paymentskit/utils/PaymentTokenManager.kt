package com.zomato.library.paymentskit.utils

import android.content.Context
import java.lang.ref.WeakReference

/**
 * The payments token as the app and the wallet see it; the fetching and caching are
 * PaymentTokenHelper's.
 */
object PaymentTokenManager {

    /** The stored token, or null before one has been fetched. */
    fun getToken(): String? = PaymentTokenHelper.token.takeIf { it.isNotEmpty() }

    /** Blocking; see PaymentTokenHelper.fetchToken. */
    fun fetchToken(): String? = PaymentTokenHelper.fetchToken()

    fun fetchPaymentsToken(
        weakRefContext: WeakReference<Context>,
        postFetchTokenLambda: () -> Unit,
        countryId: Int = 1
    ) {
        PaymentTokenHelper.fetchPaymentsToken(weakRefContext, postFetchTokenLambda, countryId.toString())
    }
}

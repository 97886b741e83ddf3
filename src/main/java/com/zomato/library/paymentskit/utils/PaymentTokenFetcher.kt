/*
 * Supplies the SDK a token by blocking fetch, turning null into an empty string.
 */
package com.zomato.library.paymentskit.utils

import payments.zomato.paymentkit.common.TokenFetcher

object PaymentTokenFetcher : TokenFetcher() {

    override fun doInBackground(): String = PaymentTokenHelper.fetchToken().orEmpty()
}

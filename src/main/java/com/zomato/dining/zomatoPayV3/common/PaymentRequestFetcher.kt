package com.zomato.dining.zomatoPayV3.common

import payments.zomato.paymentkit.basePaymentHelper.PlaceOrderResponse

/** Places the payment order of a cart with the given request params. */
interface PaymentRequestFetcher {
    suspend fun placeOrder(params: HashMap<String, String>): PlaceOrderResponse?
}

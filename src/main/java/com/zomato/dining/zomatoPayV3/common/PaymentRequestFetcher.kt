package com.zomato.dining.zomatoPayV3.common

import payments.zomato.paymentkit.basePaymentHelper.PlaceOrderResponse

/** Places the payment order of a cart with the given request params. */
interface PaymentRequestFetcher {
    suspend fun placeOrder(params: HashMap<String, String>): PlaceOrderResponse?

    /** The order's payment status for one poll (service type, order id and retry count). */
    suspend fun fetchPaymentStatus(params: HashMap<String, String?>): Any?
}

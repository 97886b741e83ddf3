package com.zomato.dining.zomatoPayV3.network

import com.zomato.dining.zomatoPayV3.common.PaymentRequestFetcher
import java.io.Serializable
import payments.zomato.paymentkit.basePaymentHelper.PlaceOrderResponse

/** The cart's server calls; each takes the postback params as form fields. */
interface CartApi : PaymentRequestFetcher {

    // The order is placed by submitting the payment form.
    override suspend fun placeOrder(params: HashMap<String, String>): PlaceOrderResponse? =
        fetchForm(params) as? PlaceOrderResponse

    // Params without a value are left out of the status request.
    override suspend fun fetchPaymentStatus(params: HashMap<String, String?>): Any? =
        getPaymentStatus(HashMap<String, String>().apply { params.forEach { (k, v) -> if (v != null) put(k, v) } })

    suspend fun fetchForm(postBackParams: HashMap<String, String>): Any?

    suspend fun getPaymentStatus(postBackParams: HashMap<String, String>?): Serializable?

    suspend fun fetchPaymentConfirmationDialogData(postBackParams: HashMap<String, String>): Any?

    suspend fun fetchCart(postBackParams: HashMap<String, String>): Any?
}

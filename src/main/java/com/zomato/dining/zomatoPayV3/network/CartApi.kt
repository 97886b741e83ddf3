package com.zomato.dining.zomatoPayV3.network

import java.io.Serializable

/** The cart's server calls; each takes the postback params as form fields. */
interface CartApi {
    suspend fun fetchForm(postBackParams: HashMap<String, String>): Any?

    suspend fun getPaymentStatus(postBackParams: HashMap<String, String>?): Serializable?

    suspend fun fetchPaymentConfirmationDialogData(postBackParams: HashMap<String, String>): Any?

    suspend fun fetchCart(postBackParams: HashMap<String, String>): Any?
}

/*
 * Turns a string map into a form-encoded body and posts it through ZomatoPayV3Service, with one
 * method for each endpoint. Every method builds its body in the same way. Only fetchCart adds
 * version headers, and only getPaymentStatus unwraps its result to the inner response field.
 */
package com.zomato.dining.zomatoPayV3.network

import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.dining.zomatoPayV3.ZomatoPayV3Service
import java.io.Serializable
import okhttp3.FormBody

class ZomatoPayV3FetcherImpl(private val service: ZomatoPayV3Service): CartApi {

    override suspend fun fetchForm(postBackParams: HashMap<String, String>): Any? {

        val reqBodyBuilder = FormBody.Builder()
        // Each entry becomes a form field in HashMap iteration order, and an empty map gives an
        // empty body; the !! cannot fail, because every key comes from the map itself.
        if (!postBackParams.isEmpty()) {
            for (key in postBackParams.keys) {
                val value = postBackParams[key]!!
                reqBodyBuilder.add(key, value)
            }
        }
        val reqBody = reqBodyBuilder.build()
        return service.makePayment(reqBody)
    }

    override suspend fun getPaymentStatus(
        postBackParams: HashMap<String, String>?
    ): Serializable? {

        val reqBodyBuilder = FormBody.Builder()
        // Unlike the other methods this accepts null, which gives an empty form body.
        if (!postBackParams.isNullOrEmpty()) {
            for (key in postBackParams.keys) {
                val value = postBackParams[key]!!
                reqBodyBuilder.add(key, value)
            }
        }
        val reqBody = reqBodyBuilder.build()
        val baseResponse = service.fetchTransactionStatus(reqBody)
        // The wrapper is dropped, and only its response field reaches the caller.
        return baseResponse.response
    }

    override suspend fun fetchPaymentConfirmationDialogData(
        postBackParams: HashMap<String, String>
    ): Any? {

        val reqBodyBuilder = FormBody.Builder()
        if (!postBackParams.isEmpty()) {
            for (key in postBackParams.keys) {
                val value = postBackParams[key]!!
                reqBodyBuilder.add(key, value)
            }
        }
        val reqBody = reqBodyBuilder.build()
        return service.fetchPaymentConfirmation(reqBody)
    }

    override suspend fun fetchCart(postBackParams: HashMap<String, String>): Any? {
        val reqBodyBuilder = FormBody.Builder()
        if (!postBackParams.isEmpty()) {
            for (key in postBackParams.keys) {
                val value = postBackParams[key]!!
                reqBodyBuilder.add(key, value)
            }
        }
        val reqBody = reqBodyBuilder.build()
        // Headers from NetworkUtils.getVersionMap go only with cart page requests.
        val headers = NetworkUtils.getVersionMap();
        return service.fetchCartPage(reqBody, headers)
    }
}

package com.zomato.cartkit.genericcartV2

import com.zomato.cartkit.basecart.CartDataSource
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.Resource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

class GenericCartDataFetcher(val tag: String, val initModel: GenericCartInitModel?): CartDataSource {
    /**
     * Created on first call, so a fetcher that never makes a request builds no service.
     */
    private val service by lazy {
        RetrofitHelper.createService(GenericCartApi::class.java, tag)
    }

    suspend fun fetchCart(map: HashMap<String, Any?>): GenericCartPageResponse =
        withContext(Dispatchers.IO) {
            // Throws NullPointerException when no init model was given.
            service.fetchCart(initModel!!.cartApi, map, hashMapOf())
        }

    suspend fun placeOrder(map: HashMap<String, Any?>): GenericCartPlaceOrderResponse {
        // Fails with a plain exception rather than calling the service without a place-order
        // endpoint.
        if (initModel == null) {
            throw Exception("init model is null")
        }
        return withContext(Dispatchers.IO) {
            service.placeOrder(initModel.placeOrderApi, map)
        }
    }

    /**
     * Places the order with the manager's request body; a failed call (network, server or a
     * missing place-order endpoint) comes back as an error with its message, not as a throw.
     */
    suspend fun placeOrderBlock(manager: GenericCartManager, body: Map<String, Any?>): Resource<GenericCartPlaceOrderResponse> =
        try {
            Resource.success(placeOrder(HashMap(body)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.error(e.message)
        }

    /** Loads the cart page with the given params; a failed call comes back as an error. */
    suspend fun getCartResultsBlock(params: HashMap<String, Any?>, manager: GenericCartManager): Resource<GenericCartPageResponse> =
        try {
            Resource.success(fetchCart(params))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.error(e.message)
        }

    suspend fun fetchPaymentStatus(postBodyMap: HashMap<String, Any?>): GenericCartPaymentStatusResponse =
        withContext(Dispatchers.IO) {
            // Like fetchCart, a null init model throws here.
            service.fetchPaymentStatus(initModel!!.pollingApi, postBodyMap)
        }
}

/*
 * Declares the Retrofit calls behind the wallet dashboard and its add money cart. No annotation
 * carries a path; each method takes the whole URL through @Url, so the caller picks the endpoint
 * on every call. GET calls send their map as query parameters, and POST calls send it as the
 * request body. Each returns a Response, so an HTTP error status comes back to the caller rather
 * than being thrown.
 */
package com.zomato.walletkit.wallet.dashboard.domainComponents

import com.zomato.walletkit.wallet.cart.ZWalletCartApiData
import com.zomato.walletkit.wallet.cart.ZWalletCartPaymentStatusResponse
import com.zomato.walletkit.wallet.cart.ZWalletCartPlaceOrderResponse
import com.zomato.walletkit.wallet.dashboard.ZMoneyTransactionsData
import com.zomato.walletkit.wallet.dashboard.ZWalletDashboardPageData
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface DashboardApiService {
    @GET
    suspend fun getTransactions(
        @Url fullEndpoint: String,
        @QueryMap params: HashMap<String, String>
    ): Response<ZMoneyTransactionsData>

    @POST
    suspend fun getDashboard(
        @Url fullEndpoint: String,
        @Body params: HashMap<String, String>
    ): Response<ZWalletDashboardPageData>

    /**
     * Unlike the other POST calls, the body map takes Any values and the URL comes second.
     */
    @POST
    suspend fun updateCart(
        @Body params: HashMap<String, Any>,
        @Url fullEndpoint: String?
    ): Response<ZWalletCartApiData>

    @GET
    suspend fun getPaymentStatus(
        @Url fullEndpoint: String?,
        @QueryMap params: Map<String, String>
    ): Response<ZWalletCartPaymentStatusResponse>

    @POST
    suspend fun placeOrder(
        @Body params: HashMap<String, String>,
        @Url fullEndpoint: String?
    ): Response<ZWalletCartPlaceOrderResponse>

}

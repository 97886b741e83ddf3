/*
 * Abstraction the dashboard uses to fetch its page, its transactions and the add money cart, with
 * DashboardRemoteDataSourceImpl as the network implementation.
 */
package com.zomato.walletkit.wallet.dashboard.domainComponents

import com.zomato.walletkit.wallet.cart.ZWalletCartApiData
import com.zomato.walletkit.wallet.dashboard.ZMoneyTransactionsData
import com.zomato.walletkit.wallet.dashboard.ZWalletDashboardPageData
import java.util.HashMap
import retrofit2.Response

interface DashboardFetcher {

    suspend fun getDashboard(params: HashMap<String, String>): Response<ZWalletDashboardPageData>
    /**
     * checkoutUrl is the full URL to post to, and fetchCartData below reuses this call.
     */
    suspend fun updateCart(checkoutUrl: String, params: HashMap<String, Any>): Response<ZWalletCartApiData>
    suspend fun getTransactions(params: HashMap<String, String>): Response<ZMoneyTransactionsData>

    // The add money cart is fetched from the endpoint the cart names.
    suspend fun fetchCartData(endPoint: String, params: HashMap<String, Any>): Response<ZWalletCartApiData> =
        updateCart(endPoint, params)
}

/*
 * Network implementation of DashboardFetcher built on DashboardApiService. For the dashboard,
 * transactions, place-order and payment-status calls, it builds the full URL with
 * EndpointUrls.buildEndpointUrl from an endpoint type and the serviceType given at construction.
 * It then hands the caller's map unchanged to the matching Retrofit method. Cart updates use the
 * URL the caller passes instead. Responses are returned exactly as received, with no status checks
 * or retries here.
 */
package com.zomato.walletkit.wallet.dashboard.domainComponents

import com.zomato.walletkit.wallet.cart.ZWalletCartPaymentStatusResponse
import com.zomato.walletkit.wallet.cart.ZWalletCartPlaceOrderResponse
import com.zomato.walletkit.EndpointUrls
import com.zomato.walletkit.WalletKitEndpointType
import com.zomato.walletkit.wallet.cart.ZWalletCartApiData
import com.zomato.walletkit.wallet.dashboard.ZMoneyTransactionsData
import com.zomato.walletkit.wallet.dashboard.ZWalletDashboardPageData
import java.util.HashMap
import retrofit2.Response

class DashboardRemoteDataSourceImpl constructor(private val service: DashboardApiService, serviceType: String) : DashboardFetcher {
    /**
     * Used for every URL built below, so one instance keeps targeting the same service type.
     */
    private val serviceType: String = serviceType
    override suspend fun getTransactions(params: HashMap<String, String>): Response<ZMoneyTransactionsData> {
        val fullFunctionEndpoint = EndpointUrls.buildEndpointUrl(
            endPointType = WalletKitEndpointType.TRANSACTIONS_ENDPOINT,
            serviceType = serviceType
        )
        return service.getTransactions(fullEndpoint = fullFunctionEndpoint, params = params)
    }

    override suspend fun getDashboard(params: HashMap<String, String>): Response<ZWalletDashboardPageData> {
        val fullFunctionEndpoint = EndpointUrls.buildEndpointUrl(
            endPointType = WalletKitEndpointType.DASHBOARD_ENDPOINT,
            serviceType = serviceType
        )
        return service.getDashboard(fullEndpoint = fullFunctionEndpoint, params = params)
    }

    override suspend fun updateCart(
        checkoutUrl: String,
        params: HashMap<String, Any>
    ): Response<ZWalletCartApiData> {
        // checkoutUrl is sent as is and does not go through buildEndpointUrl.
        return service.updateCart(fullEndpoint = checkoutUrl, params = params)
    }

    // The add money cart's order and the status of its payment.
    suspend fun placeOrder(params: HashMap<String, String>): Response<ZWalletCartPlaceOrderResponse> =
        service.placeOrder(
            params = params,
            fullEndpoint = EndpointUrls.buildEndpointUrl(serviceType, WalletKitEndpointType.ADD_MONEY_CART_MAKE_ENDPOINT)
        )

    /**
     * Sends its map as the query parameters of a GET, unlike placeOrder, which posts its map as
     * the body.
     */
    suspend fun getPaymentStatus(params: Map<String, String>): Response<ZWalletCartPaymentStatusResponse> =
        service.getPaymentStatus(
            fullEndpoint = EndpointUrls.buildEndpointUrl(serviceType, WalletKitEndpointType.ADD_MONEY_CART_PAYMENT_STATUS_ENDPOINT),
            params = params
        )
}

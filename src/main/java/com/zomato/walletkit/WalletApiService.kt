/*
 * Retrofit API with one POST that registers the wallet SDK and returns the server's init response.
 */
package com.zomato.walletkit

import payments.zomato.paymentkit.models.initializesdk.InitResponse
import payments.zomato.paymentkit.network.NetworkResponse

interface WalletApiService {

    @retrofit2.http.POST("gw/payments/in/wallet_sdk/configure")
    suspend fun configure(): retrofit2.Response<NetworkResponse<InitResponse>>
}

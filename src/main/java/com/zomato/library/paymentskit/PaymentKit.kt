/*
 * Builds the payment SDK entry point. It hands PaymentKitBase the application context, the
 * config's flow type and country, the cached token, a token fetcher, a tracker and optional
 * environment overrides. The overrides are read from developer-option preferences each time a
 * PaymentKit is constructed, so a preference change applies only to the next instance built.
 */
package com.zomato.library.paymentskit

import android.content.Context
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.library.paymentskit.devoptions.DevOptionsAuth
import com.zomato.library.paymentskit.models.PaymentKitConfig
import com.zomato.library.paymentskit.utils.PaymentTokenFetcher
import com.zomato.library.paymentskit.utils.PaymentTokenHelper
import payments.zomato.paymentkit.models.EnvironmentData
import payments.zomato.paymentkit.paymentszomato.utils.PaymentKitBase

/**
 * The token argument is read from PaymentTokenHelper when this constructor runs. A kit built
 * before a fetch completes gets whatever token the helper held at that moment.
 */
class PaymentKit(context: Context, paymentKitConfig: PaymentKitConfig, debugMode : Boolean = false) :
    PaymentKitBase(
        context.applicationContext,
        paymentKitConfig.flowType,
        paymentKitConfig.country,
        PaymentTokenHelper.token,
        PaymentTokenFetcher,
        PaymentTrackingHelper,
        environmentData(), debugMode,
        "11"
    ) {
    companion object {
        /**
         * Returns null, which leaves the base class on its own environment, unless both the
         * payments and wine cellar base URLs are non-blank. The payments URL has a non-blank
         * default, so in practice the wine cellar preference decides. Each auth value is null
         * unless its user and password are both set. The client URL, cookie and gateway URL pass
         * through as read.
         */
        private fun environmentData(): EnvironmentData? {
            val paymentsBaseUrl = BasePreferencesManager.getString("dev_options_payments_base_url", "https://payments-preprod.zomato.com/v2/sdk/")
            val paymentsUser = BasePreferencesManager.getString("dev_options_payments_username", null)
            val paymentsPass = BasePreferencesManager.getString("dev_options_payments_password", null)
            val wineBaseUrl = BasePreferencesManager.getString("dev_options_winecellar_base_url", null)
            val wineUser = BasePreferencesManager.getString("dev_options_winecellar_username", null)
            val winePass = BasePreferencesManager.getString("dev_options_winecellar_password", null)
            val cltBaseUrl = BasePreferencesManager.getString("dev_options_client_base_url", null)
            val cltUser = BasePreferencesManager.getString("dev_options_client_username", null)
            val cltPass = BasePreferencesManager.getString("dev_options_client_password", null)
            val cltCookie = BasePreferencesManager.getString("dev_options_client_cookie", null)
            val gatewayBaseUrl =
                BasePreferencesManager.getString("dev_options_gateway_base_url", "https://payments-preprod.zomato.com")

            return if (!paymentsBaseUrl.isNullOrBlank() && !wineBaseUrl.isNullOrBlank()) {
                EnvironmentData(
                    paymentBaseUrl = paymentsBaseUrl,
                    paymentAuth = DevOptionsAuth.basicAuth(paymentsUser, paymentsPass),
                    wineCellarBaseUrl = wineBaseUrl,
                    wineCellarAuth = DevOptionsAuth.basicAuth(wineUser, winePass),
                    clientBaseUrl = cltBaseUrl,
                    clientAuth = DevOptionsAuth.basicAuth(cltUser, cltPass),
                    clientCookie = cltCookie,
                    gatewayBaseUrl = gatewayBaseUrl
                )
            } else {
                null
            }
        }
    }
}

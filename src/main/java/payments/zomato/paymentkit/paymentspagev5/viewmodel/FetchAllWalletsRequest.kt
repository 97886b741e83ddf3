/*
 * Builds the wallet-list request form from the page type and a global flag. It fetches the list
 * and passes the response body to the view model.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentszomato.utils.addField

internal suspend fun PaymentsOptionsViewModelImpl.fetchAllWalletsRequest() {
    val body = initModel.pageType.let {
        FormBody.Builder()
            .apply {
                // On the MANAGE page the form holds payment_settings_page=true plus the v5 flag,
                // and on other pages only the v5 flag.
                if (it == PaymentOptionsPageType.MANAGE) {
                    addField("payment_settings_page", "true")
                }
                addField(
                    "payment_method_v5_enable",
                    PaymentKitConfig.payment_method_v5_enabled.toString()
                )
            }.build()
    }
    val response = fetcher.getAllWallets(body)
    // The body is handed over as is, also when the request failed
    handleAllWalletsResponseData(response.body())
}

/*
 * Implements PaymentOptionsApi by forwarding each call to the PaymentOptionsService held in the
 * constructor and returning its Response unchanged. Most methods pass the form body straight
 * through. The two that accept headers first turn a null map into an empty one, and the page fetch
 * passes the caller's full URL. The service method behind each page request is named in its body
 * and often differs from the request's own name.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import okhttp3.FormBody
import payments.zomato.paymentkit.cards.response.CardResponse
import payments.zomato.paymentkit.models.GSONGenericResponseObject
import payments.zomato.paymentkit.models.GsonGenericRemoveWalletResponse
import payments.zomato.paymentkit.network.NetworkResponse
import payments.zomato.paymentkit.paymentspagev5.api.PaymentOptionsService
import payments.zomato.paymentkit.paymentspagev5.data.GetAllWalletsResponseWrapper
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponseWrapper
import payments.zomato.paymentkit.upicollect.dto.response.AddVpaResponse
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse
import payments.zomato.paymentkit.wallets.GsonGenericLinkWalletResponse
import retrofit2.Response

class PaymentOptionsRemoteSourceImpl(
    val service: PaymentOptionsService
) : PaymentOptionsApi {
    override suspend fun fetchPaymentOptionsPage(
        url: String,
        formBody: FormBody
    ): Response<PaymentOptionsPageResponseWrapper> {
        // postToUrl gets the absolute URL built by the caller, so no base URL is added here.
        return service.postToUrl(url, formBody)
    }

    override suspend fun linkWallet(formBody: FormBody): Response<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer> {
        return service.linkWallet(formBody)
    }

    override suspend fun updateBankStatus(formBody: FormBody): Response<GSONGenericResponseObject.GsonGenericResponseContainer> {
        // The bank status change goes out through the service's paymentPrefOverride call.
        return service.paymentPrefOverride(formBody)
    }

    override suspend fun removeWallet(formBody: FormBody): Response<GsonGenericRemoveWalletResponse.GsonGenericRemoveWalletResponseContainer> {
        return service.removeWallet(formBody)
    }

    override suspend fun fetchCards(formBody: FormBody): Response<NetworkResponse<CardResponse>> {
        // The card request is backed by the service's removeCard endpoint, and the interface's
        // removeCard default reaches it through this method.
        return service.removeCard(formBody)
    }

    override suspend fun updateWalletPreference(formBody: FormBody): Response<GSONGenericResponseObject.GsonGenericResponseContainer> {
        // Backed by the service's removeUserVpa call, which the interface's removeVpa default also
        // reaches.
        return service.removeUserVpa(formBody)
    }

    override suspend fun verifyUpiCollect(formBody: FormBody): Response<AddVpaResponse.ResponseContainer> {
        return service.verifyAndSaveVpa(formBody)
    }

    override suspend fun fetchPaymentOptionsWithFilters(
        formBody: FormBody,
        headers: Map<String, String>?
    ): Response<PaymentOptionsPageResponseWrapper> {
        // A null map becomes an empty one, so the service call receives a non-null header map.
        val h = headers ?: mapOf()
        return service.getPaymentMethods(formBody, h)
    }

    override suspend fun addWallet(
        formBody: FormBody,
        headers: Map<String, String>?
    ): Response<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer> {
        // As in the filtered page fetch, a null map is sent as an empty one.
        val h = headers ?: mapOf()
        return service.addWallet(formBody, h)
    }

    override suspend fun fetchAllWallets(formBody: FormBody): Response<GetAllWalletsResponseWrapper> {
        return service.getAllWallets(formBody)
    }
}

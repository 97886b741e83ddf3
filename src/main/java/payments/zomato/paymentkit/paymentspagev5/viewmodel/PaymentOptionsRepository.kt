/*
 * Forwards the view model's calls to the page's Retrofit API. That API is the api package's
 * PaymentOptionsApi, imported here as PaymentOptionsService so its name does not clash with the
 * PaymentOptionsApi this class implements. Each suspend method sends its form body once and
 * returns the raw Response; nothing catches exceptions, so a failure the service throws reaches
 * the caller.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import okhttp3.FormBody
import payments.zomato.paymentkit.cards.response.CardResponse
import payments.zomato.paymentkit.models.GSONGenericResponseObject
import payments.zomato.paymentkit.models.GsonGenericRemoveWalletResponse
import payments.zomato.paymentkit.network.NetworkResponse
import payments.zomato.paymentkit.paymentspagev5.data.GetAllWalletsResponseWrapper
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponseWrapper
import payments.zomato.paymentkit.upicollect.dto.response.AddVpaResponse
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse
import payments.zomato.paymentkit.wallets.GsonGenericLinkWalletResponse
import retrofit2.Response
import payments.zomato.paymentkit.paymentspagev5.api.PaymentOptionsApi as PaymentOptionsService

/**
 * The payments page's calls, each passed to the page's Retrofit API the way
 * [PaymentOptionsRemoteSourceImpl] passes them to its service; callers check status and body.
 */
class PaymentOptionsRepository(
    private val service: PaymentOptionsService
) : PaymentOptionsApi {
    /**
     * The page can be posted to any url the caller supplies, rather than to one fixed endpoint, so
     * the server decides which page loads.
     */
    override suspend fun fetchPaymentOptionsPage(
        url: String,
        formBody: FormBody
    ): Response<PaymentOptionsPageResponseWrapper> = service.postToUrl(url, formBody)

    /**
     * The result is returned untouched; the caller reads the link outcome from its container.
     */
    override suspend fun linkWallet(formBody: FormBody): Response<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer> =
        service.linkWallet(formBody)

    override suspend fun updateBankStatus(formBody: FormBody): Response<GSONGenericResponseObject.GsonGenericResponseContainer> =
        service.paymentPrefOverride(formBody)

    /**
     * Makes one request per call with no retry; a repeated call sends the form again.
     */
    override suspend fun removeWallet(formBody: FormBody): Response<GsonGenericRemoveWalletResponse.GsonGenericRemoveWalletResponseContainer> =
        service.removeWallet(formBody)

    override suspend fun fetchCards(formBody: FormBody): Response<NetworkResponse<CardResponse>> =
        service.removeCard(formBody)

    override suspend fun updateWalletPreference(formBody: FormBody): Response<GSONGenericResponseObject.GsonGenericResponseContainer> =
        service.removeUserVpa(formBody)

    /**
     * The VPA in the form body is both verified and saved by one server call.
     */
    override suspend fun verifyUpiCollect(formBody: FormBody): Response<AddVpaResponse.ResponseContainer> =
        service.verifyAndSaveVpa(formBody)

    /**
     * Null headers become an empty map, so the service always gets a non-null header map, and an
     * empty one adds no headers.
     */
    override suspend fun fetchPaymentOptionsWithFilters(
        formBody: FormBody,
        headers: Map<String, String>?
    ): Response<PaymentOptionsPageResponseWrapper> = service.getPaymentMethods(formBody, headers ?: mapOf())

    /**
     * The same rule holds here: null headers are sent as an empty map.
     */
    override suspend fun addWallet(
        formBody: FormBody,
        headers: Map<String, String>?
    ): Response<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer> =
        service.addWallet(formBody, headers ?: mapOf())

    /**
     * The body comes back wrapped in GetAllWalletsResponseWrapper, so callers unwrap its
     * "response" field themselves.
     */
    override suspend fun fetchAllWallets(formBody: FormBody): Response<GetAllWalletsResponseWrapper> =
        service.getAllWallets(formBody)
}

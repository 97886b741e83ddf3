/*
 * Declares the network calls the payment options page makes. Each is a suspending call that takes
 * a form body and returns the raw Retrofit Response with its parsed body. The abstract methods are
 * what an implementation such as PaymentOptionsRemoteSourceImpl supplies. The default methods at
 * the bottom only rename or adapt them, so the view model can call either name and reach the same
 * request. The filtered page fetch and the add-wallet call also take an optional header map.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import okhttp3.FormBody
import payments.zomato.paymentkit.network.ApiResponse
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

interface PaymentOptionsApi {
    /**
     * The URL is passed whole on each call rather than fixed on the service, so the caller chooses
     * the endpoint; the view model builds it from the configured base URL and the init model's
     * endpoint.
     */
    suspend fun fetchPaymentOptionsPage(
        url: String,
        formBody: FormBody
    ): Response<PaymentOptionsPageResponseWrapper>

    suspend fun linkWallet(
        formBody: FormBody
    ): Response<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer>

    suspend fun updateBankStatus(
        formBody: FormBody
    ): Response<GSONGenericResponseObject.GsonGenericResponseContainer>

    suspend fun removeWallet(
        formBody: FormBody
    ): Response<GsonGenericRemoveWalletResponse.GsonGenericRemoveWalletResponseContainer>

    suspend fun fetchCards(
        formBody: FormBody
    ): Response<NetworkResponse<CardResponse>>

    suspend fun updateWalletPreference(
        formBody: FormBody
    ): Response<GSONGenericResponseObject.GsonGenericResponseContainer>

    suspend fun verifyUpiCollect(
        formBody: FormBody
    ): Response<AddVpaResponse.ResponseContainer>

    /**
     * headers may be null; the implementation turns null into an empty map before sending.
     */
    suspend fun fetchPaymentOptionsWithFilters(
        formBody: FormBody,
        headers: Map<String, String>?
    ): Response<PaymentOptionsPageResponseWrapper>

    /**
     * headers may be null here too, and it is handled the same way.
     */
    suspend fun addWallet(
        formBody: FormBody,
        headers: Map<String, String>?
    ): Response<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>

    suspend fun fetchAllWallets(
        formBody: FormBody
    ): Response<GetAllWalletsResponseWrapper>

    // The names the page's requests call: the page itself, and all wallets (from the page's post
    // params, each sent as its string form; the service knows the wallets URL).
    suspend fun fetchOptions(url: String, formBody: FormBody): Response<PaymentOptionsPageResponseWrapper> =
        fetchPaymentOptionsPage(url, formBody)

    /**
     * Returns the full Response, unlike the map overload below, which hands back only the parsed
     * body.
     */
    suspend fun getAllWallets(formBody: FormBody): Response<GetAllWalletsResponseWrapper> = fetchAllWallets(formBody)

    /**
     * Each map value goes in as its toString() text, so a Boolean true is sent as "true". Retrofit
     * leaves body() null for an unsuccessful response, so callers get null in that case and must
     * handle it.
     */
    suspend fun getAllWallets(baseUrl: String, postParams: Map<String, Any>): GetAllWalletsResponseWrapper? =
        fetchAllWallets(
            FormBody.Builder().apply { postParams.forEach { (key, value) -> add(key, value.toString()) } }.build()
        ).body()

    // The card removal; the server answers it in the envelope fetchCards reads.
    suspend fun removeCard(formBody: FormBody): Response<ApiResponse<CardResponse>> = fetchCards(formBody)

    // The rest under the page's names: the UPI id added and removed, and the page with its filters.
    suspend fun addVpa(formBody: FormBody): Response<AddVpaResponse.ResponseContainer> = verifyUpiCollect(formBody)

    suspend fun removeVpa(formBody: FormBody): Response<GSONGenericResponseObject.GsonGenericResponseContainer> =
        updateWalletPreference(formBody)

    suspend fun fetchPaymentOptions(formBody: FormBody, headers: Map<String, String>?): Response<PaymentOptionsPageResponseWrapper> =
        fetchPaymentOptionsWithFilters(formBody, headers)
}

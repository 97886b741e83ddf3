/*
 * Declares the Retrofit endpoints used by the payments page: fetching payment methods, listing,
 * linking, adding and removing wallets, removing cards and VPAs, verifying VPAs and overriding the
 * payment preference. Every call is a suspend POST that takes a prebuilt RequestBody, such as a
 * FormBody from PaymentOptionsUtils. Each returns a Retrofit Response, so callers must check the
 * HTTP status and body themselves.
 */
package payments.zomato.paymentkit.paymentspagev5.api

import okhttp3.RequestBody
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
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface PaymentOptionsApi {

    /**
     * A path with a leading slash resolves from the host root of the base URL and replaces any
     * path the base URL has. Extra headers are passed per call through the map.
     */
    @POST("/v2/sdk/get_payment_methods_v5")
    suspend fun getPaymentMethods(
        @Body body: RequestBody,
        @HeaderMap header: Map<String, String>
    ): Response<PaymentOptionsPageResponseWrapper>

    /**
     * Posts to a URL the caller gives, either absolute or resolved against the base URL, yet
     * parses the reply as the same wrapper as getPaymentMethods, so that endpoint must return the
     * same shape.
     */
    @POST
    suspend fun postToUrl(
        @Url url: String,
        @Body body: RequestBody
    ): Response<PaymentOptionsPageResponseWrapper>

    @POST("/v2/sdk/get_all_wallets")
    suspend fun getAllWallets(
        @Body body: RequestBody
    ): Response<GetAllWalletsResponseWrapper>

    @POST("/v2/sdk/link_wallet")
    suspend fun linkWallet(
        @Body body: RequestBody
    ): Response<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer>

    /**
     * Besides getPaymentMethods, this is the only call here that takes extra headers.
     */
    @POST("/v2/sdk/add_wallet")
    suspend fun addWallet(
        @Body body: RequestBody,
        @HeaderMap header: Map<String, String>
    ): Response<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>

    @POST("/v2/sdk/remove_wallet")
    suspend fun removeWallet(
        @Body body: RequestBody
    ): Response<GsonGenericRemoveWalletResponse.GsonGenericRemoveWalletResponseContainer>

    /**
     * Unlike the others, this reply is wrapped in the generic NetworkResponse type around
     * CardResponse.
     */
    @POST("/v2/sdk/remove_card")
    suspend fun removeCard(
        @Body body: RequestBody
    ): Response<NetworkResponse<CardResponse>>

    @POST("/v2/sdk/payment_pref_override")
    suspend fun paymentPrefOverride(
        @Body body: RequestBody
    ): Response<GSONGenericResponseObject.GsonGenericResponseContainer>

    @POST("/v2/sdk/verify_and_save_vpa")
    suspend fun verifyAndSaveVpa(
        @Body requestBody: RequestBody
    ): Response<AddVpaResponse.ResponseContainer>

    @POST("/v2/sdk/remove_user_vpa")
    suspend fun removeUserVpa(
        @Body requestBody: RequestBody
    ): Response<GSONGenericResponseObject.GsonGenericResponseContainer>
}

package payments.zomato.paymentkit.paymentmethods.repository

import payments.zomato.paymentkit.upicollect.dto.response.AddVpaResponse
import okhttp3.FormBody
import payments.zomato.paymentkit.adcbtouchpoints.models.TouchPointResponse
import payments.zomato.paymentkit.banksv2.response.BanksResponse
import payments.zomato.paymentkit.cancellation.CancelResponse
import payments.zomato.paymentkit.cards.request.GenericResponseContainer
import payments.zomato.paymentkit.creditlinewallet.models.CreditLineInfo
import payments.zomato.paymentkit.models.GSONGenericResponseObject
import payments.zomato.paymentkit.models.GetUserDefaultPaymentResponse.GetUserDefaultPayment
import payments.zomato.paymentkit.models.Response.MakePayment
import payments.zomato.paymentkit.models.completePayment.CompletePaymentResponse
import payments.zomato.paymentkit.models.initializesdk.CountryData2
import payments.zomato.paymentkit.models.initializesdk.InitResponse
import payments.zomato.paymentkit.models.verifyPayment.VerifyPaymentApiResponse
import payments.zomato.paymentkit.network.NetworkResponse
import payments.zomato.paymentkit.promoforward.models.PromoBasedPaymentMethodsResponse
import payments.zomato.paymentkit.wallets.GsonGenericLinkWalletResponse
import retrofit2.Response
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The app's payment server, reached on the "payments" network config. Every call posts a form
 * body built by the kit (FormBodyUtils) and answers in its "response" envelope.
 */
interface PaymentApiService {
    @POST("init")
    fun initSdk(@Body body: FormBody): Call<NetworkResponse<InitResponse>>

    @POST("v2/init")
    fun initSdkV2(@Body body: FormBody): Call<NetworkResponse<InitResponse>>

    @POST("initialize")
    fun initializeSdk(@Body body: FormBody): Call<CountryData2.Container2>

    // Context for the FreeCharge wallet-linking screen; LinkWalletCallback reads its response.
    @POST("freecharge/context")
    fun getFreeChargeContext(@Body body: FormBody): Call<CountryData2.Container2>

    @POST("get_user_default_payment")
    fun getUserDefaultPayment(
        @Body body: FormBody,
        @HeaderMap headers: Map<String, String>,
    ): Call<GetUserDefaultPayment>

    @POST("promo_payment_methods")
    fun fetchPromoMethods(
        @Body body: FormBody,
        @HeaderMap headers: Map<String, String>,
    ): Call<NetworkResponse<PromoBasedPaymentMethodsResponse>>

    @FormUrlEncoded
    @POST("verify_payment")
    fun fetchPaymentStatus(
        @Field("track_id") trackId: String?,
        @Field("verify_request_type") verifyRequestType: Int,
    ): Call<VerifyPaymentApiResponse.Container>

    @POST("banks")
    fun fetchBankOptions(@Body body: FormBody): Call<NetworkResponse<BanksResponse>>

    @POST("cancel_payment")
    fun cancelPayment(@Body body: FormBody): Call<NetworkResponse<CancelResponse>>

    @POST("touch_points")
    fun fetchTouchPointData(@Body body: FormBody): Call<NetworkResponse<TouchPointResponse>>

    // Wallet linking: the answer carries nothing the kit reads, only the HTTP outcome.
    @POST("wallet/verify_otp")
    fun verifyOtp(@Body body: FormBody): Call<Void>

    // The native OTP page's resend (track_id + data with the retry count); the answer carries the
    // message and the next resend timeout. Path guessed, next to complete_payment.
    @POST("resend_otp")
    fun resendOtp(@Body body: FormBody): Call<payments.zomato.paymentkit.nativeotp.utils.ResendOtpModels.ResendOtpResponse>

    @POST("make_payment")
    fun makePayment(
        @Body body: FormBody,
        @HeaderMap headers: Map<String, String>,
    ): Call<MakePayment>

    // The answer of a payment page that finished outside the kit (a gateway, a UPI app), posted as
    // that page returned it.
    @FormUrlEncoded
    @POST("complete_payment")
    fun completePayment(
        @Field("flow_type") flowType: String?,
        @Field("track_id") trackId: String?,
        @Field("response") response: String,
    ): Call<CompletePaymentResponse.Container2>

    // The promo sheet's UPI id, in the callback form its repository listens to
    @POST("/v2/sdk/verify_and_save_vpa")
    fun verifyAndSaveVpa(@Body body: FormBody): Call<AddVpaResponse.ResponseContainer>

    // The add card page's rules for a method type: valid card types, card name and logo (path GUESS).
    @POST("card_validation")
    fun fetchCardValidation(@Body body: FormBody): Call<payments.zomato.paymentkit.cards.response.CardValidationResponse>

    // Saves a tokenised card (card_token, card_name, app_id ...) to the user's methods.
    @POST("add_card")
    fun addCard(@Body body: FormBody): Call<GenericResponseContainer>

    // Renames a saved card (card_id, card_name).
    @POST("rename_card")
    fun renameCard(@Body body: FormBody): Call<GenericResponseContainer>

    // Tops up an external wallet (wallet_id, wallet_type, amount); ExternalWalletRechargeCallback reads it.
    @POST("recharge_wallet")
    fun rechargeWallet(@Body body: FormBody): Call<GSONGenericResponseObject.GsonGenericResponseContainer>

    // The user's wallets with one page of credits history (city_id, page, type "history"); path
    // guessed. WalletHistoryViewModel reads it.
    @POST("wallets")
    fun getWallets(@Body body: FormBody): Call<payments.zomato.paymentkit.wallets.ZWalletWrapper.Container>

    // Top-up wallet: an order id for the recharge, then the recharge's completion once paid.
    @POST("topup_wallet/recharge_order")
    fun getRechargeId(@Body body: FormBody): Call<NetworkResponse<payments.zomato.paymentkit.topupwallet.model.RechargeIdResponse>>

    @POST("topup_wallet/complete_recharge")
    fun completeRecharge(@Body body: FormBody): Call<GSONGenericResponseObject.GsonGenericResponseContainer>

    @POST("link_wallet")
    fun linkWallet(@Body body: FormBody): Call<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer>

    // Adds a wallet (type and phone in the form) that is then linked through link_wallet.
    @POST("add_wallet")
    fun addWallet(
        @Body body: FormBody,
        @HeaderMap headers: Map<String, String>
    ): Call<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>

    // Tokenises a saved card whose CVV was just re-cached (the CVV page's tokenisation flow); the
    // answer is a make-payment result the page goes on with. Path guessed.
    @POST("tokenise_card")
    fun tokeniseExistingCard(@Body body: FormBody): Call<MakePayment>

    @POST("credit_line_info")
    fun getCreditLineInfo(@Body body: FormBody): Call<NetworkResponse<CreditLineInfo>>

    // Fire and forget: the retry page tells the server the user's fallback consent.
    @POST("reset_payment_state")
    suspend fun resetPaymentState(@Body body: FormBody): Response<GSONGenericResponseObject.GsonGenericResponseContainer>
}

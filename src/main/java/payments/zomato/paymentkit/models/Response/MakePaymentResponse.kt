package payments.zomato.paymentkit.models.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import payments.zomato.paymentkit.paymentmethods.model.data.BankTransferDetails

/**
 * The payment server's answer to make-payment: "success", "failed" or "pending" (a page must
 * finish it), the transaction it started and, for the premium checkout, what its animation shows.
 */
data class MakePaymentResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("transaction") val transaction: Transaction? = null,
    @Expose @SerializedName("premium_checkout_info") val premiumCheckoutInfo: Map<String, Any?>? = null,
    // For a card being tokenised: the dialogs for the outcome.
    @Expose @SerializedName("tokenisation_popup") val tokenisationPopup: TokenisationPopupWrapper? = null,
) : Serializable {

    data class Transaction(
        @Expose @SerializedName("track_id") val trackId: String? = null,
        @Expose @SerializedName("flow_type") val flowType: String? = null,
        @Expose @SerializedName("checkout_url") val checkoutUrl: String? = null,
        @Expose @SerializedName("response_url") val responseUrl: String? = null,
        @Expose @SerializedName("message") val message: String? = null,
        @Expose @SerializedName("auth_type_otp") val authTypeOtp: Int? = null,
        // For a bank transfer: the account the user sends the money to.
        @Expose @SerializedName("bank_transfer_details") val bankTransferDetails: BankTransferDetails? = null,
        // For a UPI app: the upi:// link it is opened with, the app, and whether the app's in-app SDK takes it.
        @Expose @SerializedName("intent_uri") val intentUri: String? = null,
        @Expose @SerializedName("package_name") val packageName: String? = null,
        @Expose @SerializedName("is_payment_through_sdk") val isPaymentThroughSdk: Boolean? = null,
    ) : Serializable
}

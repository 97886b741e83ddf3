package payments.zomato.paymentkit.cards.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.cards.ZCard
import java.io.Serializable

/**
 * The card endpoints' reply (add_card, rename_card): everything sits under "response". An added
 * card comes back as the user's new preferred payment, with its server id and, in the
 * tokenisation flow, the tokenised card to show.
 */
class GenericResponseContainer(
    @Expose @SerializedName("response") val responseContainer: Response? = null
) : Serializable {

    class Response(
        @Expose @SerializedName("status") val status: String? = null,
        @Expose @SerializedName("message") val message: String? = null,
        @Expose @SerializedName("payment_methods_details") val paymentMethodsDetails: PaymentMethodsDetails? = null,
        @Expose @SerializedName("card_id") val cardId: Int = 0,
        @get:JvmName("getIsTokenisationFlow")
        @Expose @SerializedName("is_tokenisation_flow") val isTokenisationFlow: Boolean? = null,
        @Expose @SerializedName("tokenise_card_object") val tokeniseCardObject: ZCard? = null,
        // Whether the error belongs under the card number field rather than in a general message.
        @Expose @SerializedName("should_show_card_number_error") val shouldShowCardNumberError: Boolean? = null
    ) : Serializable

    class PaymentMethodsDetails(
        @Expose @SerializedName("user_preferred_payment") val userPreferredPayment: UserPreferredPayment? = null
    ) : Serializable

    class UserPreferredPayment(
        @Expose @SerializedName("default_payment_object") val defaultPaymentObject: ZomatoCard? = null
    ) : Serializable
}

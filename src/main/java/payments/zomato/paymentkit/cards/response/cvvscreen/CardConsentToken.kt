package payments.zomato.paymentkit.cards.response.cvvscreen

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The consent to keep the card as a token, and whether its box starts ticked. */
data class CardConsentToken(
    @Expose @SerializedName("token") val token: String? = null,
    @Expose @SerializedName("pretick") val pretick: Boolean? = null,
) : Serializable

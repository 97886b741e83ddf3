package payments.zomato.paymentkit.cards.response.cvvscreen

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The CVV page's pay button: its text and the smaller text under it (e.g. the amount). */
data class SubmitButton(
    @Expose @SerializedName("text") val text: String? = null,
    @Expose @SerializedName("subtext") val subtext: String? = null,
) : Serializable

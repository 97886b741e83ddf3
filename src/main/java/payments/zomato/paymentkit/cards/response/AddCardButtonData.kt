package payments.zomato.paymentkit.cards.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The add card page's submit button: its text and, under it, a line such as the fee note. */
data class AddCardButtonData(
    @Expose @SerializedName("text") val text: String? = null,
    @Expose @SerializedName("subtext") val subtext: String? = null,
) : Serializable

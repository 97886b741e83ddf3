package payments.zomato.paymentkit.cards.response.cvvscreen

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** "What is CVV?": a title, a subtitle and a picture of where the CVV is on a card. */
data class CvvDetailsPopup(
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("subtitle") val subtitle: String? = null,
    @Expose @SerializedName("image") val image: String? = null,
) : Serializable

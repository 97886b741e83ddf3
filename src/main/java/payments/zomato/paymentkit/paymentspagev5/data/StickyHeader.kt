package payments.zomato.paymentkit.paymentspagev5.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The title that stays pinned above the payment options list. */
data class StickyHeader(
    @Expose @SerializedName("title") val title: String? = null,
) : Serializable

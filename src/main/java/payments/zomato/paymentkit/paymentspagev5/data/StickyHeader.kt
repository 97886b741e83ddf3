package payments.zomato.paymentkit.paymentspagev5.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import java.io.Serializable

/** The title that stays pinned above the payment options list. */
data class StickyHeader(
    @Expose @SerializedName("title") val title: String? = null,
    // The id of the type 5 row the header belongs to; it shows only once that row scrolls away.
    @Expose @SerializedName("id") val id: String? = null,
    // The pinned header's own row: a title, image and consent checkbox on a rounded card.
    @Expose @SerializedName("image_text_checkbox") val imageTextCheckBox3Data: ImageTextCheckBox3Data? = null,
) : Serializable

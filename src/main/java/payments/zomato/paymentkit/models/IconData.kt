package payments.zomato.paymentkit.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An icon-font icon of the payment pages: its code and colour ("#RRGGBB"). */
data class IconData(
    @Expose @SerializedName("code") val code: String? = null,
    @Expose @SerializedName("color") val color: String? = null,
) : Serializable

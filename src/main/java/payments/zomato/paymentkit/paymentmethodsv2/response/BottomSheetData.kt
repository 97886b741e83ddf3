package payments.zomato.paymentkit.paymentmethodsv2.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The promo payment sheet's title and its height as a share of the screen (0.75 when absent). */
data class BottomSheetData(
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("height_ratio") val heightRatio: Double? = null,
) : Serializable

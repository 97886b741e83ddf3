package payments.zomato.paymentkit.upicollect.dto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import payments.zomato.paymentkit.ui.multiimagetext.MultiImageTextSnippetData

/**
 * What the UPI request page shows while the user approves in their app: its title and header,
 * the countdown text (its "XXXXX" becomes the time left) and the interval in seconds, the steps,
 * two descriptions, an image and the snippet of apps to approve in.
 */
data class PollingData(
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("header") val header: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("polling_interval") val pollingInterval: Int = 0,
    @Expose @SerializedName("instructions") val instructions: ArrayList<String>? = null,
    @Expose @SerializedName("description1") val description1: String? = null,
    @Expose @SerializedName("description2") val description2: String? = null,
    @Expose @SerializedName("image_url") val image_url: String? = null,
    @Expose @SerializedName("multi_image_text_snippet") val multiImageTextSnippetData: MultiImageTextSnippetData? = null,
) : Serializable

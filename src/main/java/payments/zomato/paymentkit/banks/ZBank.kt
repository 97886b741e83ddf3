package payments.zomato.paymentkit.banks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.common.PaymentMethodType

/**
 * A bank for net banking or bank transfer; type is the bank's code.
 */
class ZBank : PaymentMethodType() {
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("image_url")
    var imageUrl: String? = null

    @Expose
    @SerializedName("subtitle")
    var subtitle: String? = null

    @Expose
    @SerializedName("subtitle_color")
    var subtitleColor: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("description_color")
    var descriptionColor: String? = null

    // 1 when the bank can be picked now.
    @Expose
    @SerializedName("status")
    var status: Int = 0

    // 1 for the banks shown as tiles above the list.
    @Expose
    @SerializedName("featured")
    var featured: Int = 0

    @Expose
    @SerializedName("content_description")
    var contentDescription: String? = null
}

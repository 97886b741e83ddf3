package payments.zomato.paymentkit.paymentmethods.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.common.PaymentMethodType
import java.io.Serializable

/** A UPI app or id the user pays with, shown by its name; data holds the app's deeplink. */
class ZUpi : PaymentMethodType(), Serializable {
    @Expose @SerializedName("upi_id") var upiId: String? = null
    @Expose @SerializedName("display_name") var displayName: String? = null
    @Expose @SerializedName("type") var type: String? = null
    @Expose @SerializedName("image_url") var imageUrl: String? = null
    @Expose @SerializedName("data") var data: ZUpiData? = null
}

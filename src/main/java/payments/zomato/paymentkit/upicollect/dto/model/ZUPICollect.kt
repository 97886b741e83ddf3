package payments.zomato.paymentkit.upicollect.dto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.common.PaymentMethodType
import java.io.Serializable

/** A UPI id (VPA) the user saved to be sent collect requests on, shown by its address. */
class ZUPICollect : PaymentMethodType(), Serializable {
    @Expose @SerializedName("vpa_id") var vpaID: Long? = null
    @Expose @SerializedName("vpa") var vpa: String? = null
    @Expose @SerializedName("display_text") var displayText: String? = null
    @Expose @SerializedName("image_url") var imageUrl: String? = null
    @Expose @SerializedName("status") var status: Int? = null
}

/*
 * A Gson-mapped payment method entry whose four nullable fields stay null when their JSON keys are
 * absent; being Serializable, it can be passed whole in an Intent extra or a Bundle.
 */
package payments.zomato.paymentkit.payondelivery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.common.PaymentMethodType
import java.io.Serializable

/** Paying later (cash on delivery, pay-later plans), shown by its name. */
class ZPayOnDelivery : PaymentMethodType(), Serializable {
    @Expose @SerializedName("id") var id: String? = null
    @Expose @SerializedName("type") var type: String? = null
    @Expose @SerializedName("display_name") var displayName: String? = null
    @Expose @SerializedName("image_url") var imageUrl: String? = null
}

/*
 * Carries a single UPI deeplink read from JSON, which defaults to an empty string rather than
 * null.
 */
package payments.zomato.paymentkit.paymentmethods.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ZUpiData : Serializable {
    @Expose
    @SerializedName("deeplink")
    var deeplink: String? = ""
}

package payments.zomato.paymentkit.paymentspagev5.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The "response" envelope the server wraps a PaymentOptionsPageResponse in. */
data class PaymentOptionsPageResponseWrapper(
    @Expose @SerializedName("response") val response: PaymentOptionsPageResponse? = null,
) : Serializable

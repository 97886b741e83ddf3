package payments.zomato.paymentkit.models.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The "response" envelope the make-payment API answers with. */
data class MakePayment(
    @Expose @SerializedName("response") val response: MakePaymentResponse? = null,
) : Serializable

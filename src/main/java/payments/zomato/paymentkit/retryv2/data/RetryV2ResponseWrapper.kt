package payments.zomato.paymentkit.retryv2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The "response" envelope the server wraps a RetryV2Response in. */
data class RetryV2ResponseWrapper(
    @Expose @SerializedName("response") val response: RetryV2Response? = null,
) : Serializable

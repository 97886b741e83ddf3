/*
 * Gson model for the verify-payment reply: retry count, status, track id, poll interval and
 * message, with statusCode derived from the status string. Container mirrors the top-level
 * "response" key.
 */
package payments.zomato.paymentkit.models.verifyPayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.common.PaymentUtils

class VerifyPaymentApiResponse {

    @SerializedName("retry_count")
    @Expose
    var retryCount = 0

    @SerializedName("status")
    @Expose
    val status: String = ""

    // Gson may leave the field null despite its declared type
    @SerializedName("track_id")
    @Expose
    val trackId: String = ""
        get() = field ?: ""

    /**
     * Gson builds this class through its no-arg constructor, so this 5, the 0 retry count and the
     * empty strings remain whenever the JSON omits the key.
     */
    @SerializedName("poll_interval")
    @Expose
    val pollInterval: Int = 5

    @SerializedName("message")
    @Expose
    var message: String = ""
        get() = field ?: ""

    // 0 = success, 2 = pending, 1 = anything else
    val statusCode: Int
        get() = when (status) {
            PaymentUtils.PaymentStatusValue.SUCCESS.value -> 0
            PaymentUtils.PaymentStatusValue.PENDING.value -> 2
            else -> 1
        }


    /**
     * response stays null when the JSON has no "response" key.
     */
    class Container {
        @SerializedName("response")
        @Expose
        var response: VerifyPaymentApiResponse? = null
    }

}

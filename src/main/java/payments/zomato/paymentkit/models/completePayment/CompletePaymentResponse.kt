/*
 * Gson model for the reply of the complete-payment API, holding its status, tracking id and
 * messages, plus a mapping of the status string to a numeric code. Container2 wraps one instance
 * under the "response" key, so the whole envelope parses in one step.
 */
package payments.zomato.paymentkit.models.completePayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.common.PaymentUtils

class CompletePaymentResponse(
        @SerializedName("status")
        @Expose val status: String?,

        @SerializedName("track_id")
        @Expose val trackId: String?,

        @SerializedName("message")
        @Expose val message: String?,

        @SerializedName("display_error_message")
        @Expose val displayErrorMessage: String?
    ) {
    // 0 = success, 2 = pending, 1 = anything else
    fun getPaymentStatusCode(): Int {
        return if (status == PaymentUtils.PaymentStatusValue.SUCCESS.value) {
            0
        } else if (status == PaymentUtils.PaymentStatusValue.PENDING.value) {
            2
        } else {
            1
        }
    }


    /**
     * Envelope read by CompletePaymentCallback, which publishes only the inner response.
     */
    class Container2
    internal constructor(@field:SerializedName("response") @field:Expose val response: CompletePaymentResponse?)
}

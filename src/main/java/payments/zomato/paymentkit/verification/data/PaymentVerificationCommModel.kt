package payments.zomato.paymentkit.verification.data

import java.io.Serializable

/**
 * What a verification page hands back to the payment page when it closes: whether the payment
 * went through, failed for good, or the user backed out, with the server's message.
 */
data class PaymentVerificationCommModel(
    val isSuccess: Boolean = false,
    val statusMessage: String? = null,
    val trackId: String? = null,
    val landingPageUrl: String? = null,
    val isFailed: Boolean = false,
    val userManuallyCancelled: Boolean = false,
) : Serializable {
    val status: Boolean
        get() = isSuccess

    val message: String?
        get() = statusMessage
}

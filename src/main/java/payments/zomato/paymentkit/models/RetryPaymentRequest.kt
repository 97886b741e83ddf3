package payments.zomato.paymentkit.models

import java.io.Serializable

/** What the retry page needs from a failed payment: its track id and the server's message. */
data class RetryPaymentRequest(
    val trackId: String? = null,
    val message: String? = null,
) : Serializable

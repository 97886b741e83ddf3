package payments.zomato.paymentkit.verification.data

import payments.zomato.paymentkit.models.verifyPayment.VerifyPaymentApiResponse
import payments.zomato.paymentkit.network.APICallback

/** Asks the payment server for the status of the payment being verified. */
interface PaymentStatusFetcher {
    fun fetchStatus(
        trackId: String,
        verifyRequestType: Int,
        callback: APICallback<VerifyPaymentApiResponse.Container>,
    )
}

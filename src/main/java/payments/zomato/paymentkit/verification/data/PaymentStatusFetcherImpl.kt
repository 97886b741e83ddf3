/*
 * Fetches a payment's verification status by enqueuing the configured service's call for the track
 * id and request type, with the given callback.
 */
package payments.zomato.paymentkit.verification.data

import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.models.verifyPayment.VerifyPaymentApiResponse
import payments.zomato.paymentkit.network.APICallback

class PaymentStatusFetcherImpl : PaymentStatusFetcher {
    override fun fetchStatus(
        trackId: String,
        verifyRequestType: Int,
        callback: APICallback<VerifyPaymentApiResponse.Container>,
    ) {
        // With no service configured, nothing is enqueued and the callback is never invoked.
        PaymentKitConfig.paymentMethodsService?.fetchPaymentStatus(trackId, verifyRequestType)
            ?.enqueue(callback)
    }
}

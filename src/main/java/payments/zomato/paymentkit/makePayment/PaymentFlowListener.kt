package payments.zomato.paymentkit.makePayment

import payments.zomato.paymentkit.models.DefaultPaymentInfo

/**
 * Told how fetching a payment's default method goes. The kit reports through
 * onDefaultPaymentMethodFetched and onDefaultPaymentMethodFailed; businesses implement the same
 * outcomes under their own names, which these reach.
 */
interface PaymentFlowListener {
    fun onStart() {}

    fun onPaymentCancelled() {}

    fun onDefaultPaymentLoaded(defaultPaymentInformation: DefaultPaymentInfo) {}

    fun onPaymentInformation(defaultPaymentInformation: DefaultPaymentInfo) {}

    fun onNoDefaultPayment() {}

    fun onDefaultPaymentUnavailable() {}

    fun onDefaultPaymentMethodFetched(defaultPaymentInformation: DefaultPaymentInfo) {
        onDefaultPaymentLoaded(defaultPaymentInformation)
        onPaymentInformation(defaultPaymentInformation)
    }

    fun onDefaultPaymentMethodFailed() {
        onNoDefaultPayment()
        onDefaultPaymentUnavailable()
    }
}

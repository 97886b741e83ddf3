package payments.zomato.paymentkit.makePayment

/**
 * Told when a make-payment call starts and once when it has an outcome. Businesses implement the
 * outcome under one of two names; the kit reports through onComplete, which reaches either.
 */
interface MakePaymentListener {
    fun onStart() {}

    fun onPaymentComplete(paymentCompletedInfo: MakePaymentResult) {}

    fun onPaymentCompleted(paymentCompletedInfo: MakePaymentResult) {}

    fun onComplete(paymentCompletedInfo: MakePaymentResult) {
        onPaymentComplete(paymentCompletedInfo)
        onPaymentCompleted(paymentCompletedInfo)
    }
}

package payments.zomato.paymentkit.makePayment

/** Told once when a make-payment call that may be retried has an outcome. */
interface MakePaymentWithRetryListener {
    fun onPaymentCompleted(paymentCompletedInfo: MakePaymentWithRetryCompleteInfo)

    // The kit's callbacks report through this name.
    fun onComplete(paymentCompletedInfo: MakePaymentWithRetryCompleteInfo) = onPaymentCompleted(paymentCompletedInfo)
}

package payments.zomato.paymentkit.makePayment

// The web payment helper names the payment page's answer PaymentRetryResult; it is PaymentResult.
typealias PaymentRetryResult = PaymentResult

package payments.zomato.paymentkit.basePaymentHelper

// The carts name a successful payment status by either name; both are one type, so the helpers'
// success events can be shared between them.
typealias PaymentStatusResult = PaymentSuccessData

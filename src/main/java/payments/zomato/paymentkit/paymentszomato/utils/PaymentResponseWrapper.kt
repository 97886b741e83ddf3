package payments.zomato.paymentkit.paymentszomato.utils

// The top-up page names the answer of startPayment this way.
typealias PaymentResponseWrapper = PaymentActionResult

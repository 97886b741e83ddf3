package payments.zomato.paymentkit.basePaymentHelper

// The generic cart names the success event's data by this name; it is the same success data.
typealias PaymentCompletionData = PaymentSuccessData

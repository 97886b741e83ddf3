package payments.zomato.paymentkit.basePaymentHelper

// The gift card cart names its helper's successful status answer by this name.
typealias PaymentSuccessfulData = PaymentStatusResponse

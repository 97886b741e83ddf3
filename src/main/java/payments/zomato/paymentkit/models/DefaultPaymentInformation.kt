package payments.zomato.paymentkit.models

// The web carts' name for the default method the payment server chose.
typealias DefaultPaymentInformation = DefaultPaymentInfo

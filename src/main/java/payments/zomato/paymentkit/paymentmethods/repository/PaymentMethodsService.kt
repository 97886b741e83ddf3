package payments.zomato.paymentkit.paymentmethods.repository

// Older callers name the payment server's service this way; it is the same interface.
typealias PaymentMethodsService = PaymentApiService

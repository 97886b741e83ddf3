package payments.zomato.paymentkit.paymentspagev5.api

// The payment options endpoints under the name the view model's remote source knows them by; the
// source implements another interface called PaymentOptionsApi, so it can't use this one's name.
typealias PaymentOptionsService = PaymentOptionsApi

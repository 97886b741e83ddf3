package payments.zomato.paymentkit.paymentszomato.utils

// The app's PaymentKit builds on the kit's client under this name.
typealias PaymentKitBase = PaymentSdkClient

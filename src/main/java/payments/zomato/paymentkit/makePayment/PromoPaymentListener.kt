package payments.zomato.paymentkit.makePayment

// The kit's promo payment calls take the promo flow's callback.
typealias PromoPaymentListener = PaymentCallback

package payments.zomato.paymentkit.tracking

// The payments page also reaches the kit's tracker as PaymentTrackingHelper; it is PaymentTracker.
typealias PaymentTrackingHelper = PaymentTracker

package payments.zomato.paymentkit.tracking

// The payments page names the kit's tracker PaymentsTracker; it is PaymentTracker.
typealias PaymentsTracker = PaymentTracker

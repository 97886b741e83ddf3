package payments.zomato.paymentkit.basePaymentHelper.newBaseCart

/**
 * The impl of [PaymentsActions] a cart hands to [DelegatingCartPayments], beside
 * [GenericCartViewImpl] for its cart side. PaymentsActions declares no members yet, so there is
 * nothing to implement.
 */
open class PaymentViewImpl : PaymentsActions

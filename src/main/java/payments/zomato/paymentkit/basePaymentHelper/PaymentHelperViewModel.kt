package payments.zomato.paymentkit.basePaymentHelper

/**
 * Marks a payment helper that a page hosts as its view model (the cart's CartPaymentViewModel and
 * the web page's WebPaymentViewModel). The two implementers share no member beyond what their own
 * bases declare, so the type itself carries none.
 */
interface PaymentHelperViewModel

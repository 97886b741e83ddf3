package payments.zomato.paymentkit.basePaymentHelper

/**
 * A business's answer to placing an order: the order, and the hash and config params the payment
 * of it needs; a failed one carries what to show.
 */
interface PlaceOrderResponse {
    val status: String?
    val message: String?
    val orderID: String?
    val paymentHash: String?
    val paymentFailureData: CartPaymentFailureData?
    val paymentsConfigParams: String?
}

package payments.zomato.paymentkit.paymentszomato.model

import java.io.Serializable

/**
 * What the kit needs once the business's server has placed the order: its id, the payment hash
 * and the payment config params that came back with it.
 */
data class PostOrderPaymentRequest(
    val orderId: String? = null,
    val paymentsHash: String? = null,
    val paymentsConfigParams: String? = null,
    val amount: String? = null,
    val priceBreakup: String? = null,
) : Serializable

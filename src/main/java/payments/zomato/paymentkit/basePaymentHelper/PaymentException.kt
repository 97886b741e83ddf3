package payments.zomato.paymentkit.basePaymentHelper

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A payment status as the polling of an order reads it: while the status is pending, retryCount
 * and delay (seconds) say whether and when to ask again; a failed one carries what to show and do.
 */
interface PaymentException {
    val status: String?
    val message: String?
    val orderID: String?
    val retryCount: Int?
    val delay: Int?
    val successAction: ActionItemData?
    val paymentFailureData: CartPaymentFailureData?
    val failureAction: ActionItemData?
}

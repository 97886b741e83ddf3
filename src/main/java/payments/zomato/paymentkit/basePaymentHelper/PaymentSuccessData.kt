package payments.zomato.paymentkit.basePaymentHelper

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** What a cart gets when its order's payment went through: the order and what to do next. */
interface PaymentSuccessData {
    val orderID: String?
    val successAction: ActionItemData?
}

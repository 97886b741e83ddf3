package payments.zomato.paymentkit.basePaymentHelper

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * What a cart shows when a payment fails: title and message, the retry button's text, the text of
 * the button that goes back to pick another method, and the server's action for the failure.
 */
data class PaymentFailureData(
    val title: String? = null,
    val message: String? = null,
    val tryAgainText: String? = null,
    val buttonText: String? = null,
    val failureAction: ActionItemData? = null,
) : Serializable

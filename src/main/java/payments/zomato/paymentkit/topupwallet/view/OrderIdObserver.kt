/*
 * Starts a callback-based payment when an order id arrives as a String; any other value is
 * ignored. The id is stored on the activity and placed in the post-order request, and the typed
 * amount goes into the pre-order request. The outcome is delivered to a PaymentCompleteListener
 * built around the same activity.
 */
package payments.zomato.paymentkit.topupwallet.view

import com.zomato.lifecycle.Observer2
import payments.zomato.paymentkit.databinding.TopUpWalletBinding
import payments.zomato.paymentkit.paymentszomato.model.PostOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest

class OrderIdObserver(private val binding: TopUpWalletBinding, private val activity: TopUpWalletActivity) : Observer2<Any?> {
    override fun onChanged(data: Any?) {
        (data as? String)?.let {
            // This is stored on the activity because PaymentCompleteListener reads
            // activity.orderId later, when it completes the recharge.
            activity.orderId = it
            val amount: String = binding.inputField.editText?.text.toString()
            val preOrderDetails = PreOrderPaymentRequest(
                amount = amount,
            )
            val postOrderDetails = PostOrderPaymentRequest(
                orderId = activity.orderId,
                amount = "",
                priceBreakup = ""
            )
            activity.paymentsFunctions.startPaymentWithCallback(
                activity,
                activity.paymentInstrument,
                preOrderDetails,
                postOrderDetails,
                PaymentCompleteListener(activity),
                null,
                null
            )
        }
    }
}

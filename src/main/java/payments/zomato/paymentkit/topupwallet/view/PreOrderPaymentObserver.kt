/*
 * When a true Boolean arrives, starts a payment synchronously with the typed amount and the
 * activity's current instrument. A successful response submits the recharge. Otherwise the
 * response's intent is launched with request code 2.
 */
package payments.zomato.paymentkit.topupwallet.view

import com.zomato.lifecycle.Observer2
import payments.zomato.paymentkit.databinding.TopUpWalletBinding
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentResponseWrapper

class PreOrderPaymentObserver(private val binding: TopUpWalletBinding, private val activity: TopUpWalletActivity) : Observer2<Any?> {
    override fun onChanged(data: Any?) {
        if (data as? Boolean == true) {
            val amount: String = binding.inputField.editText?.text.toString()
            val preOrderPaymentRequest = PreOrderPaymentRequest(amount = amount)
            val instrumentResponse: PaymentResponseWrapper =
                activity.paymentsFunctions.startPayment(activity, activity.paymentInstrument, preOrderPaymentRequest)
            // A failed response must carry intentAction, or the !! on the next line throws.
            if (instrumentResponse.success) activity.viewModel.submitRecharge()
            else activity.startActivityForResult(instrumentResponse.intentAction!!.intent, 2)
            // This reset runs after both branches, whether the payment succeeded or an intent was
            // launched.
            activity.viewModel.isSourceSelectedSource.value = false
        }
    }
}

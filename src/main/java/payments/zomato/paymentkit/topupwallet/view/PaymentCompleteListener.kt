/*
 * Sends the payment outcome back into the activity's view model. Success, failed and pending all
 * call completeRecharge with the order id the activity holds. Unknown launches the result's intent
 * with request code 3, and any other status does nothing.
 */
package payments.zomato.paymentkit.topupwallet.view

import payments.zomato.paymentkit.makePayment.MakePaymentListener
import payments.zomato.paymentkit.makePayment.MakePaymentResult
import payments.zomato.paymentkit.makePayment.PaymentCompleteStatus

class PaymentCompleteListener(private val activity: TopUpWalletActivity) : MakePaymentListener {
    override fun onStart() {
        // Writes code 1, the same value PaymentInformationListener writes in its own onStart.
        activity.viewModel.amountErrorCodeSource.value = 1
    }

    override fun onPaymentComplete(paymentCompletedInfo: MakePaymentResult) {
        when (paymentCompletedInfo.status) {
            PaymentCompleteStatus.success -> activity.viewModel.completeRecharge(activity.orderId)
            PaymentCompleteStatus.failed -> activity.viewModel.completeRecharge(activity.orderId)
            // The intent is asserted non-null, so an unknown result without an intent throws
            // NullPointerException.
            PaymentCompleteStatus.unknown -> activity.startActivityForResult(paymentCompletedInfo.intent!!, 3)
            PaymentCompleteStatus.pending -> activity.viewModel.completeRecharge(activity.orderId)
            else -> {}
        }
    }
}

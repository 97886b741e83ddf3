/*
 * Turns payment-flow events into amountErrorCodeSource values: 1 on start, 2 on cancel and 3 when
 * default payment info arrives. If that info carries an instrument, it goes to selectInstrument.
 * Without one, processing is cleared and the submit button switches to ADD_PAYMENT_METHOD.
 */
package payments.zomato.paymentkit.topupwallet.view

import payments.zomato.paymentkit.makePayment.PaymentFlowListener
import payments.zomato.paymentkit.models.DefaultPaymentInfo
import payments.zomato.paymentkit.topupwallet.viewmodel.SubmitButtonState

class PaymentInformationListener(private val activity: TopUpWalletActivity) : PaymentFlowListener {
    override fun onStart() {
        activity.viewModel.amountErrorCodeSource.value = 1
    }

    override fun onPaymentCancelled() {
        activity.viewModel.amountErrorCodeSource.value = 2
    }

    override fun onPaymentInformation(defaultPaymentInformation: DefaultPaymentInfo) {
        activity.viewModel.amountErrorCodeSource.value = 3
        // The !! only re-reads the property that was null-checked just before it.
        if (defaultPaymentInformation.paymentInstrument != null) activity.viewModel.selectInstrument(defaultPaymentInformation.paymentInstrument!!)
        else {
            activity.viewModel.isProcessing.value = false
            activity.viewModel.submitButtonState.value = SubmitButtonState.ADD_PAYMENT_METHOD
        }
    }
}

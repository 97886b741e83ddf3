/*
 * Connects a default-payment lookup to a helper and a suspended coroutine. onStart sets the helper
 * loading and redraws it. Each ending callback clears loading, marks the default as checked,
 * redraws, and resumes the continuation with true.
 */
package payments.zomato.paymentkit.basePaymentHelper

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import payments.zomato.paymentkit.makePayment.PaymentFlowListener
import payments.zomato.paymentkit.models.DefaultPaymentInfo

class DefaultPaymentListener(
    val helper: BasePaymentHelperImpl,
    val continuation: Continuation<Boolean>
) : PaymentFlowListener {

    override fun onStart() {
        with(helper) {
            isLoading = true
            updateUi()
        }
    }

    override fun onDefaultPaymentLoaded(defaultPaymentInformation: DefaultPaymentInfo) {
        with(helper) {
            defaultPaymentId = defaultPaymentInformation.paymentId
            isLoading = false
            isDefaultChecked = true
            when {
                // The instrument is set when it is flagged default, even if it is null, or when
                // any instrument is present. Example: isDefault false with a null instrument
                // leaves the selection unchanged.
                defaultPaymentInformation.isDefault == true -> selectedInstrument = defaultPaymentInformation.paymentInstrument
                defaultPaymentInformation.paymentInstrument != null -> {
                    selectedInstrument = defaultPaymentInformation.paymentInstrument
                }
            }
            refreshPaymentState()
            updateUi()
        }
        // A continuation may be resumed only once, so only one ending callback may fire per
        // listener.
        continuation.resume(true)
    }

    override fun onNoDefaultPayment() {
        with(helper) {
            isLoading = false
            isDefaultChecked = true
            updateUi()
        }
        continuation.resume(true)
    }
}

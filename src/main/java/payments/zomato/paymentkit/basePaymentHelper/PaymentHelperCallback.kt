package payments.zomato.paymentkit.basePaymentHelper

import androidx.lifecycle.LiveData
import com.zomato.commons.common.SingleLiveEvent
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * What a payment flow tells the page that observes it: the no-CVV card sheet to open or close, and
 * each outcome of the payment.
 */
interface PaymentHelperCallback {
    val openCardNoCvvFlow: LiveData<out NoCvvDetailsData?>
    val closeCardNoCvvFlow: LiveData<out Void?>
    val paymentSdkErrorLD: SingleLiveEvent<String>
    val paymentCancelledLD: LiveData<out Boolean?>
    /** Time polled in milliseconds, the last retry count and the final status. */
    val pollingFinishedLD: LiveData<out Triple<Long, Int?, String?>>
    val paymentFailureLD: LiveData<out PaymentFailureData?>
    val paymentSuccessfulLD: LiveData<out Any?>
    /** A change signal: observers read the new selection from the helper. */
    val paymentMethodChangeLD: LiveData<out PaymentInstrument?>
}

/*
 * Exposes each payment outcome a cart page reacts to as something it can observe: one-shot events
 * for results, failures, method changes and sdk intents, and a LiveData for the no-CVV card
 * details.
 */
package payments.zomato.paymentkit.basePaymentHelper

import android.content.Intent
import androidx.lifecycle.LiveData
import com.zomato.commons.common.SingleLiveEvent
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument

/** The payment outcomes a cart page observes, read through getters. */
interface BasePaymentHelperCallbacks {
    /**
     * Carries no value; an emission only signals that the no-CVV flow should close.
     */
    fun getCloseCardNoCvvFlow(): SingleLiveEvent<Void>
    fun getOpenCardNoCvvFlow(): LiveData<NoCvvDetailsData?>
    fun getPaymentFailureLD(): SingleLiveEvent<PaymentFailureData?>
    fun getPaymentMethodChangeLD(): SingleLiveEvent<PaymentInstrument?>
    fun getPaymentSdkIntentLD(): SingleLiveEvent<Pair<Intent?, Int?>>
    fun getPaymentSuccessfulLD(): SingleLiveEvent<PaymentStatusResult?>
    fun getPaymentCancelledLD(): SingleLiveEvent<Boolean?>
    fun getPollingFinishedLD(): SingleLiveEvent<Triple<Long, Int, String>>
}

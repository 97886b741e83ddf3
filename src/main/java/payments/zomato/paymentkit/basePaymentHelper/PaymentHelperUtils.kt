package payments.zomato.paymentkit.basePaymentHelper

import android.content.Intent
import androidx.lifecycle.LiveData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.snippets.GenericCartButton
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * What a cart page asks of its payment helper: the cart button's clicks, the results of the pages
 * the helper opened, the SDK data that starts it, the payment pages it wants opened and the
 * outcomes of the payment.
 */
interface PaymentHelperUtils {
    /** Each intent and request code to start for a result. */
    val paymentSdkIntentLD: LiveData<out Pair<Intent, Int>?>

    val paymentSuccessfulLD: LiveData<out Any?>

    val paymentFailureLD: LiveData<out PaymentFailureData?>

    val paymentCancelledLD: LiveData<out Boolean?>

    /** A change signal: observers read the new selection from the helper. */
    val paymentMethodChangeLD: LiveData<out PaymentInstrument?>

    val closeCardNoCvvFlow: LiveData<out Void?>

    fun getOrderId(): String?

    fun getPaymentData(paymentMethodModel: PaymentInstrument): GenericCartButton.GenericPaymentData

    fun showPaymentFailure(failureAction: ActionItemData?, message: String?, title: String?)

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /** Suspends until the default payment method is known; true when that check ended. */
    suspend fun setSdkData(newSdkData: GenericPaymentSdkData): Boolean

    fun onCartButtonClicked()

    fun onChangePaymentClicked()
}

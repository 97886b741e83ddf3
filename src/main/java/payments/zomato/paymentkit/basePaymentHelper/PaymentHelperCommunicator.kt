package payments.zomato.paymentkit.basePaymentHelper

import android.content.Intent
import androidx.lifecycle.LiveData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.textfield.FormFieldData
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * What a cart page's view model hands its screen about the payment: the helper's outcome streams
 * (re-exposed so the screen observes the view model only), the no-CVV card sheet, the page's
 * payment-side actions and the pay tap itself.
 */
interface PaymentHelperCommunicator {

    fun getPaymentSuccessfulLD(): LiveData<out Any?>

    fun getPaymentFailureLD(): LiveData<out PaymentFailureData?>

    fun getPaymentCancelledLD(): LiveData<out Boolean?>

    fun getPaymentSdkErrorLD(): LiveData<out String?>

    /** Each intent and request code the screen starts for a result. */
    fun getPaymentSdkIntentLD(): LiveData<out Pair<Intent, Int>?>

    /** A change signal: observers read the new selection from the helper. */
    fun getPaymentMethodChangeLD(): LiveData<out PaymentInstrument?>

    fun getOpenCardNoCvvFlow(): LiveData<out NoCvvDetailsData?>

    fun getCloseCardNoCvvFlow(): LiveData<out Void?>

    /** The action to run once the payment (or the promo it carried) went through. */
    fun getSuccessActionLD(): LiveData<out ActionItemData?>

    fun getActionClickLD(): LiveData<out ActionItemData?>

    /** The confirmation shown before paying, when the cart asks for one. */
    fun getConfirmationLD(): LiveData<*>

    fun getRibbonLD(): LiveData<*>

    /** The cart button's payment state, as the pay button shows it. */
    val cart: LiveData<*>

    /** The pay tap: payload holds extra params sent with the payment request. */
    fun trackEvent(payload: HashMap<String, String>)

    fun onInputTextChanged(netWorkText: FormFieldData?)

    /** True when the tap was taken by the detail page (it placed the order itself). */
    fun isDetailPageVisible(): Boolean

    fun isCartEmpty(): Boolean

    fun setInputAmountViewVisible(visible: Boolean)
}

package com.zomato.cartkit.genericcartV2

import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import androidx.lifecycle.LiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.snippets.GenericCartButton
import kotlinx.coroutines.CoroutineScope
import payments.zomato.paymentkit.basePaymentHelper.BasePaymentHelper
import payments.zomato.paymentkit.basePaymentHelper.BasePaymentHelperCallbacks
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * Cart actions combined with the payment helper contract and its callbacks, so one object drives
 * the cart button, tracking, toasts and payment polling.
 */
interface GenericCartActions : BasePaymentHelper, BasePaymentHelperCallbacks {
    fun getCartButtonDataLD(): LiveData<GenericCartButton.GenericCartButtonData>
    fun getCartButtonVisibilityLD(): LiveData<Boolean>
    fun getTrackingDataLD(): SingleLiveEvent<Map<String, String>?>
    fun getToastMessageLD(): SingleLiveEvent<String?>
    fun getActionItemDataLD(): SingleLiveEvent<ActionItemData?>
    /**
     * Values are nullable, so callers may pass null entries in the map.
     */
    fun placeOrder(params: HashMap<String, Any?>)
    /**
     * Polling runs in the given scope and ends when that scope is cancelled.
     */
    fun startPolling(viewModelScope: CoroutineScope)
    fun getPaymentInstrument(): PaymentInstrument?

    /** Sets the sdk up with the page's payment data; a page without any has nothing to set up. */
    suspend fun initPaymentSdk(paymentSdkData: GenericPaymentSdkData?): Boolean =
        paymentSdkData != null && setSdkData(paymentSdkData)

    /** Whether a countdown is shown before the payment starts. */
    fun isConfirmationRequired(): Boolean

    fun proceedToPayment() = onCartButtonClicked()

    // The confirmation countdown ran out: the payment starts.
    fun handlePlaceOrderProgressAction() = proceedToPayment()

    fun onPlaceOrderProgressAction() = proceedToPayment()

    // The confirmation countdown was cancelled: the cart button goes back to its state before the tap.
    fun resetPaymentState()

}

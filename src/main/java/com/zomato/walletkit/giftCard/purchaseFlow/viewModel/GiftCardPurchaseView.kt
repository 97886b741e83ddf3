/*
 * Declares the payment-helper contract for the gift-card purchase flow, serving as both payment
 * SDK delegate and callback. It holds the order id, payment params, payment instrument and
 * coroutine scope that callers set, and it accepts the cart view model through register.
 * startPayment hands SDK data to the helper. Outcomes such as success, failure, cancellation,
 * polling end and instrument change come back through the overridden event streams, and button
 * state comes back through cartButtonDataLD.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.snippets.GenericCartButton
import kotlinx.coroutines.CoroutineScope
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.basePaymentHelper.PaymentHelperCallback
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentHelperDelegate
import payments.zomato.paymentkit.basePaymentHelper.PaymentStatusResponse
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument

interface GiftCardPurchaseView :
    PaymentHelperDelegate,
    PaymentHelperCallback {
    fun getPaymentMethodName(): String
    fun setOrderId(orderId: String?)
    /**
     * Both the map and its values may be null.
     */
    fun setPaymentParams(paymentParams: HashMap<String, Any?>?)
    fun setCoroutineScope(coroutineScope: CoroutineScope)
    /**
     * Typed as Void: the event carries no value, only the signal to close.
     */
    val closeEvent: SingleLiveEvent<Void>
    val actionEvent: SingleLiveEvent<ActionItemData?>
    fun getPaymentInstrument(): PaymentInstrument?
    fun setPaymentInstrument(paymentInstrument: PaymentInstrument)
    /**
     * Unlike setPaymentInstrument, this accepts null.
     */
    fun updatePaymentInstrument(paymentInstrument: PaymentInstrument?)
    val cartButtonDataLD: LiveData<GenericCartButton.GenericCartButtonData>
    /**
     * Pairs the payment SDK intent with the integer code used to start it for a result.
     */
    val paymentSdkIntentLD: SingleLiveEvent<Pair<android.content.Intent, Int>>

    // The helper's outcome events, as the purchase screen re-exposes them (one-shot where they
    // are SingleLiveEvents).
    override val openCardNoCvvFlow: MutableLiveData<NoCvvDetailsData?>
    override val closeCardNoCvvFlow: SingleLiveEvent<Void>
    override val paymentCancelledLD: SingleLiveEvent<Boolean>
    /**
     * Each emission carries a Long, an optional Int and a String.
     */
    override val pollingFinishedLD: SingleLiveEvent<Triple<Long, Int?, String>>
    override val paymentFailureLD: SingleLiveEvent<PaymentFailureData>
    override val paymentSuccessfulLD: SingleLiveEvent<PaymentStatusResponse>
    override val paymentMethodChangeLD: SingleLiveEvent<PaymentInstrument>
    fun getOrderId(): String?
    fun clearPaymentState()
    fun resetPaymentState()
    fun hasPendingPayment(): Boolean
    fun canShowConfirmation(): Boolean
    fun startPayment(sdkData: GenericPaymentSdkData)
    /** The cart view model the helper reports to. */
    fun register(viewModel: GiftCartViewModelImpl)
}

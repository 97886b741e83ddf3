package com.zomato.dining.zomatoPayV3.payment

import androidx.lifecycle.LiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModelImpl
import kotlinx.coroutines.CoroutineScope
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.basePaymentHelper.PaymentHelperCallbacks
import payments.zomato.paymentkit.basePaymentHelper.PaymentHelperUtils
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * Combines the payment-kit utilities and callbacks with the LiveData the cart screen observes.
 */
interface ZomatoPayCartPaymentHelper : PaymentHelperUtils, PaymentHelperCallbacks {

    fun getPaymentInstrument(): PaymentInstrument? // a fun, as BasePaymentHelperImpl's (a val's getter clashed with it)

    fun setPaymentParams(paymentParams: HashMap<String, String>)

    val cartButtonDataLD: LiveData<GenericCartButton.GenericCartButtonData?>

    /**
     * A SingleLiveEvent delivers each action once instead of replaying it to new observers.
     */
    val actionEventLD: SingleLiveEvent<ActionItemData?>

    fun startPolling(coroutineScope: CoroutineScope)

    val statusParamsLD: SingleLiveEvent<Map<String, String>?>

    // The cart view model's calls into its payment helper.

    /** The cart view model that receives the helper's payment outcomes. */
    fun setListener(listener: ZomatoPayV3CartViewModelImpl)

    /** The payment method currently picked, if any. */
    fun getSelectedInstrument(): PaymentInstrument?

    /** Pays with the picked method (or asks for one when none is picked). */
    fun makePayment()

    /** Pays again after a failed or cancelled attempt. */
    fun retryPayment()

    /** Whether the cart's pay button shows a confirmation countdown before paying. */
    fun isPlaceOrderConfirmationEnabled(): Boolean

    /** Whether a payment is being placed or processed right now. */
    fun isPaymentProcessingEnabled(): Boolean

    /** Sets the payment sdk up with a fetched cart's payment data; true once that is done. */
    suspend fun setupSdk(sdkData: GenericPaymentSdkData): Boolean

    /** Extra params sent along with the payment request. */
    fun setExtraParams(map: HashMap<String, String>)

    /** A new cart is being fetched, so no payment of the old one is in flight. */
    fun onCartRefresh()
}

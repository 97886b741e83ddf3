package com.zomato.dining.zomatoPayV3.payment

import androidx.lifecycle.LiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.snippets.GenericCartButton
import kotlinx.coroutines.CoroutineScope
import payments.zomato.paymentkit.basePaymentHelper.PaymentHelperCallbacks
import payments.zomato.paymentkit.basePaymentHelper.PaymentHelperUtils
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * Combines the payment-kit utilities and callbacks with the LiveData the cart screen observes.
 */
interface ZomatoPayCartPaymentHelper : PaymentHelperUtils, PaymentHelperCallbacks {

    val paymentInstrument: PaymentInstrument?

    fun setPaymentParams(paymentParams: HashMap<String, String>)

    val cartButtonDataLD: LiveData<GenericCartButton.GenericCartButtonData?>

    /**
     * A SingleLiveEvent delivers each action once instead of replaying it to new observers.
     */
    val actionEventLD: SingleLiveEvent<ActionItemData?>

    fun startPolling(coroutineScope: CoroutineScope)

    val statusParamsLD: SingleLiveEvent<Map<String, String>?>
}

/*
 * Declares what the wallet cart payment layer exposes beyond the payment kit's helper utilities
 * and callback. These are cart button state as LiveData, the cart id, payment params and
 * instrument, and handling of next actions and activity results. It also exposes one-shot events
 * for errors, success and navigation. attachScope hands the implementation a CoroutineScope.
 */
package com.zomato.walletkit.wallet.cart

import android.content.Intent
import androidx.lifecycle.LiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.lib.snippets.GenericCartButton
import kotlinx.coroutines.CoroutineScope
import payments.zomato.paymentkit.basePaymentHelper.NextActionType
import payments.zomato.paymentkit.basePaymentHelper.PaymentHelperCallback
import payments.zomato.paymentkit.basePaymentHelper.PaymentHelperUtils
import payments.zomato.paymentkit.models.PaymentInstrument

interface ZWalletCartPaymentContract : PaymentHelperUtils, PaymentHelperCallback {
    val cartButtonDataLD: LiveData<GenericCartButton.GenericCartButtonData?>
    fun getCartId(): String
    fun setPaymentParams(paymentParams: HashMap<String?, String?>)
    fun getPaymentInstrument(): PaymentInstrument?
    fun handleNextAction(nextActionType: NextActionType)
    fun attachScope(scope: CoroutineScope)
    fun getPaymentErrorEvent(): SingleLiveEvent<String?>
    fun getPaymentSuccessEvent(): SingleLiveEvent<Void?>
    fun getNavigateEvent(): SingleLiveEvent<Void?>

    fun handleActivityResult(intent: Intent)

    fun showPaymentError(errorMessage: String)
    fun showPaymentMessage(message: String)
}

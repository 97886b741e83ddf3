package com.zomato.walletkit.wallet.cart

import android.content.Intent
import androidx.lifecycle.LiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.lib.snippets.GenericCartButton
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.basePaymentHelper.NextActionType
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * The wallet cart's payment helper as its view model drives it: the payment state it shows, the
 * events it reacts to, and the calls that pick a method and pay.
 */
interface ZWalletCartPaymentHelper {
    val cartButtonDataLD: LiveData<GenericCartButton.GenericCartButtonData>
    val paymentSdkIntentLD: SingleLiveEvent<Pair<Intent, Int>>
    val paymentFailureLD: SingleLiveEvent<PaymentFailureData>
    val paymentSuccessfulLD: SingleLiveEvent<PaymentSuccessData>
    val pollingFinishedLD: SingleLiveEvent<Triple<Long, Int, String?>>
    val paymentCancelledLD: SingleLiveEvent<Boolean>
    val paymentMethodChangeLD: SingleLiveEvent<PaymentInstrument>
    val paymentSdkErrorLD: SingleLiveEvent<String>
    val openCardNoCvvFlow: LiveData<NoCvvDetailsData>
    val closeCardNoCvvFlow: SingleLiveEvent<Void>

    fun getToastLD(): SingleLiveEvent<String>

    /** Fires when the payment side needs the cart fetched again. */
    fun getRefreshCartEvent(): SingleLiveEvent<Boolean>

    /** Fires when a picked method should go straight on to placing the order. */
    fun getPlaceOrderEvent(): SingleLiveEvent<Boolean>

    fun setListener(listener: ZWalletBaseCartVM)
    fun updatePaymentSdkData(paymentSdkData: GenericPaymentSdkData)
    fun updateAmount(amount: String)
    fun getSelectedPaymentInstrument(): PaymentInstrument?
    fun getPaymentMethodForTracking(): String
    fun onChangePaymentClicked()
    fun onPaymentMethodSelected(data: Intent)
    fun setNextActionType(nextActionType: NextActionType)
    fun setExtraParams(extraParams: HashMap<String, String>)
    fun shouldShowPlaceOrderConfirmation(): Boolean
    fun shouldShowPaymentProgress(): Boolean
    fun startPayment()
    fun retryPayment()
    fun cancelPayment(trackId: String)
    fun onRefreshCart()
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}

/*
 * Turns the payment kit's helper callbacks into LiveData streams that a web payment screen
 * observes. Most base-helper overrides forward to a public on/update method, and each of those
 * writes one LiveData value. Cancel, failure and success first set loadingState to false, so a
 * spinner bound to it hides before the outcome event fires. The PaymentHelperViewModel properties
 * hand back these same event instances, so the kit and the page observe one object per event.
 * Every write uses LiveData.setValue, so callers must be on the main thread.
 */
package com.quavaren.webkit.webview.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.quavaren.webkit.payments.WebBasePaymentHelper
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.walletkit.WalletKitUrls
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import payments.zomato.paymentkit.basePaymentHelper.PaymentHelperViewModel
import payments.zomato.paymentkit.basePaymentHelper.PaymentException
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest

/**
 * The context is not kept as a property; only the WeakReference passed to the base helper holds
 * it.
 */
class WebPaymentViewModel @Inject constructor(
    context: Context
) : WebBasePaymentHelper(WeakReference(context)), PaymentHelperViewModel {


    // scope and walletKit are the base helper's; the web view model sets them once the page's
    // payment bridge is up.

    val cartButtonData: MutableLiveData<GenericCartButton.GenericCartButtonData> =
        MutableLiveData()

    /**
     * Filled by sendPaymentsCallback, carrying the kit's extra params to the page.
     */
    val refreshParamsEvent: SingleLiveEvent<Map<String, String>> =
        SingleLiveEvent()

    /**
     * Within this class it is only ever set to false: by the three outcome handlers and by
     * clearState.
     */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The value is always Unit, so observers should react to the emission itself, not to its
     * content.
     */
    val retryEvent: MutableLiveData<Unit> = MutableLiveData()

    /**
     * The pair holds the intent first and the request code second, the reverse of onSdkIntent's
     * argument order.
     */
    val paymentSdkIntentEvent: SingleLiveEvent<Pair<Intent,Int>> =
        SingleLiveEvent()

    val paymentFailureEvent: SingleLiveEvent<PaymentFailureData> =
        SingleLiveEvent()

    val paymentSuccessfulEvent: SingleLiveEvent<PaymentSuccessData> =
        SingleLiveEvent()

    val paymentCancelledEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val paymentMethodChangeEvent: SingleLiveEvent<PaymentInstrument?> =
        SingleLiveEvent()
    /**
     * These carry no payload; the only value this class writes to either is null.
     */
    val openCardNoCvvFlowEvent: SingleLiveEvent<Void?> = SingleLiveEvent()
    val closeCardNoCvvFlowEvent: SingleLiveEvent<Void?> = SingleLiveEvent()
    val noCvvDetailsEvent: MutableLiveData<NoCvvDetailsData> = MutableLiveData()
    val offerIdEvent: MutableLiveData<String> = MutableLiveData()

    // The payment kit observes the same events under its own names.
    override val paymentSdkIntentLD get() = paymentSdkIntentEvent
    override val paymentSuccessfulLD get() = paymentSuccessfulEvent
    override val paymentFailureLD get() = paymentFailureEvent
    override val paymentCancelledLD get() = paymentCancelledEvent
    override val paymentMethodChangeLD get() = paymentMethodChangeEvent
    override val closeCardNoCvvFlow get() = closeCardNoCvvFlowEvent


    fun onOfferId(offerId: String) {
        offerIdEvent.value = offerId
    }

    override fun onNoCvvDetails(noCvvDetailsData: NoCvvDetailsData?) {
        // A null argument passes straight through, so observers may receive null.
        noCvvDetailsEvent.value = noCvvDetailsData
    }

    fun clearPaymentMethodChange() {
        paymentMethodChangeEvent.value = null
    }

    fun updateCartButton(buttonData: GenericCartButton.GenericCartButtonData) {
        cartButtonData.value = buttonData
    }

    override fun getCoroutineScope(): CoroutineScope? {
        return scope
    }

    override fun getServiceType(): String {
        // Yields "" when paymentSdkData or its serviceType is null.
        return paymentSdkData?.serviceType.orEmpty()
    }

    fun onRefreshParams(refreshParams: Map<String, String>) {
        refreshParamsEvent.value = refreshParams
    }

    fun retry() {
        retryEvent.value = Unit
    }

    fun onSdkIntent(
        requestCode: Int,
        intent: Intent
    ) {
        paymentSdkIntentEvent.value = intent to requestCode
    }

    fun onPaymentCancelled() {
        loadingState.value = false
        paymentCancelledEvent.value = null

    }

    fun onPaymentFailed(failureData: PaymentFailureData) {
        loadingState.value = false
        paymentFailureEvent.value = failureData
    }

    fun onPaymentSuccessful(data: PaymentSuccessData?) {
        loadingState.value = false
        paymentSuccessfulEvent.value = data

    }

    fun clearCloseCardNoCvvFlow() {
        closeCardNoCvvFlowEvent.value = null
    }

    fun buildPreOrderPaymentRequest(): PreOrderPaymentRequest {
        // When paymentSdkData is null, amount becomes an empty string and the other SDK-derived
        // fields become null.
        // By name, as the kit's own builder does (the request's parameter order has changed).
        return PreOrderPaymentRequest(
            amount = paymentSdkData?.amount.orEmpty(),
            phoneNumber = paymentSdkData?.userDetails?.phoneNumber,
            cityId = "1",
            cityName = null,
            address = "",
            promoCode = paymentSdkData?.promoCode,
            userEmail = paymentSdkData?.userDetails?.userEmail,
            zCredits = paymentSdkData?.zcredits,
            gatewayInfo = paymentSdkData?.gatewayInfo,
            mandateRegistration = paymentSdkData?.mandateRegistration,
            mandateConfig = paymentSdkData?.mandateConfig
        )
    }

    suspend fun fetchPaymentSuccess(paymentSuccessUrl: String?): Resource<PaymentSuccessData>? {
        // Sets the success event to null and returns null for any argument.
        paymentSuccessfulEvent.value =null
        return null
    }

    // The base helper's steps, answered through the events above.

    override fun clearState() {
        // After resetting the flag and the loader, it nulls the method-change and close-no-CVV
        // events. LiveData replays its latest value to new observers, so without this a later
        // subscriber would see a stale instrument or close signal.
        isPaymentInProgress = false
        loadingState.value = false
        clearPaymentMethodChange()
        clearCloseCardNoCvvFlow()
    }

    // The page polls its own order; it is told of success and the flow stops here.
    override suspend fun pollPaymentStatus(orderId: String?): Resource<out PaymentException>? {
        fetchPaymentSuccess(orderId)
        return null
    }

    override fun onPaymentResult(exception: PaymentException?) {
        // The safe cast means any exception that is not a PaymentSuccessData, including null, is
        // posted as a null success value. For example, a failure-type exception reaches observers
        // as null, not as the exception.
        onPaymentSuccessful(exception as? PaymentSuccessData)
    }

    override fun sendPaymentsCallback(extraParams: Map<String, String>) {
        // The extra params go to the page as they are, through refreshParamsEvent.
        onRefreshParams(extraParams)
    }

    override fun startActivityForResult(requestCode: Int, intent: Intent) {
        onSdkIntent(requestCode, intent)
    }

    override fun showFailure(data: PaymentFailureData) {
        onPaymentFailed(data)
    }

    override fun setCartButtonData(data: GenericCartButton.GenericCartButtonData) {
        updateCartButton(data)
    }

    // The page hears of the newly chosen instrument through the method-change event.
    override fun refreshPaymentMethod() {
        // Posts the base helper's current paymentInstrument, which may be null.
        // clearPaymentMethodChange later resets it.
        paymentMethodChangeEvent.value = paymentInstrument
    }
}

/*
 * Bridges the payment kit's base helper to the Zomato Pay cart: each kit callback becomes a value
 * on one of the LiveData fields, which the cart observes. Place-order requests go through the
 * injected fetcher with the stored extra params merged in. Status checks run a poll task inside a
 * suspended coroutine until its handler resumes it. The cart view model is both the coroutine
 * scope and the listener, so it has to be set through setCoroutineScope or setListener before
 * payments run.
 */
package com.zomato.dining.zomatoPayV3.payment

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModelImpl
import com.zomato.dining.zomatoPayV3.common.PaymentRequestFetcher
import com.zomato.dining.zomatoPayV3.data.ZomatoPayPlaceOrderResponse
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.snippets.GenericCartButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref
import java.lang.ref.WeakReference
import payments.zomato.paymentkit.basePaymentHelper.BasePaymentHelperImpl
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentException
import payments.zomato.paymentkit.basePaymentHelper.PaymentStatusResult
import payments.zomato.paymentkit.basePaymentHelper.PlaceOrderResponse
import payments.zomato.paymentkit.basePaymentHelper.selectedInstrument
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.models.PaymentInstrument

open class ZomatoPayV2CartPaymentHelperImpl(contextRef: WeakReference<Context>, val fetcher: PaymentRequestFetcher) :
    BasePaymentHelperImpl(contextRef), ZomatoPayCartPaymentHelper {

    /**
     * Null until setCoroutineScope or setListener runs; getCoroutineScope hands it to the base
     * helper as the scope for payment work.
     */
    var cartViewModel: ZomatoPayV3CartViewModelImpl? = null
    override val cartButtonDataLD: MutableLiveData<GenericCartButton.GenericCartButtonData?> = MutableLiveData()
    override val refreshParamsLD: SingleLiveEvent<Map<String, String>> = SingleLiveEvent()
    override val paymentSdkIntentLD: SingleLiveEvent<Pair<Intent, Int>> = SingleLiveEvent()
    override val paymentFailureLD: SingleLiveEvent<PaymentFailureData> = SingleLiveEvent()
    override val paymentSuccessfulLD: SingleLiveEvent<PaymentStatusResult?> = SingleLiveEvent()
    override val pollingFinishedLD: SingleLiveEvent<Triple<Long, Int?, String?>> = SingleLiveEvent()
    override val paymentCancelledLD: SingleLiveEvent<Boolean?> = SingleLiveEvent()
    override val paymentMethodChangeLD: SingleLiveEvent<PaymentInstrument> = SingleLiveEvent()
    override val paymentSdkErrorLD: SingleLiveEvent<String> = SingleLiveEvent()
    override val actionItemLD: SingleLiveEvent<ActionItemData> = SingleLiveEvent()
    @JvmField
    var extraParams: HashMap<String, String>? = null
    override val closeCardNoCvvFlow = SingleLiveEvent<Void>()
    override val openCardNoCvvFlow = MutableLiveData<NoCvvDetailsData>()
    // Server actions and status-page params the cart may be handed; nothing in this helper posts them yet.
    override val actionEventLD: SingleLiveEvent<ActionItemData?> = SingleLiveEvent()
    override val statusParamsLD: SingleLiveEvent<Map<String, String>?> = SingleLiveEvent()

    // The cart's payment params travel with the place-order request.
    override fun setPaymentParams(paymentParams: HashMap<String, String>) = setExtraParams(paymentParams)

    override fun getPaymentSource(): String {
        return "zomato_pay_cart"
    }

    override fun getCoroutineScope(): CoroutineScope? {
        return cartViewModel
    }

    override fun getCityId(): String? {
        // With no cached city the id is 0, sent as the text "0" rather than a null value.
        return LocationHelper.getCityId().toString()
    }

    override fun getCityName(): String? {
        return LocationHelper.city?.name
    }

    override fun getServiceType(): String {
        // Falls back to CASHLESS while no SDK data has been set or it carries no service type; the
        // same value goes into the status poll params.
        return paymentSdkData?.serviceType ?: "CASHLESS"
    }

    override fun onPaymentCancelled() {
        // Observers get a cancellation event whose value is null.
        paymentCancelledLD.value = null
    }

    override fun onPaymentFailed(failureData: PaymentFailureData) {
        paymentFailureLD.value = failureData
    }

    override fun onPaymentMethodChanged(paymentInstrument: PaymentInstrument?) {
        // The event carries null whatever instrument is passed; observers read the choice back
        // through getSelectedInstrument.
        paymentMethodChangeLD.value = null
    }

    override fun onPaymentSuccessful(result: PaymentStatusResult?) {
        paymentSuccessfulLD.value = result
    }

    override fun onOpenCardNoCvv(noCvvDetailsData: NoCvvDetailsData?) {
        openCardNoCvvFlow.value = noCvvDetailsData
    }

    override suspend fun fetchPaymentRequest(data: HashMap<String, String>): PlaceOrderResponse? {
        // Copies the request map so the caller's map is left unchanged. Extra params are put after
        // the copy, so they win on a shared key: data {a=1} with extras {a=2} sends a=2.
        val newParams = HashMap(data)
        extraParams?.let {
            newParams.putAll(it)
        }
        return fetcher.placeOrder(newParams)
    }

    override fun onRefreshParams(refreshParams: Map<String, String>) {
        refreshParamsLD.value = refreshParams
    }

    override suspend fun requestPaymentStatus(paymentData: String?): Resource<PaymentException>? = pollPaymentStatus(paymentData)

    /**
     * A place-order response carrying a post-payment click action skips polling: the action is
     * posted on actionItemLD, null is returned and pollingFinishedLD is not posted. Otherwise the
     * coroutine stays suspended until the poll handler resumes it with the response and the last
     * retry interval. A null orderId is sent as the text "null".
     */
    private suspend fun pollPaymentStatus(orderId: String?): Resource<PaymentException>? {
        (paymentResponse as? ZomatoPayPlaceOrderResponse)?.postPaymentClickAction?.let {
            actionItemLD.value = it
            return null
        }

        // Taken before the poller starts, so the elapsed time covers every status request and
        // every wait between them.
        val startTime = System.currentTimeMillis()
        val (response, retryInterval) = suspendCancellableCoroutine<Pair<Resource<PaymentException>?, Int?>> { continuation ->
            // Shared between the poll task and the result handler
            val ref = Ref.ObjectRef<Int?>()
            val poller = PaymentStatusPollTask(
                hashMapOf("service_type" to getServiceType(), "order_id" to orderId.toString()),
                ref,
                this
            )
            // The first status request goes out right away; later ones follow the reported delay.
            poller.explicitStart(pollerListener = PollResultHandler(continuation, ref), interval = 0L)

            // Cancelling the waiting coroutine stops the poller, so no more status requests go out
            // for an abandoned wait.
            continuation.invokeOnCancellation {
                poller.stop()
            }
        }

        val totalTime = System.currentTimeMillis() - startTime
        // Reports the elapsed milliseconds, the retry interval and the status name, or null when
        // there is no response: a poll that starts at 1000 and ends at 5500 gives 4500.
        pollingFinishedLD.value = Triple(totalTime, retryInterval, response?.status?.name)
        return response
    }

    override fun onSdkResult(requestCode: Int, intent: Intent) {
        paymentSdkIntentLD.value = Pair(intent, requestCode)
    }

    override fun setCoroutineScope(scope: CoroutineScope) {
        // The scope must be a ZomatoPayV3CartViewModelImpl; any other scope fails the cast with
        // ClassCastException.
        cartViewModel = scope as ZomatoPayV3CartViewModelImpl
    }

    override fun setCartButtonData(buttonData: GenericCartButton.GenericCartButtonData) {
        cartButtonDataLD.value = buttonData
    }

    override fun getPaymentInstrument(): PaymentInstrument? = selectedInstrument

    override fun setExtraParams(map: HashMap<String, String>) {
        this.extraParams = map
    }

    override fun setListener(listener: ZomatoPayV3CartViewModelImpl) {
        cartViewModel = listener
    }

    override fun getSelectedInstrument(): PaymentInstrument? = getPaymentInstrument()

    override fun makePayment() = handlePrimaryAction()

    // A failed or cancelled attempt left its state behind; clearing it lets the pay step run again.
    override fun retryPayment() {
        clearPaymentState()
        handlePrimaryAction()
    }

    override fun isPlaceOrderConfirmationEnabled(): Boolean = canShowConfirmation()

    override fun isPaymentProcessingEnabled(): Boolean = isProcessing

    override suspend fun setupSdk(sdkData: GenericPaymentSdkData): Boolean = setSdkData(sdkData)

    /**
     * A refreshed cart drops the state of any earlier payment attempt, so the next pay tap starts
     * afresh.
     */
    override fun onCartRefresh() = clearPaymentState()

    override fun onCloseCardNoCvv() {
        // The close event has no payload, so its value is null.
        closeCardNoCvvFlow.value = null
    }
}

/*
 * Adapts the shared payment helper base to gift card purchases, turning each payment callback into
 * a LiveData or single-use event that the cart screen observes. Requests are built from the base
 * class's paymentSdkData and from the extras map given to setPaymentParams, and orders and status
 * checks go through the injected CartFetcher. register or setCoroutineScope must supply the view
 * model before work starts, because getScope hands it out as the coroutine scope.
 * requestPaymentStatus suspends while a poller asks the server again and again, then reports the
 * elapsed time and the last retry count. updateCartButton picks the cart button state from the
 * checkout text and the base class's flags.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.zomato.district.R
import com.quavaren.location.LocationUtils
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.polling.LifecycleAwarePoller
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.snippets.GenericCartButton.GenericCartButtonData
import com.zomato.ui.lib.snippets.GenericCartButton.GenericCheckoutData
import com.zomato.walletkit.WalletKitUrls
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartPaymentInfo
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartPaymentStatusRequest
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartPaymentStatusResponse
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftPlaceOrderResponseData
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import payments.zomato.paymentkit.basePaymentHelper.BasePaymentHelperImpl
import payments.zomato.paymentkit.basePaymentHelper.NextActionType
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentStatusResponse
import payments.zomato.paymentkit.basePaymentHelper.PlaceOrderResponse
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest

class GiftCartPaymentHelperImpl(
    contextRef: WeakReference<Context>,
    private val fetcher: CartFetcher
) : BasePaymentHelperImpl(contextRef), GiftCardPurchaseView {

    /**
     * Set by register or setCoroutineScope; while it is null, getScope returns null.
     */
    var viewModel: GiftCartViewModelImpl? = null

    override fun register(viewModel: GiftCartViewModelImpl) {
        this.viewModel = viewModel
    }

    /**
     * These are written with postValue, so callbacks from any thread reach observers on the main
     * thread.
     */
    private val cartButtonData = MutableLiveData<GenericCartButtonData>()
    private val refreshEvent = SingleLiveEvent<Void>()
    private val paymentSdkIntent = SingleLiveEvent<Pair<Intent, Int>>()
    private val paymentFailure = SingleLiveEvent<PaymentFailureData>()
    private val paymentSuccessful = SingleLiveEvent<PaymentStatusResponse>()
    private val pollingFinished = SingleLiveEvent<Triple<Long, Int?, String>>()
    private val paymentCancelled = SingleLiveEvent<Boolean>()
    private val paymentMethodChange = SingleLiveEvent<PaymentInstrument>()
    private val paymentSdkError = SingleLiveEvent<String>()
    private val failureAction = SingleLiveEvent<ActionItemData?>()

    override val openCardNoCvvFlow = MutableLiveData<NoCvvDetailsData?>()
    override val closeCardNoCvvFlow = SingleLiveEvent<Void>()

    /**
     * Starts empty, which isNullOrBlank treats as unset, so updateCartButton shows payment states
     * until setOrderId gives non-blank text.
     */
    private var checkoutText: String? = ""

    override val cartButtonDataLD: LiveData<GenericCartButtonData> get() = cartButtonData
    override val paymentCancelledLD: SingleLiveEvent<Boolean> get() = paymentCancelled
    override val paymentFailureLD: SingleLiveEvent<PaymentFailureData> get() = paymentFailure
    override val paymentMethodChangeLD: SingleLiveEvent<PaymentInstrument> get() = paymentMethodChange
    override val paymentSdkErrorLD: SingleLiveEvent<String> get() = paymentSdkError
    override val paymentSdkIntentLD get() = paymentSdkIntent
    override val paymentSuccessfulLD get() = paymentSuccessful
    override val pollingFinishedLD get() = pollingFinished

    /**
     * Read by placeOrder through the "payment_info" key and by status polling through the "source"
     * key; it is replaced as a whole by each setPaymentParams call.
     */
    var extras: HashMap<String, Any>? = null
    /**
     * Null when no location provider is configured, and that null then goes into the pre-order
     * request.
     */
    override fun getCustomerLocation(): String? {
        return if (WalletKitUrls.locationProvider != null) {
            LocationUtils.getLocationString()
        } else null
    }

    override fun getClientInfo(): String? = null

    override fun getSubtitle(): String {
        return ""
    }

    /**
     * The amount prefers amountPlusZCredits, then amount, then an empty string when no SDK data is
     * loaded; the other fields stay null in that case, and address_id is always null here.
     */
    override fun buildPreOrderRequest(): PreOrderPaymentRequest =
        PreOrderPaymentRequest(
            amount = paymentSdkData?.amountPlusZCredits ?: paymentSdkData?.amount ?: "",
            mobileNumber = paymentSdkData?.userDetails?.phoneNumber,
            location = getCustomerLocation(),
            address_id = getClientInfo(),
            voucher = paymentSdkData?.promoCode,
            user_email = paymentSdkData?.userDetails?.userEmail,
            zCredits = paymentSdkData?.zcredits,
            gatewayInfo = paymentSdkData?.gatewayInfo,
            mandateRegistration = paymentSdkData?.mandateRegistration,
            mandateConfig = paymentSdkData?.mandateConfig
        )

    override fun getScope(): CoroutineScope? = viewModel

    override fun getServiceType(): String = "GIFT_CARD"

    /**
     * A gift card response hands its failureAction, even a null one, to actionEvent observers
     * instead of the base handling; any other response goes to the base class.
     */
    override fun onPlaceOrderFailed(response: PlaceOrderResponse?, message: String) {
        if (response is GiftPlaceOrderResponseData) {
            failureAction.postValue(response.failureAction)
        } else {
            super.onPlaceOrderFailed(response, message)
        }
    }

    /**
     * The message is overridden only when a gift card response carries a failure action; a null
     * message then becomes the generic error string.
     */
    override fun getFailureMessage(response: PlaceOrderResponse): String? {
        if (response is GiftPlaceOrderResponseData && response.failureAction != null) {
            val message = response.message
            return message ?: ResourceUtils.getString(R.string.error_generic)
        }
        return super.getFailureMessage(response)
    }

    override fun setPaymentInstrument(paymentInstrument: PaymentInstrument) {
        selectedPaymentInstrument = paymentInstrument
    }

    // The cart's place order (and its countdown's end) starts the payment through this name.
    override fun resetPaymentState() = onCartButtonClicked()

    /**
     * Posts null because observers only need the signal.
     */
    override fun onPaymentCancelled() {
        paymentCancelled.postValue(null)
    }

    override fun showPaymentFailure(failureData: PaymentFailureData) {
        paymentFailure.postValue(failureData)
    }

    override fun onPaymentMethodChanged(instrument: PaymentInstrument?) {
        paymentMethodChange.postValue(null)
    }

    override fun onPaymentSuccessful(response: PaymentStatusResponse?) {
        paymentSuccessful.postValue(response)
    }

    /**
     * Order matters: a selected instrument with status "0" reports "payment_error" before any next
     * action is checked, and an unlisted action type falls back to its enum name.
     */
    override fun getPaymentMethodName(): String {
        return when {
            selectedPaymentInstrument?.status == "0" -> "payment_error"
            nextActionType === NextActionType.ADD_PAYMENT -> "add_payment_method"
            nextActionType === NextActionType.CHANGE_PAYMENT -> "change_payment_method"
            nextActionType === NextActionType.PLACE_ORDER ||
                    nextActionType === NextActionType.SHOW_CANCEL_AND_PLACE_ORDER -> "place_order"
            else -> AndroidUtils.nullToEmpty(nextActionType.name)
        }
    }

    override fun showNoCvvDetails(data: NoCvvDetailsData?) {
        openCardNoCvvFlow.postValue(data)
    }

    /**
     * Writes the raw "payment_info" string into the GiftCartPaymentInfo held in extras, changing
     * that object in place, then sends all of extras to the fetcher; if that entry is missing or
     * has another type, the order goes out without it.
     */
    override suspend fun placeOrder(map: HashMap<String, String>): GiftPlaceOrderResponseData? {
        val paymentInfo =  extras?.get("payment_info")
        (paymentInfo as? GiftCartPaymentInfo)?.paymentInfoData = map["payment_info"]
        return fetcher.placeOrder(extras)
    }

    /**
     * Ignores the params and posts on refreshEvent, which is also exposed as closeEvent, so
     * observers see a refresh as a close signal.
     */
    override fun onRefresh(refreshParams: Map<String, String>) {
        refreshEvent.postValue(null)
    }

    /**
     * A non-blank value makes updateCartButton show only this text, centred, in place of every
     * payment state.
     */
    override fun setOrderId(orderIdCheckout: String?) {
        checkoutText = orderIdCheckout
    }

    /**
     * Bridges the callback-driven poller to a suspend function: PaymentStatusPollCallback gets the
     * continuation and the shared retry count and resumes it with the result. The timing starts
     * before the first request and ends after resumption, so it covers every poll.
     */
    override suspend fun requestPaymentStatus(orderId: String?): Resource<out PaymentStatusResponse> {
        val startTime: Long = System.currentTimeMillis()
        val (resource, retryCount) = suspendCancellableCoroutine<Pair<Resource<out PaymentStatusResponse>, Int?>> { cont ->
            val params = HashMap<String, String>()
            params["service_type"] = getServiceType()
            params["order_id"] = orderId.toString()
            // Shared with the callback so it reports the latest retry count
            val retryCountRef = Ref.ObjectRef<Int?>()
            val poller = object : LifecycleAwarePoller<GiftCartPaymentStatusResponse?>() {
                override suspend fun fetchData(): GiftCartPaymentStatusResponse? {
                    // The first request sends a null retry count because no response has set the
                    // ref yet; each later request sends the count from the previous response.
                    val currentRetryCount = retryCountRef.element
                    val source = extras?.get("source")?.toString()
                    val request = GiftCartPaymentStatusRequest(orderId,getServiceType(),currentRetryCount,"","",source)
                    return fetcher.fetchPaymentStatus(request).response
                }

                // The server gives the delay in seconds: a delay of 3 waits 3000 ms, and a missing
                // response or delay gives 0 ms.
                override fun getInterval(response: GiftCartPaymentStatusResponse?): Long {
                    val delay = response?.delay
                    return TimeUnit.SECONDS.toMillis(delay?.toLong() ?: 0)
                }

                // Polling goes on only while the status is "pending" and the server's retry count
                // is above zero, so "pending" with a count of 0 stops it. The count is stored
                // before that check so the callback sees it.
                override fun isPollingActive(response: GiftCartPaymentStatusResponse?): Boolean {
                    retryCountRef.element = response?.retryCount
                    return response?.status == "pending" && (response?.retryCount ?: 0) > 0
                }
            }
            val callback = PaymentStatusPollCallback(cont, retryCountRef)
            // The first status request goes out at once; later ones wait the server's delay.
            poller.explicitStart(pollerListener = callback, interval = 0L)
            // Cancelling the caller's coroutine stops the poller, so no further requests run after
            // that.
            cont.invokeOnCancellation { poller.stop() }
        }
        val endTime: Long = System.currentTimeMillis()
        // For example, a resumption after 4500 ms with a last retry count of 2 posts (4500, 2, the
        // status name).
        pollingFinished.postValue(Triple(endTime - startTime, retryCount, resource.status.name))
        return resource
    }

    /**
     * The pair puts the intent first and the request code second, the reverse of the parameter
     * order.
     */
    override fun onPaymentSdkResult(requestCode: Int, intent: Intent) {
        val result = Pair(intent, requestCode)
        paymentSdkIntent.postValue(result)
    }

    /**
     * The cast throws ClassCastException for any scope that is not a GiftCartViewModelImpl.
     */
    override fun setCoroutineScope(scope: CoroutineScope) {
        viewModel = scope as GiftCartViewModelImpl
    }

    override val closeEvent: SingleLiveEvent<Void> get() = refreshEvent

    /**
     * The branches are checked in order: checkout text wins over everything, then a loading button
     * while payment data is unloaded or processing, then missing instrument, errored instrument,
     * cancel-and-place, change payment, and place order last. The chosen data is kept in
     * currentCartButtonData before it is posted.
     */
    override fun updateCartButton() {
        val data = when {
            !checkoutText.isNullOrBlank() -> {
                GenericCartButtonData().apply {
                    shouldHidePaymentSection = true
                    checkoutData = GenericCheckoutData(null, null, checkoutText)
                    checkoutActionTextAlignment = Gravity.CENTER
                }
            }
            !isPaymentDataLoaded -> getLoadingButtonData()
            isProcessing -> getLoadingButtonData()
            selectedPaymentInstrument == null -> getAddPaymentButtonData()
            selectedPaymentInstrument?.status == "0" -> getPaymentErrorButtonData()
            showCancelAndPlaceOrder -> getCancelAndPlaceOrderButtonData()
            showChangePayment -> getChangePaymentButtonData()
            else -> getPlaceOrderButtonData()
        }
        currentCartButtonData = data
        showCartButton(data)
    }

    override fun showCartButton(buttonData: GenericCartButtonData) {
        cartButtonData.postValue(buttonData)
    }

    /**
     * Carries the failure action that onPlaceOrderFailed posts for gift card responses.
     */
    override val actionEvent: SingleLiveEvent<ActionItemData?> get() {
        return  failureAction
    }

    override fun getPaymentInstrument(): PaymentInstrument? {
        return selectedPaymentInstrument
    }

    /**
     * The cast does not check the map's generic types, so any HashMap is stored as given, and a
     * null map clears extras.
     */
    override fun setPaymentParams(paymentParams: HashMap<String, Any?>?) {
        extras =  paymentParams as? HashMap<String, Any>
    }

    /**
     * Posts null because observers only need the signal to close the no-CVV flow.
     */
    override fun triggerCloseCardNoCvv() {
        closeCardNoCvvFlow.postValue(null)
    }
}

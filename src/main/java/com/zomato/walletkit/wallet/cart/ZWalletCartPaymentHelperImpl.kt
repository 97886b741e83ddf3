/*
 * Connects the wallet cart's view model to the payment kit's shared flow by wrapping an anonymous
 * BasePaymentHelperImpl. Public calls delegate to that wrapped helper. The helper in turn calls
 * the overridden hooks, which post outcomes onto this class's live data for the view model to
 * observe: button data, intents to launch, success, failure, cancellation, method changes, no-CVV
 * steps and refresh requests. Its coroutines run in the listener's scope, so setListener must come
 * before any payment work. The amount, the extra params and initModel's track id are kept here and
 * merged into the place-order body.
 */
package com.zomato.walletkit.wallet.cart

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.snippets.GenericCartButton.GenericCartButtonData
import com.zomato.walletkit.wallet.ZWalletActivity
import com.zomato.walletkit.wallet.dashboard.domainComponents.DashboardRemoteDataSourceImpl
import kotlinx.coroutines.CoroutineScope
import payments.zomato.paymentkit.basePaymentHelper.BasePaymentHelperImpl
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.basePaymentHelper.NextActionType
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData
import payments.zomato.paymentkit.basePaymentHelper.PlaceOrderResponse
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument
import java.lang.ref.WeakReference

/**
 * The add money cart's payment helper. The payment steps are the payment kit's shared flow; this
 * class places the wallet order, asks for its status and hands every outcome to the cart's live
 * data.
 */
class ZWalletCartPaymentHelperImpl(
    contextRef: WeakReference<Context?>,
    private val fetcher: DashboardRemoteDataSourceImpl,
    private val initModel: ZWalletActivity.InitModel?
) : ZWalletCartPaymentHelper {

    /**
     * The mutable backing stays private behind a read-only view, so only the hooks below write
     * button data.
     */
    private val cartButtonData = MutableLiveData<GenericCartButtonData>()
    override val cartButtonDataLD: LiveData<GenericCartButtonData> get() = cartButtonData
    override val paymentSdkIntentLD = SingleLiveEvent<Pair<Intent, Int>>()
    override val paymentFailureLD = SingleLiveEvent<PaymentFailureData>()
    override val paymentSuccessfulLD = SingleLiveEvent<PaymentSuccessData>()
    override val pollingFinishedLD = SingleLiveEvent<Triple<Long, Int, String?>>()
    override val paymentCancelledLD = SingleLiveEvent<Boolean>()
    override val paymentMethodChangeLD = SingleLiveEvent<PaymentInstrument>()
    override val paymentSdkErrorLD = SingleLiveEvent<String>()
    private val noCvvFlow = MutableLiveData<NoCvvDetailsData>()
    override val openCardNoCvvFlow: LiveData<NoCvvDetailsData> get() = noCvvFlow
    override val closeCardNoCvvFlow = SingleLiveEvent<Void>()

    private val toast = SingleLiveEvent<String>()
    private val refreshCartEvent = SingleLiveEvent<Boolean>()
    private val placeOrderEvent = SingleLiveEvent<Boolean>()

    private var listener: ZWalletBaseCartVM? = null
    private var extraParams = HashMap<String, String>()

    // The amount typed into the cart, sent with the order unless the cart's own params carry one.
    private var amount: String? = initModel?.amount

    /**
     * The cast only changes the generic type, which is erased at runtime, so nothing is checked; a
     * cleared reference still yields null.
     */
    @Suppress("UNCHECKED_CAST")
    private val helper = object : BasePaymentHelperImpl(contextRef as WeakReference<Context>) {

        // The base helper launches its work in the listener, which is a CoroutineScope; until
        // setListener runs, this returns null.
        override fun getScope(): CoroutineScope? = listener

        override fun getServiceType(): String = paymentSdkData?.serviceType ?: "ZM_RECHARGE"

        // postValue works from any thread, which is why every hook uses it; if several values are
        // posted before the main thread runs, observers get only the last.
        override fun postCartButtonData(buttonData: GenericCartButtonData) {
            cartButtonData.postValue(buttonData)
        }

        override fun postPaymentSdkResult(requestCode: Int, intent: Intent) {
            paymentSdkIntentLD.postValue(Pair(intent, requestCode))
        }

        override fun onPaymentFailure(failureData: PaymentFailureData) {
            paymentFailureLD.postValue(failureData)
        }

        override fun onPaymentSuccess(success: PaymentSuccessData) {
            paymentSuccessfulLD.postValue(success)
        }

        override fun onPaymentCancelled() {
            paymentCancelledLD.postValue(true)
        }

        override fun onPaymentMethodChanged(instrument: PaymentInstrument?) {
            // A null instrument is dropped, so observers only ever receive a real selection;
            // postNoCvvDetails below drops null details the same way.
            instrument?.let { paymentMethodChangeLD.postValue(it) }
        }

        override fun postNoCvvDetails(data: NoCvvDetailsData?) {
            data?.let { noCvvFlow.postValue(it) }
        }

        override fun closeNoCvvFlow() {
            // SingleLiveEvent<Void> has no value to send, so null is posted only to fire the
            // event.
            closeCardNoCvvFlow.postValue(null)
        }

        // A new payment method or a payment page's answer changes the cart, so it is fetched again.
        override fun postRefreshParams(refreshParams: Map<String, String>) {
            // The refresh params themselves are not passed on; the view model only hears that a
            // refresh is needed.
            refreshCartEvent.postValue(true)
        }

        override suspend fun requestPlaceOrder(queryParams: HashMap<String, String?>): PlaceOrderResponse? {
            // Later writes win: amount and track id go in first, then extraParams, then the
            // non-null query params. With amount "500", extraParams {amount: "450"} and query
            // {amount: null}, the body sends 450.
            val body = HashMap<String, String>()
            amount?.let { body["amount"] = it }
            initModel?.trackId?.let { body["track_id"] = it }
            body.putAll(extraParams)
            queryParams.forEach { (key, value) -> value?.let { body[key] = it } }
            val response = fetcher.placeOrder(body)
            return response.body()
        }

        // One status call: the payment is done only when the server says "success".
        override suspend fun requestPaymentStatus(orderId: String?): Resource<*>? {
            val startTime = System.currentTimeMillis()
            val params = hashMapOf("service_type" to getServiceType())
            orderId?.let { params["order_id"] = it }
            val response = fetcher.getPaymentStatus(params)
            val status = response.body()
            // The time covers only this one request. A call taking 350 ms that returns retry count
            // 2 and status "pending" posts (350, 2, "pending"); a missing body posts (elapsed, 0,
            // null).
            pollingFinishedLD.postValue(Triple(System.currentTimeMillis() - startTime, status?.retryCount ?: 0, status?.status))
            // An HTTP error, a missing body or any status other than "success" becomes an error
            // carrying the server's message, which is null when there is no body.
            return if (response.isSuccessful && status?.status == "success") {
                Resource.success(status)
            } else {
                Resource.error(status?.message, status)
            }
        }
    }

    override fun getToastLD(): SingleLiveEvent<String> = toast

    override fun getRefreshCartEvent(): SingleLiveEvent<Boolean> = refreshCartEvent

    override fun getPlaceOrderEvent(): SingleLiveEvent<Boolean> = placeOrderEvent

    override fun setListener(listener: ZWalletBaseCartVM) {
        this.listener = listener
    }

    override fun updatePaymentSdkData(paymentSdkData: GenericPaymentSdkData) {
        // The amount is replaced only when the sdk data carries one; otherwise the amount from
        // initModel or updateAmount is kept.
        paymentSdkData.amount?.let { amount = it }
        helper.startPayment(paymentSdkData)
    }

    override fun updateAmount(amount: String) {
        this.amount = amount
    }

    override fun getSelectedPaymentInstrument(): PaymentInstrument? = helper.selectedPaymentInstrument

    /**
     * It falls back to the base helper's method name when nothing is selected or the instrument
     * has no type.
     */
    override fun getPaymentMethodForTracking(): String =
        helper.selectedPaymentInstrument?.paymentMethodType ?: helper.getPaymentMethodName()

    override fun onChangePaymentClicked() = helper.onChangePaymentClicked()

    // A method picked on the payments page becomes the selection.
    override fun onPaymentMethodSelected(data: Intent) {
        // When there is no sdk client, or the intent parses to null, the selection stays as it
        // was, yet the cart button is still redrawn.
        helper.sdkClient?.parsePaymentInstrument(data)?.let {
            helper.selectedPaymentInstrument = it
            helper.persistPaymentInstrument()
            // This reaches the override above, so the new instrument is also posted to
            // paymentMethodChangeLD.
            helper.onPaymentMethodChanged(it)
        }
        helper.updateCartButton()
    }

    override fun setNextActionType(nextActionType: NextActionType) {
        helper.nextActionType = nextActionType
    }

    override fun setExtraParams(extraParams: HashMap<String, String>) {
        // The map is stored, not copied, so later changes the caller makes to it reach the next
        // order request.
        this.extraParams = extraParams
    }

    override fun shouldShowPlaceOrderConfirmation(): Boolean =
        helper.canShowConfirmation() && helper.selectedPaymentInstrument != null

    // Progress is shown only when there is a method to pay with; otherwise the picker opens.
    override fun shouldShowPaymentProgress(): Boolean = helper.selectedPaymentInstrument != null

    override fun startPayment() {
        // With no next action set, the base payment state is refreshed before the button click is
        // handled.
        if (helper.nextActionType == NextActionType.NONE) helper.refreshPaymentState()
        helper.onCartButtonClicked()
    }

    override fun retryPayment() {
        // The in-progress flag is cleared before the primary action runs again.
        helper.paymentInProgress = false
        helper.handlePrimaryAction()
    }

    // The transaction with this track id is given up; the page closes after.
    override fun cancelPayment(trackId: String) {
        helper.finishPaymentFlow()
        // onPaymentCancelled is the override above, so this posts true to paymentCancelledLD once
        // the flow is finished.
        helper.onPaymentCancelled()
    }

    // A refetched cart starts from the current selection with no payment in flight.
    override fun onRefreshCart() = helper.resetPaymentState()

    /**
     * Results of intents posted on paymentSdkIntentLD come back here and go straight to the base
     * helper.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        helper.handleActivityResult(requestCode, resultCode, data)
}

/*
 * Connects the base payment helper to the generic cart. It builds payment requests from
 * `paymentSdkData` and from the instrument kept in `CartPaymentInstrumentHolder`, places orders
 * through the repository's data fetcher and polls payment status until a result arrives. Results
 * reach the UI only through the LiveData and SingleLiveEvent fields, which are set with
 * `postValue` so callers need not be on the main thread. Two calls must come first: `placeOrder`
 * stores the extra params that the next `requestPlaceOrder` merges in, and `startPolling` stores
 * the scope that `getViewModelScope` returns.
 */
package com.zomato.cartkit.genericcartV2

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.measurement.CartPaymentInstrumentHolder
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.cartkit.basecart.CartPageDataSource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.snippets.GenericCartButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.basePaymentHelper.BasePaymentHelperImpl
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentStatusResponse
import payments.zomato.paymentkit.basePaymentHelper.PaymentStatusResult
import payments.zomato.paymentkit.basePaymentHelper.PlaceOrderResponse
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest

class GenericCartPaymentHelperImpl(
    val commonsKitTag: String,
    contextRef: WeakReference<Context>,
    val repository: CartPageDataSource
) : BasePaymentHelperImpl(contextRef), GenericCartActions {

    /**
     * Stays null until `startPolling` hands in a scope, so `getViewModelScope` returns null before
     * then.
     */
    private var viewModelScope: CoroutineScope? = null

    val cartButtonData = MutableLiveData<GenericCartButton.GenericCartButtonData>()
    val refreshParamsEvent = SingleLiveEvent<Map<String, String>?>()
    /**
     * Set true when an order request starts and false on success, failure or reset; the same
     * object is exposed as the cart button visibility LiveData.
     */
    val loadingState = MutableLiveData<Boolean>()
    val messageEvent = SingleLiveEvent<String?>()
    val paymentSdkIntentEvent = SingleLiveEvent<Pair<Intent?, Int?>>()
    val paymentFailureEvent = SingleLiveEvent<PaymentFailureData?>()
    val paymentSuccessfulEvent = SingleLiveEvent<PaymentStatusResult?>()
    val pollingFinishedEvent = SingleLiveEvent<Triple<Long, Int, String>>()
    val paymentCancelledEvent = SingleLiveEvent<Boolean?>()
    val paymentMethodChangeEvent = SingleLiveEvent<PaymentInstrument?>()
    val actionEvent = SingleLiveEvent<ActionItemData?>()
    val closeCardNoCvvEvent = SingleLiveEvent<Void>()
    val openCardNoCvvEvent: MutableLiveData<NoCvvDetailsData?> = MutableLiveData()
    /**
     * Set by `placeOrder` and merged into every later `requestPlaceOrder` call, until another
     * `placeOrder` call replaces it.
     */
    private var extraParams: HashMap<String, Any?>? = null

    override fun getCityId(): String = LocationHelper.getCurrentCityId().toString()

    override fun getCityName(): String? = LocationHelper.getCurrentCity()?.name

    /**
     * The method id and type come from the shared holder, while the subtype comes from
     * `selectedPaymentInstrument`. The two can differ until `persistPaymentInstrument` or
     * `onPaymentMethodChanged` copies the selection into the holder.
     */
    override fun buildDefaultPaymentMethodRequest(): DefaultPaymentMethodRequest {
        return DefaultPaymentMethodRequest(
            amount = paymentSdkData?.amount,
            onlinePaymentFlag = paymentSdkData?.onlinePaymentFlag,
            paymentMethodId = CartPaymentInstrumentHolder.instrument?.paymentMethodId,
            paymentType = CartPaymentInstrumentHolder.instrument?.paymentMethodType,
            criteria = paymentSdkData?.criteria,
            phoneNumber = paymentSdkData?.userDetails?.phoneNumber,
            zCredits = paymentSdkData?.zcredits,
            cid = getCityId(),
            fallbackParams =  paymentSdkData?.additionalParams,
            paymentMethodSubtype = selectedPaymentInstrument?.paymentMethodSubtype
        )
    }

    override fun getPaymentSourceName(): String {
        return "zomato_pay_cart"
    }

    override fun buildPreOrderPaymentRequest(): PreOrderPaymentRequest {
        // `amount` falls back to an empty string when there is no SDK data or no amount; every
        // other field may stay null.
        return PreOrderPaymentRequest(
            amount = paymentSdkData?.amount ?:"",
            phoneNumber = paymentSdkData?.userDetails?.phoneNumber,
            cid = getCityId(),
            cityName = getCityName(),
            userEmail = paymentSdkData?.userDetails?.userEmail,
            includePaymentDetails = paymentSdkData?.gatewayInfo,
            promoCode = paymentSdkData?.promoCode,
            zCredits = paymentSdkData?.zcredits,
            mandateRegistration = paymentSdkData?.mandateRegistration,
            mandateConfig = paymentSdkData?.mandateConfig
        )
    }

    override fun getViewModelScope(): CoroutineScope? {
        return viewModelScope
    }

    override fun getServiceType(): String {
        // Uses "zomaland" when the SDK data has no service type; this value is also sent as
        // `service_type` while polling.
        return paymentSdkData?.serviceType ?: "zomaland"
    }

    override fun persistPaymentInstrument() {
        // Writes the current selection to the shared holder, which later default-method requests
        // read.
        CartPaymentInstrumentHolder.instrument = selectedPaymentInstrument
    }

    override fun getCartButtonVisibilityLD(): LiveData<Boolean> {
        return loadingState
    }

    /**
     * Clears the loading flag so the cart button is no longer held in its loading state.
     */
    override fun resetPaymentState() {
        loadingState.postValue(false)
        paymentCancelledEvent.postValue(null)
    }

    /**
     * If the place-order response carries a cart-specific failure action, that action is posted as
     * well as the failure data.
     */
    override fun onPaymentFailure(failureData: PaymentFailureData) {
        loadingState.postValue(false)
        val response = placeOrderResponse
        if (response is GenericCartPlaceOrderResponse) {
            response.failureAction?.let {
                actionEvent.postValue(it)
            }
        }
        paymentFailureEvent.postValue(failureData)
    }

    override fun onPaymentMethodChanged(instrument: PaymentInstrument?) {
        paymentMethodChangeEvent.postValue(null)
        // When no instrument is passed, the holder keeps the current `selectedPaymentInstrument`
        // instead of becoming null.
        CartPaymentInstrumentHolder.instrument = instrument ?: selectedPaymentInstrument
    }

    override fun onPaymentSuccess(success: PaymentStatusResult) {
        loadingState.postValue(false)
        paymentSuccessfulEvent.postValue(success)
    }

    override fun postNoCvvDetails(data: NoCvvDetailsData?) {
        openCardNoCvvEvent.postValue(data)
    }

    override suspend fun requestPlaceOrder(queryParams: HashMap<String, String?>): PlaceOrderResponse {
        // Loading turns on before the request. It turns off only through the success, failure or
        // reset callbacks, not when this method returns.
        loadingState.postValue(true)

        val queryMap = HashMap<String, Any?>()

        // Later `putAll` calls overwrite earlier keys, so precedence rises from the query params
        // to the extras, then the init model map, then `cart_id`. For example, a query param
        // "cart_id"="a" with `repository.cartId` "b" is sent as "b".
        queryMap.putAll(queryParams)

        extraParams?.let {
            queryMap.putAll(it)
        }
        val ds = repository.dataFetcher

        ds.initModel?.map?.let {
            queryMap.putAll(it)
        }
        repository.cartId?.let {
            queryMap["cart_id"] = it
        }
        return ds.placeOrder(queryMap)
    }

    override fun postRefreshParams(refreshParams: Map<String, String>) {
        refreshParamsEvent.postValue(refreshParams)
    }

    /**
     * When the place-order response has a post-payment click action, that action is posted and
     * null is returned without any polling.
     */
    override suspend fun requestPaymentStatus(orderId: String?): Resource<PaymentStatusResult>? {
        (placeOrderResponse as? GenericCartPlaceOrderResponse)
            ?.postPaymentClickAction?.let {
                actionEvent.postValue(it)
                return null
            }
        val startTime = System.currentTimeMillis()
        // Polls the payment status until the poller reports a result; stops polling if cancelled.
        val (response, numRetries) = suspendCancellableCoroutine<Pair<Resource<PaymentStatusResponse?>, Int?>> { cont ->
            val queryParams: HashMap<String, String?> = HashMap()
            queryParams.put("service_type", getServiceType())
            queryParams.put("order_id", orderId.toString())
            val numRetriesRef = Ref.ObjectRef<Int?>()
            val pollCountRef = Ref.ObjectRef<Int?>()
            pollCountRef.element = 0
            val lap = CartPaymentStatusPoller(queryParams, this, numRetriesRef, pollCountRef)
            // The first poll runs at once; later ones wait the delay each response gives.
            lap.explicitStart(pollerListener = PollResultCallback(cont, numRetriesRef), interval = 0L)
            // Cancelling the suspended caller stops the poller, so no more status requests are
            // sent.
            cont.invokeOnCancellation { lap.stop() }
        }
        // Elapsed wall time from just before polling began, e.g. a start at 1000 ms and a resume
        // at 4500 ms posts 3500.
        val timeMillis = System.currentTimeMillis() - startTime
        // A missing retry count is reported as 0, and the status is sent by its enum name.
        pollingFinishedEvent.postValue(Triple(timeMillis, numRetries ?: 0, response.status.name))
        // Builds a new Resource from the polled response's status, data, message and error title
        // to match the declared return type.
        return Resource(response.status, response.data, response.message, response.errorTitle)
    }

    override fun onPaymentSdkResult(resultCode: Int, intent: Intent) {
        // Hands the SDK activity result to observers as (intent, resultCode); the order is the
        // reverse of the parameters.
        paymentSdkIntentEvent.postValue(Pair(intent, resultCode))
    }

    override fun startPolling(scope: CoroutineScope) {
        // Only stores the scope; nothing starts polling here.
        viewModelScope = scope
    }

    /**
     * Tracking data shares the same event object that `postRefreshParams` feeds.
     */
    override fun getTrackingDataLD(): SingleLiveEvent<Map<String, String>?> {
        return refreshParamsEvent
    }

    override fun setCartButtonData(buttonData: GenericCartButton.GenericCartButtonData) {
        cartButtonData.postValue(buttonData)
    }

    override fun getPaymentInstrument(): PaymentInstrument? {
        return selectedPaymentInstrument
    }

    override fun getToastMessageLD(): SingleLiveEvent<String?> {
        return messageEvent
    }

    override fun getCartButtonDataLD(): LiveData<GenericCartButton.GenericCartButtonData> {
        return cartButtonData
    }

    override fun getCloseCardNoCvvFlow(): SingleLiveEvent<Void> {
        return closeCardNoCvvEvent
    }

    override fun getOpenCardNoCvvFlow(): LiveData<NoCvvDetailsData?> {
        return openCardNoCvvEvent
    }

    override fun getPaymentFailureLD(): SingleLiveEvent<PaymentFailureData?> {
        return paymentFailureEvent
    }

    override fun getPaymentMethodChangeLD(): SingleLiveEvent<PaymentInstrument?> {
        return paymentMethodChangeEvent
    }

    override fun getPaymentSdkIntentLD(): SingleLiveEvent<Pair<Intent?, Int?>> {
        return paymentSdkIntentEvent
    }

    override fun getPaymentSuccessfulLD(): SingleLiveEvent<PaymentStatusResult?> {
        return paymentSuccessfulEvent
    }

    /**
     * Delegates to the base class check.
     */
    override fun isConfirmationRequired(): Boolean = canShowConfirmation()

    /**
     * Only records the extras; the request itself is sent by `requestPlaceOrder`.
     */
    override fun placeOrder(extra: HashMap<String, Any?>) {
        extraParams = extra
    }

    override fun getActionItemDataLD(): SingleLiveEvent<ActionItemData?> {
        return actionEvent
    }

    override fun onCloseCardNoCvv() {
        // Posts null because the event carries no payload; observers react to the emission itself.
        closeCardNoCvvEvent.postValue(null)
    }

    override fun getPaymentCancelledLD(): SingleLiveEvent<Boolean?> {
        throw NullPointerException()
    }

    override fun getPollingFinishedLD(): SingleLiveEvent<Triple<Long, Int, String>> {
        throw NullPointerException()
    }
}

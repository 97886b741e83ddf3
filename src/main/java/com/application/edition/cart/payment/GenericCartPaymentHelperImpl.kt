/*
 * Connects a generic cart screen to the payment kit by extending the base payment helper and
 * turning its callbacks into LiveData events for the UI. Placing an order is delegated to the cart
 * view model. The success and failure actions in its response are kept, then posted on
 * paymentLoadingLD once the payment succeeds or fails. The selected paymentInstrument and
 * postParams are shared state, changed by activity results, promo callbacks and explicit
 * selection. applyPromo launches only after setCoroutineScope has supplied a scope, and walletData
 * stays null until resetPaymentState runs while the context is still reachable.
 */
package com.application.edition.cart.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.edition.cart.base.GenericCartViewmodel
import com.zomato.cartkit.genericcartV2.GenericCartPlaceOrderResponse
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.quavaren.location.LocationHelper
import com.quavaren.snippetregistrykt.protos.PromoData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.logMessage
import com.zomato.ui.lib.snippets.GenericCartButton.GenericCartButtonData
import com.zomato.walletkit.WalletKitUrls
import java.lang.ref.WeakReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import payments.zomato.paymentkit.basePaymentHelper.BasePaymentHelperImpl
import payments.zomato.paymentkit.basePaymentHelper.NextActionType
import payments.zomato.paymentkit.basePaymentHelper.PaymentException
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PlaceOrderResponse
import payments.zomato.paymentkit.basePaymentHelper.paymentInstrument
import payments.zomato.paymentkit.makePayment.PaymentInformationCallback
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.ScratchCardSnippet
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PromoBasedPaymentMethodRequest

/**
 * The context is held weakly, so the helper does not by itself keep it from being collected.
 * cartViewModel is optional: without it, placeOrder returns a response with null order data, and
 * handlePrimaryAction falls back to the base behaviour.
 */
class GenericCartPaymentHelperImpl(
    private val contextRef: WeakReference<Context>,
    private val cartViewModel: GenericCartViewmodel? = null
) : BasePaymentHelperImpl(contextRef), GenericPaymentHelper {

    /**
     * Scope that applyPromo launches in; while it is null, applyPromo starts nothing and activeJob
     * becomes null.
     */
    private var scopeRef: CoroutineScope? = null

    /**
     * Built on demand by resetPaymentState and returned by walletData; it stays null until then,
     * or if the context had already been collected.
     */
    private var paymentSdkClient: WalletKitUrls? = null

    private val cartButtonData = MutableLiveData<GenericCartButtonData>()
    /**
     * Backs both trackingEventsLD and postRefreshParams, so refresh maps posted after a
     * method-selection result reach observers of trackingEventsLD as one-shot events.
     */
    private val refreshParamsEvent = SingleLiveEvent<Map<String, String>>()

    override val trackingEventsLD: SingleLiveEvent<Map<String, String>>
        get() = refreshParamsEvent

    /**
     * Set true when placeOrder starts, and false again on success, failure or cancellation.
     */
    private val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Receives the action the server asked for after payment: the success action from
     * postSuccessAction, or the failure action from onPaymentFailure. That failure action is null
     * if placeOrder never ran or returned none.
     */
    override val paymentLoadingLD: MutableLiveData<ActionItemData> = MutableLiveData<ActionItemData>()

    private val promoAppliedLiveData = MutableLiveData<Boolean>()

    /**
     * Pairs an Intent with the request code to launch it under. applyPromo uses 980, so the result
     * comes back to that branch of handleActivityResult.
     */
    override val paymentSdkIntentLD = SingleLiveEvent<Pair<Intent, Int>>()

    override val paymentSuccessfulLD = SingleLiveEvent<PaymentException?>()

    override val paymentFailureLD: SingleLiveEvent<PaymentFailureData> = SingleLiveEvent<PaymentFailureData>()

    override val paymentCancelledLD: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    override val paymentSuccessLD: MutableLiveData<PromoData> = MutableLiveData<PromoData>()
    override val paymentMethodChangeLD: SingleLiveEvent<PaymentInstrument?> = SingleLiveEvent<PaymentInstrument?>()
    override val closeCardNoCvvFlow: SingleLiveEvent<Void?> = SingleLiveEvent<Void?>()

    private val noCvvDetailsLD: MutableLiveData<NoCvvDetailsData> = MutableLiveData<NoCvvDetailsData>()

    /**
     * Returns promoAppliedLiveData, the same stream as instrumentLive, so it emits true once a
     * promo is applied.
     */
    override val errorLD: MutableLiveData<Boolean>
        get() = promoAppliedLiveData

    override val cartButtonDataLD: LiveData<GenericCartButtonData>
        get() = cartButtonData

    // Failures of the promo payment flow are ignored
    class PaymentExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }

    }

    private var activeJob: Job? = null

    private var successActionData: ActionItemData? = null
    private var failureActionData: ActionItemData? = null
    /**
     * Combined with Dispatchers.IO in the context that applyPromo launches with.
     */
    private val exceptionHandler: CoroutineContext = GenericCartPaymentHelperImpl.PaymentExceptionHandler()

    /**
     * Starts as an empty string. updatePaymentInstrument and the 980 result overwrite it with the
     * chosen instrument's postParams, which may be null.
     */
    override var postParams: String? = ""

    override val locationId: String?
        get() = LocationHelper.getCityId()

    /**
     * Builds the wallet client only when none exists, using the context if still reachable and the
     * current service type. Later calls keep the first instance.
     */
    override fun resetPaymentState() {
        if (paymentSdkClient == null) {
            paymentSdkClient = contextRef.get()?.let {
                WalletKitUrls(
                    it,
                    getServiceType()
                )
            }
        }
    }

    override fun getCityName(): String? =
        LocationHelper.currentLocation.city_name

    override val paymentFlowType: String
        get() = "generic_cart"

    override val walletData: WalletKitUrls?
        get() = paymentSdkClient

    /**
     * Falls back to generic_cart when paymentSdkData or its serviceType is null, which matches
     * paymentFlowType.
     */
    override fun getServiceType(): String =
        paymentSdkData?.serviceType ?: "generic_cart"

    override fun postNoCvvDetails(data: NoCvvDetailsData?) {
        noCvvDetailsLD.postValue(data)
    }

    override fun postPaymentSdkResult(requestCode: Int, intent: Intent) {
        paymentSdkIntentLD.postValue(Pair(intent, requestCode))
    }

    /**
     * Clears loading and posts the failure before posting the stored failure action; if placeOrder
     * saved no failure action, null is posted.
     */
    override fun onPaymentFailure(failureData: PaymentFailureData) {
        loadingLiveData.postValue(false)
        paymentFailureLD.postValue(failureData)
        paymentLoadingLD.postValue(failureActionData)
    }

    override fun getCoroutineScope(): CoroutineScope? = scopeRef

    override val selectedInstrument: PaymentInstrument?
        get() = paymentInstrument

    override fun selectInstrument(paymentMethod: PaymentInstrument) {
        paymentInstrument = paymentMethod
    }

    /**
     * First posts null on paymentMethodChangeLD as a bare signal, then stores the instrument and
     * copies its postParams. A null instrument clears postParams to null.
     */
    override fun updatePaymentInstrument(paymentInstrument: PaymentInstrument?) {
        paymentMethodChangeLD.postValue(null)
        this.paymentInstrument = paymentInstrument
        postParams = paymentInstrument?.postParams
    }
    override fun postCartButtonData(buttonData: GenericCartButtonData) {
        this.cartButtonData.postValue(buttonData)
    }

    override fun setCoroutineScope(scope: CoroutineScope) {
        scopeRef = scope
    }

    /**
     * The order is placed through cartViewModel, and its success and failure click actions are
     * mapped and saved for later. The response always says success. Order id, payment hash and
     * config params come from the view model's result, or are null when there is none.
     */
    override suspend fun placeOrder(placeOrderRequestParams: HashMap<String, String>): PlaceOrderResponse? {
        loadingLiveData.postValue(true)
        val params = HashMap<String, String>()
        params.putAll(placeOrderRequestParams)
        val placeOrder = cartViewModel?.placeOrder()
        successActionData = placeOrder?.success_action?.let { ClickActionMapper.toActionItemData(it) }
        failureActionData = placeOrder?.failure_action?.let { ClickActionMapper.toActionItemData(it) }
        return GenericCartPlaceOrderResponse(
            status = "success",
            orderID = placeOrder?.order_data?.order_id,
            paymentHash = placeOrder?.payments_data?.payment_hash,
            paymentsConfigParams = placeOrder?.payments_data?.payments_config_params,
                            )
    }

    /**
     * Posts the saved success action if placeOrder stored one, and always returns null, so no
     * Resource goes back to the caller.
     */
    override suspend fun postSuccessAction(message: String?): Resource<PaymentException>? {
        successActionData?.let {
            paymentLoadingLD.postValue(it)
        }
        return null
    }

    /**
     * Clears loading before reporting, so observers of both events see a finished state.
     */
    override fun onPaymentSuccessful(paymentException: PaymentException?) {
        loadingLiveData.postValue(false)
        paymentSuccessfulLD.postValue(paymentException)
    }

    /**
     * Observers of paymentCancelledLD receive null rather than a Boolean value.
     */
    override fun onPaymentCancelled() {
        loadingLiveData.postValue(false)
        paymentCancelledLD.postValue(null)
    }

    override fun closeNoCvvFlow() {
        closeCardNoCvvFlow.postValue(null)
    }

    /**
     * Cancels a promo coroutine that is still running before launching the next, so at most one
     * promo coroutine is active at a time.
     */
    override fun applyPromo(promoData: PromoData?, sdkData: String?) {
        if (activeJob?.isActive == true) {
            activeJob?.cancel()
        }
        activeJob = scopeRef?.launch(Dispatchers.IO + exceptionHandler) {
            // Missing sdkData becomes an empty string. Amount, city and user details come from
            // paymentSdkData and are null when it is absent.
            val confirmPaymentRequest = PromoBasedPaymentMethodRequest(
                sdkData ?: "",
                PaymentMethodRequest(
                    orderAmount = paymentSdkData?.amount, // (param: order amount) The total amount payable
                    cityId = LocationHelper.getCityId(),
                    phoneNumber = paymentSdkData?.userDetails?.phoneNumber,
                    additionalParams = paymentSdkData?.additionalParams,
                    userEmail = paymentSdkData?.userDetails?.userEmail,
                    onlinePaymentFlag = paymentSdkData?.onlinePaymentFlag,
                ),
            )
            // If the context has been collected, the coroutine ends without calling the SDK. The
            // current paymentInstrument is passed as the last argument.
            sdkClient?.startPromoPayment(
                contextRef.get() ?: return@launch,
                confirmPaymentRequest,
                object : PaymentInformationCallback {
                    override fun onStart() {
                    }
                    // Marks the promo applied even when promoData is null, unlike the
                    // SnippetConfig2 branch below.
                    override fun onFallbackSuccess() {
                        paymentSuccessLD.postValue(promoData)
                        promoAppliedLiveData.postValue(true)
                    }

                    override fun onPaymentInformation(information: ScratchCardSnippet) {
                        // SnippetConfig2 applies the promo and switches to the instrument it
                        // carries, but only when promoData is non-null. IntentResult asks the UI
                        // to launch the SDK intent with request code 980. Other snippet types are
                        // ignored.
                        when (information) {
                            is ScratchCardSnippet.SnippetConfig2 -> {
                                if (promoData != null) {
                                    paymentSuccessLD.postValue(promoData)
                                    updatePaymentInstrument(information.instrument)
                                    promoAppliedLiveData.postValue(true)
                                }
                            }

                            is ScratchCardSnippet.IntentResult -> {
                                paymentSdkIntentLD.postValue(Pair(information.intent, 980))
                            }

                            else -> {}
                        }
                    }
                },
                paymentInstrument
            )
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dispatches on request code; any code not listed here goes to the base helper.
        when (requestCode) {
            // Payment method selection
            817 -> {
                // Takes the instrument from the current_payment_method extra, or null if that
                // extra is not a PaymentInstrument. It then posts an empty refresh map, which
                // observers of trackingEventsLD receive.
                if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                    paymentInstrument = (data.getSerializableExtra("current_payment_method") as? PaymentInstrument)
                    postRefreshParams(
                        HashMap<String, String>().apply {}
                    )
                }
            }
            // Payment page
            904 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A null intent ends handling here. Otherwise the parsed instrument
                        // replaces the current one, the in-progress flag is cleared and the flow
                        // finished, and updatePaymentInstrument then copies postParams. Finally
                        // the page result is handled along with the trigger-action string from the
                        // extras.
                        data ?: return
                        paymentInstrument = sdkClient?.parsePaymentInstrument(data)
                        paymentInProgress = false
                        finishPaymentFlow()
                        updatePaymentInstrument(paymentInstrument)
                        handlePaymentPageResult(data, data.extras?.getString("payment_page_result_trigger_action_data"))
                    }
                    // Result codes other than OK and CANCELED are ignored here.
                    Activity.RESULT_CANCELED -> {
                        dismissPaymentPage(null)
                    }
                }
            }
            // Payment SDK intent launched from the promo flow
            980 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {

                            // Only RESULT_OK is handled. The parsed instrument and its postParams
                            // replace the current ones, and the promo is marked applied. Unlike
                            // the 904 branch, updatePaymentInstrument is not called, so
                            // paymentMethodChangeLD gets no signal.
                            if (data != null && data.extras != null) {
                                paymentInstrument = sdkClient?.parsePaymentInstrument(data)
                                postParams = paymentInstrument?.postParams ?: null
                                promoAppliedLiveData.postValue(true)
                            } else {
                                logMessage("Intent extras is null with promo code  and payment sdk data is ")
                            }

                    }
                }
            }
            else -> {
                super.handleActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun postRefreshParams(refreshParams: Map<String, String>) {
        refreshParamsEvent.postValue(refreshParams)
    }

    override fun handlePrimaryAction() {
        // For PLACE_ORDER and SHOW_CANCEL_AND_PLACE_ORDER, the cart's right-button click action,
        // if present, goes to the view model instead of the base flow. Without a view model or
        // click action, and for any other next action, the base behaviour runs.
        when (nextActionType) {
            NextActionType.PLACE_ORDER, NextActionType.SHOW_CANCEL_AND_PLACE_ORDER -> {
                val viewModel = cartViewModel ?: return super.handlePrimaryAction()
                val success_action = viewModel.cartResponse?.cart_button_data?.rightButton?.click_action
                if (success_action != null) {
                    viewModel.triggerSuccessAction(
                        ClickActionMapper.toActionItemData(
                            success_action
                        )
                    )

                } else {
                    super.handlePrimaryAction()
                }

            }
            else -> {
                super.handlePrimaryAction()
            }
        }
    }

    /**
     * orderAmount falls back to an empty string here, while buildDefaultPaymentMethodRequest
     * passes a possibly null amount. City id and name come from the location helper through
     * locationId and getCityName, and the rest is copied from paymentSdkData.
     */
    override fun buildPreOrderPaymentRequest(): PreOrderPaymentRequest {
        val confirmPaymentRequest = PreOrderPaymentRequest(
            orderAmount = paymentSdkData?.amount
                ?: "", // (param: order amount) The total amount payable
            userEmail = paymentSdkData?.userDetails?.userEmail,
            userMobile = paymentSdkData?.userDetails?.phoneNumber,
            cityId = locationId,
            cityName = getCityName(),
            zomatoCredits = paymentSdkData?.zcredits,
            promoCode = paymentSdkData?.promoCode,
            payTm = paymentSdkData?.gatewayInfo,
            mandateRegistration = paymentSdkData?.mandateRegistration,
            mandateConfig = paymentSdkData?.mandateConfig,
        )
        return confirmPaymentRequest
    }

    override fun buildDefaultPaymentMethodRequest(): DefaultPaymentMethodRequest {
        // Preferred id, type and subtype come from the current instrument, so they are null until
        // one is selected. zcredits is sent as id, and the phone number as intentedPaymentMethod.
        val defaultPaymentRequest: DefaultPaymentMethodRequest = DefaultPaymentMethodRequest(
            orderAmount = paymentSdkData?.amount, // (param: order amount) The total amount payable
            preferredPaymentId = paymentInstrument?.paymentMethodId,
            preferredPaymentType = paymentInstrument?.paymentMethodType,
            id = paymentSdkData?.zcredits,
            cityId = LocationHelper.getCityId(),
            onlinePaymentFlag = paymentSdkData?.onlinePaymentFlag,
            criteria = paymentSdkData?.criteria,
            intentedPaymentMethod = paymentSdkData?.userDetails?.phoneNumber,
            paymentConfigParams = paymentSdkData?.additionalParams,
            paymentSubtype = paymentInstrument?.paymentMethodSubtype
        )
        return defaultPaymentRequest
    }

    override val cartId: String?
        get() {
            // Returns the payload the SDK builds from the current instrument, a fresh pre-order
            // request and paymentExtras. It is null when no instrument is selected or sdkClient is
            // null.
            val paymentHash = paymentInstrument?.let {
                sdkClient?.buildPaymentPayload(
                    it,
                    buildPreOrderPaymentRequest(), paymentExtras
                )
            }
            return paymentHash
        }

    // Drops the chosen instrument only; the post params stay for the refetch that follows.
    override fun clearSelection() {
        paymentInstrument = null
    }

    /**
     * Emits the promoData once applyPromo reports the promo applied.
     */
    override fun paymentDataLive(): LiveData<PromoData> = paymentSuccessLD

    /**
     * Emits the success or failure actions that postSuccessAction and onPaymentFailure post.
     */
    override fun paymentStateLive(): LiveData<ActionItemData> = paymentLoadingLD

    // Turns true when a promo is applied, after which the payment instrument is in place.
    override fun instrumentLive(): LiveData<Boolean> = promoAppliedLiveData
}

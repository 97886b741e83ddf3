/*
 * Drives a cart's payment through open hooks that are chained so each default calls the next name,
 * ending in no-op methods a cart overrides to reach its LiveData or network. setSdkData must run
 * first: it stores the cart's data and builds the sdk client, and without that client the picker
 * and retry pages cannot open. A click goes through nextActionType either to the method picker or
 * to handlePrimaryAction, which marks the payment in progress and launches the bill steps;
 * handleActivityResult then moves the steps on by request code. Failure, cancel and finish each
 * clear paymentInProgress, recompute nextActionType from the selection and rebuild the button.
 */
package payments.zomato.paymentkit.basePaymentHelper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.library.paymentskit.PaymentKit
import com.zomato.library.paymentskit.models.PaymentKitConfig as PaymentKitSetup
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.snippets.GenericCartButton.GenericCartButtonData
import com.zomato.ui.lib.snippets.GenericCartButton.GenericCheckoutData
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import payments.zomato.paymentkit.basePaymentHelper.newBaseCart.CartButtonFunctionImpl
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.makePayment.PaymentResult
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.RetryPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentSdkClient
import payments.zomato.paymentkit.retry.request.RetryPaymentMethodRequest

/**
 * The payment flow shared by the carts: it loads the default method, keeps the selected one, builds
 * the cart button from the payment state and runs the bill payment steps (eligibility, order,
 * payment, status polling) in the cart's scope. Carts override the hooks for their own requests,
 * their LiveData and the scope; each hook's default passes on to the next name carts use for it.
 */
open class BasePaymentHelperImpl(contextRef: WeakReference<Context>) {

    /**
     * The bill steps in flow order. moveTo runs one step on the scope. The eligibility page's
     * result moves on to MAKE_ORDER, and the redirect and failure pages' results move on to
     * POLL_FOR_STATUS.
     */
    enum class PayBillStep {
        ELIGIBLE_FOR_PAYMENT,
        MAKE_ORDER,
        MAKE_PAYMENT,
        POLL_FOR_STATUS,
    }

    // Kept under its own name: some carts hold the same reference privately as contextRef.
    internal val helperContextRef: WeakReference<Context> = contextRef

    /** The payment SDK, built by setSdkData from the cart's first payment data. Without it no payment page opens. */
    var sdkClient: PaymentSdkClient? = null

    /**
     * Set by setSdkData and read by every request builder and by the place-order button. While it
     * is null, those builders send nulls, an empty amount and an empty service type.
     */
    open var paymentSdkData: GenericPaymentSdkData? = null

    /**
     * A null selection makes refreshPaymentState pick ADD_PAYMENT and makes the button show the
     * add-payment layout. handleActivityResult replaces it from the picker and retry pages.
     */
    open var selectedPaymentInstrument: PaymentInstrument? = null

    /** The eligibility info returned by the eligibility page, sent with the payment. */
    var environmentData: HashMap<String, String>? = null

    /**
     * Its orderID feeds getOrderId, and through it the tracking id and the retry request.
     */
    var placeOrderResponse: PlaceOrderResponse? = null

    val paymentResponse: PlaceOrderResponse?
        get() = placeOrderResponse

    /**
     * Set by handlePrimaryAction and cleared on the failure, reset and finish paths. While it is
     * true, primary-action clicks are ignored and the button shows loaders.
     */
    var paymentInProgress = false
    var isLoading = false
    /**
     * Together with isLoading, this decides isPaymentDataLoaded. setSdkData sets it when no client
     * can be built, so the button leaves its loading state even then.
     */
    var isDefaultChecked = false
    var defaultPaymentId: String? = null
    /**
     * Written here only by refreshPaymentState and read by onCartButtonClicked and the two show
     * flags, so it reflects the selection only after refreshPaymentState has run.
     */
    var nextActionType: NextActionType = NextActionType.NONE
    /**
     * The last data updateCartButton built and passed on to showCartButton.
     */
    var currentCartButtonData: GenericCartButtonData? = null
    /**
     * When a usable method is selected, this picks SHOW_CANCEL_AND_PLACE_ORDER over PLACE_ORDER.
     */
    var isCancelAllowed = true

    // Set while a payment waits for the SDK's answer, cleared once the answer is delivered.
    private var pendingPayment = false

    /**
     * False until the default-method check is done. Example: isDefaultChecked true with isLoading
     * still true gives false, and updateCartButton keeps the loaders.
     */
    val isPaymentDataLoaded: Boolean
        get() = isDefaultChecked && !isLoading

    val isProcessing: Boolean
        get() = paymentInProgress

    val showCancelAndPlaceOrder: Boolean
        get() = nextActionType == NextActionType.SHOW_CANCEL_AND_PLACE_ORDER

    val showChangePayment: Boolean
        get() = nextActionType == NextActionType.CHANGE_PAYMENT

    /** The eligibility info passed to the payload the kit builds, under the carts' other name. */
    val paymentExtras: HashMap<String, String>?
        get() = environmentData

    // Scope: carts name it three ways; the first one a cart overrides is used.
    open fun getScope(): CoroutineScope? = null

    /**
     * The scope hooks chain getViewModelScope to getCoroutineScope to getScope. With all three
     * left at their defaults the scope is null, and moveTo and startPayment launch nothing.
     */
    open fun getCoroutineScope(): CoroutineScope? = getScope()

    open fun getViewModelScope(): CoroutineScope? = getCoroutineScope()

    /**
     * A no-op here. startPolling only passes its scope on to it, so a cart must override one of
     * the two for that scope to be used.
     */
    open fun setCoroutineScope(scope: CoroutineScope) {}

    open fun startPolling(scope: CoroutineScope) = setCoroutineScope(scope)

    /**
     * Empty when no sdk data is set. It is also the fallback for the payment source and the
     * tracking id.
     */
    open fun getServiceType(): String = paymentSdkData?.serviceType ?: ""

    open fun getPaymentSource(): String = getServiceType()

    open fun getPaymentSourceName(): String = getPaymentSource()

    open fun getCityId(): String? = null

    open fun getCityName(): String? = null

    open fun getCustomerLocation(): String? = null

    open fun getClientInfo(): String? = null

    open fun getSubtitle(): String = ""

    /**
     * Uses the order id once placeOrderResponse has one; otherwise the service type, which is
     * empty when there is no sdk data.
     */
    open fun getTrackingId(): String = getOrderId() ?: getServiceType()

    open fun getOrderId(): String? = placeOrderResponse?.orderID

    open fun setOrderId(orderIdCheckout: String?) {}

    open fun getPaymentInstrument(): PaymentInstrument? = selectedPaymentInstrument

    open fun setPaymentInstrument(paymentInstrument: PaymentInstrument) {
        selectedPaymentInstrument = paymentInstrument
    }

    /** Saves the selection where the cart keeps it between pages. */
    open fun persistPaymentInstrument() {}

    /**
     * Falls back to the enum name, for example "PLACE_ORDER" when that is the next action.
     */
    open fun getPaymentMethodName(): String = nextActionType.name

    // Requests

    open fun buildPreOrderPaymentRequest(): PreOrderPaymentRequest = PreOrderPaymentRequest(
        amount = paymentSdkData?.amount ?: "",
        phoneNumber = paymentSdkData?.userDetails?.phoneNumber,
        cityId = getCityId(),
        cityName = getCityName(),
        userEmail = paymentSdkData?.userDetails?.userEmail,
        promoCode = paymentSdkData?.promoCode,
        zCredits = paymentSdkData?.zcredits,
        gatewayInfo = paymentSdkData?.gatewayInfo,
        mandateRegistration = paymentSdkData?.mandateRegistration,
        mandateConfig = paymentSdkData?.mandateConfig,
        address = getClientInfo(),
    )

    open fun buildPreOrderRequest(): PreOrderPaymentRequest = buildPreOrderPaymentRequest()

    /**
     * Asks for the default method using the ids the cart chose earlier. The city comes from the
     * getCityId hook, which is null unless a cart overrides it.
     */
    open fun buildDefaultPaymentMethodRequest(): DefaultPaymentMethodRequest = DefaultPaymentMethodRequest(
        amount = paymentSdkData?.amount,
        onlinePaymentFlag = paymentSdkData?.onlinePaymentFlag,
        paymentMethodId = paymentSdkData?.paymentMethodId,
        paymentMethodType = paymentSdkData?.paymentMethodType,
        criteria = paymentSdkData?.criteria,
        phone = paymentSdkData?.userDetails?.phoneNumber,
        zcredits = paymentSdkData?.zcredits,
        cityId = getCityId(),
        additionalParams = paymentSdkData?.additionalParams,
        paymentMethodSubtype = paymentSdkData?.paymentMethodSubtype,
        businessS2SFeatures = paymentSdkData?.businessFeatures,
    )

    /**
     * Also sent with the picker and retry pages, so they offer options for the same amount, user
     * and features.
     */
    open fun buildPaymentMethodRequest(): PaymentMethodRequest = PaymentMethodRequest(
        amount = paymentSdkData?.amount,
        phoneNumber = paymentSdkData?.userDetails?.phoneNumber,
        cityId = getCityId(),
        additionalParams = paymentSdkData?.additionalParams,
        onlinePaymentFlag = paymentSdkData?.onlinePaymentFlag,
        priceText = paymentSdkData?.priceText,
        userEmail = paymentSdkData?.userDetails?.userEmail,
        businessFeatures = paymentSdkData?.businessFeatures,
        creditsUsed = paymentSdkData?.zcredits,
        mandateRegistration = paymentSdkData?.mandateRegistration,
        amountPlusZCredits = paymentSdkData?.amountPlusZCredits,
    )

    /** The payment options request sent with the payment, so a retry can offer other methods. */
    open fun getExtraParams(): PaymentMethodRequest = buildPaymentMethodRequest()

    // Default payment method

    open suspend fun setSdkData(newSdkData: GenericPaymentSdkData): Boolean {
        // Stored first, because getServiceType below reads it when the kit is built.
        paymentSdkData = newSdkData
        // Built once, as the web carts' helper builds it: later carts keep the first service type and country.
        val client = sdkClient ?: helperContextRef.get()?.let {
            // The kit is built only when no client exists and the context is still alive. A null
            // countryID reaches the setup as the text "null", through Kotlin's toString on a
            // nullable value.
            PaymentKit(it, PaymentKitSetup(getServiceType(), newSdkData.countryID.toString())).also { kit -> sdkClient = kit }
        } ?: run {
            // With no client and no context, the check is marked done so the button leaves its
            // loader, and false is reported.
            isDefaultChecked = true
            updateUi()
            return false
        }
        // Suspends until DefaultPaymentListener resumes the continuation, and returns the value it
        // resumes with. Cancelling the caller's coroutine cancels the wait.
        return suspendCancellableCoroutine { continuation ->
            client.startDefaultPayment(DefaultPaymentListener(this, continuation), buildDefaultPaymentMethodRequest())
        }
    }

    /** Works out what the pay button does next from the selected method. */
    open fun refreshPaymentState() {
        val instrument = selectedPaymentInstrument
        // Example: a selected method with status "0" gives CHANGE_PAYMENT. Any other status gives
        // SHOW_CANCEL_AND_PLACE_ORDER when isCancelAllowed is true, and PLACE_ORDER when it is
        // false.
        nextActionType = when {
            instrument == null -> NextActionType.ADD_PAYMENT
            instrument.status == "0" -> NextActionType.CHANGE_PAYMENT
            isCancelAllowed -> NextActionType.SHOW_CANCEL_AND_PLACE_ORDER
            else -> NextActionType.PLACE_ORDER
        }
    }

    /**
     * By default this only rebuilds the button.
     */
    open fun updateUi() = updateCartButton()

    // Cart button

    open fun getPaymentData(paymentMethodModel: PaymentInstrument): GenericCartButton.GenericPaymentData {
        // Without a live context, the payment section gets empty data instead of failing.
        val context = helperContextRef.get() ?: return GenericCartButton.GenericPaymentData()
        return CartButtonFunctionImpl().getGenericPaymentData(context, paymentMethodModel)
    }

    /**
     * Both loaders are on and checkout cannot be tapped while data loads or a payment runs.
     */
    open fun getLoadingButtonData(): GenericCartButtonData = GenericCartButtonData().apply {
        shouldShowPaymentLoader = true
        shouldShowCheckoutLoader = true
        isCheckoutSectionClickable = false
    }

    /**
     * With no method there is nothing to show on the left, so only a centred add-payment action
     * remains.
     */
    open fun getAddPaymentButtonData(): GenericCartButtonData = GenericCartButtonData().apply {
        shouldHidePaymentSection = true
        checkoutData = GenericCheckoutData(null, null, ResourceUtils.getString(R.string.payment_add_payment))
        checkoutActionTextAlignment = Gravity.CENTER
    }

    /**
     * Shows the failing method, made tappable, when one exists; otherwise the payment section is
     * hidden.
     */
    open fun getPaymentErrorButtonData(): GenericCartButtonData = GenericCartButtonData().apply {
        selectedPaymentInstrument?.let {
            paymentData = getPaymentData(it)
            isPaymentSectionClickable = true
        } ?: run { shouldHidePaymentSection = true }
        checkoutData = GenericCheckoutData(null, null, ResourceUtils.getString(R.string.change_payment_method))
        checkoutActionTextAlignment = Gravity.CENTER
    }

    open fun getChangePaymentButtonData(): GenericCartButtonData = getPaymentErrorButtonData()

    open fun getPlaceOrderButtonData(): GenericCartButtonData = GenericCartButtonData().apply {
        selectedPaymentInstrument?.let {
            paymentData = getPaymentData(it)
            isPaymentSectionClickable = true
        }
        // The cart's own right button supplies the checkout titles. The method's cartCheckoutText,
        // when set, replaces the action text.
        val rightButton = paymentSdkData?.cartButtonsData?.rightButtonData
        checkoutData = GenericCheckoutData(
            rightButton?.leftTitle?.text,
            rightButton?.leftSubtitle?.text,
            selectedPaymentInstrument?.cartCheckoutText ?: rightButton?.rightTitle?.text
        )
        // Enabled unless the server sent isDisabled as true; a missing flag or a missing button
        // leaves it enabled.
        isCheckoutButtonEnabled = rightButton?.isDisabled != true
    }

    open fun getCancelAndPlaceOrderButtonData(): GenericCartButtonData = getPlaceOrderButtonData()

    open fun updateCartButton() {
        // Order matters. Loading or processing wins over everything, so a selection with status
        // "0" still shows loaders during a payment. After that, a missing method, a failing method
        // and then the next action pick the layout.
        val data = when {
            !isPaymentDataLoaded || isProcessing -> getLoadingButtonData()
            selectedPaymentInstrument == null -> getAddPaymentButtonData()
            selectedPaymentInstrument?.status == "0" -> getPaymentErrorButtonData()
            showCancelAndPlaceOrder -> getCancelAndPlaceOrderButtonData()
            showChangePayment -> getChangePaymentButtonData()
            else -> getPlaceOrderButtonData()
        }
        currentCartButtonData = data
        // Ends in postCartButtonData, which is a no-op unless the cart overrides one of the three
        // hooks.
        showCartButton(data)
    }

    open fun showCartButton(buttonData: GenericCartButtonData) = setCartButtonData(buttonData)

    open fun setCartButtonData(buttonData: GenericCartButtonData) = postCartButtonData(buttonData)

    open fun postCartButtonData(buttonData: GenericCartButtonData) {}

    // Clicks

    open fun onCartButtonClicked() {
        // NONE and ADD_PHONE do nothing here; any other action goes to handlePrimaryAction.
        when (nextActionType) {
            NextActionType.ADD_PAYMENT, NextActionType.CHANGE_PAYMENT -> onChangePaymentClicked()
            NextActionType.NONE, NextActionType.ADD_PHONE -> Unit
            else -> handlePrimaryAction()
        }
    }

    /** Places the order with the selected method. */
    open fun handlePrimaryAction() {
        // Ignores repeat taps while a payment runs.
        if (paymentInProgress) return
        // With no method yet, the picker opens instead of a payment.
        val instrument = selectedPaymentInstrument ?: return onChangePaymentClicked()
        // Only a ZCard selection carries no-CVV details; for any other method null is passed on.
        showNoCvvDetails((instrument.defaultObject as? ZCard)?.noCvvDetailsData)
        // Set before updateCartButton so the button shows its loaders at once.
        paymentInProgress = true
        updateCartButton()
        moveTo(PayBillStep.ELIGIBLE_FOR_PAYMENT)
    }

    open fun onChangePaymentClicked() {
        val context = helperContextRef.get() ?: return
        // Nothing opens while the context is gone or until setSdkData has built the client.
        val intent = sdkClient?.createPaymentOptionsIntent(context, buildPaymentMethodRequest()) ?: return
        // Request code 900 leaves pendingPayment false in startForResult.
        startForResult(900, intent)
    }

    // The bill payment steps

    open fun moveTo(step: PayBillStep) {
        // Nothing runs when no scope is provided. Errors thrown inside the step go to the
        // CoroutineErrorHandler built with this helper.
        getViewModelScope()?.launch(CoroutineErrorHandler(CoroutineExceptionHandler, this)) {
            payBillStep(step)
        }
    }

    open fun startForResult(requestCode: Int, intent: Intent) {
        // Example: 902 sets pendingPayment to true, and 900 sets it to false. The intent is then
        // handed down the hook chain to postPaymentSdkResult, a no-op here.
        pendingPayment = requestCode in 901..904
        onPaymentSdkResult(requestCode, intent)
    }

    open fun onPaymentSdkResult(requestCode: Int, intent: Intent) = onSdkResult(requestCode, intent)

    open fun onSdkResult(requestCode: Int, intent: Intent) = postPaymentSdkResult(requestCode, intent)

    open fun postPaymentSdkResult(requestCode: Int, intent: Intent) {}

    fun clearPendingPayment() {
        pendingPayment = false
    }

    // Whether the payment sdk's page was opened and its answer is still awaited.
    open fun hasPendingPayment(): Boolean = pendingPayment

    // A new cart starts with no payment in flight.
    open fun clearPaymentState() {
        paymentInProgress = false
        clearPendingPayment()
    }

    // The cart's buttons carry a confirmation countdown to show before paying.
    open fun canShowConfirmation(): Boolean = paymentSdkData?.cartButtonsData?.confirmationData != null

    // Sets up the sdk with a fetched cart's payment data, on the helper's scope.
    open fun startPayment(sdkData: GenericPaymentSdkData) {
        // The Boolean from setSdkData is dropped; exceptions go to the error handler.
        getViewModelScope()?.launch(CoroutineErrorHandler(CoroutineExceptionHandler, this)) {
            setSdkData(sdkData)
        }
    }

    open suspend fun placeOrder(map: HashMap<String, String>): PlaceOrderResponse? = fetchPaymentRequest(map)

    /**
     * Copies the map into one with nullable values, the type requestPlaceOrder takes.
     */
    open suspend fun fetchPaymentRequest(data: HashMap<String, String>): PlaceOrderResponse? =
        requestPlaceOrder(HashMap<String, String?>(data))

    /**
     * Returns null by default, which getPlaceOrderError turns into the generic error message.
     */
    open suspend fun requestPlaceOrder(queryParams: HashMap<String, String?>): PlaceOrderResponse? = null

    /** Null when the order was placed; else the message to show. */
    open fun getPlaceOrderError(response: PlaceOrderResponse?): String? = when {
        // No response at all gives the generic message.
        response == null -> ResourceUtils.getString(R.string.something_went_wrong_generic)
        // Example: status "success" with an empty orderID still counts as a failure, and shows the
        // server message or the generic error.
        response.status != "success" || response.orderID.isNullOrEmpty() -> getFailureMessage(response)
        else -> null
    }

    open fun getFailureMessage(response: PlaceOrderResponse): String? =
        response.message ?: ResourceUtils.getString(R.string.error_generic)

    open fun showPlaceOrderError(response: PlaceOrderResponse?, message: String) = onPlaceOrderFailed(response, message)

    open fun onPlaceOrderFailed(response: PlaceOrderResponse?, message: String) {
        // The server's failure subtitle and title take precedence over the given message.
        showFailure(
            action = null,
            failureMessage = response?.paymentFailureData?.subtitle1?.text ?: message,
            failureTitle = response?.paymentFailureData?.title?.text
        )
    }

    /** The payment needs the retry page: it offers the user another method. */
    open fun handlePaymentVerification(instrument: PaymentInstrument, retryPaymentRequest: RetryPaymentRequest) {
        // Returns silently when there is no context or no client. The retry request carries the
        // selection, the options request and the order id.
        val context = helperContextRef.get() ?: return
        val intent = sdkClient?.createRetryIntent(
            context,
            RetryPaymentMethodRequest(
                paymentInstrument = instrument,
                paymentRequest = buildPaymentMethodRequest(),
                retryPaymentRequest = retryPaymentRequest,
                orderId = getOrderId()
            )
        ) ?: return
        // Code 904 marks the retry page and sets pendingPayment.
        startForResult(904, intent)
    }

    /**
     * Chains to requestPaymentStatus, which by default hands the order id to postSuccessAction and
     * so returns null.
     */
    open suspend fun pollStatus(orderId: String?): Resource<*>? = requestPaymentStatus(orderId)

    // Null ends the flow without a status: the cart finishes it itself (e.g. with its own action).
    open suspend fun requestPaymentStatus(orderId: String?): Resource<*>? = postSuccessAction(orderId)

    open suspend fun postSuccessAction(message: String?): Resource<*>? = null

    /** Called once polling says the payment succeeded; data is the status it ended with. */
    open fun handlePaymentError(data: PaymentException?) {
        // The in-flight state ends before the success hooks run.
        paymentInProgress = false
        onPaymentSuccessful(data)
    }

    // Outcomes: each default passes on to the name the other carts use.

    open fun onPaymentSuccessful(paymentException: PaymentException?) {
        // A value that is not a PaymentStatusResponse is passed on as null, and the chain below
        // ignores null.
        onPaymentSuccessful(paymentException as? PaymentStatusResponse)
    }

    open fun onPaymentSuccessful(response: PaymentStatusResponse?) {
        onPaymentSuccessful(response as PaymentSuccessData?)
    }

    open fun onPaymentSuccessful(result: PaymentSuccessData?) {
        // Only a non-null result reaches onPaymentSuccess.
        result?.let { onPaymentSuccess(it) }
    }

    open fun onPaymentSuccess(success: PaymentSuccessData) {}

    /**
     * Uses the default title with the given message.
     */
    open fun showError(message: String?) {
        showFailure(action = null, failureMessage = message, failureTitle = null)
    }

    open fun showFailure(action: ActionItemData?, failureMessage: String?, failureTitle: String?) {
        // The in-flight state is cleared and the button rebuilt before the failure is posted, so
        // the cart gets the failure with a usable button.
        paymentInProgress = false
        refreshPaymentState()
        updateCartButton()
        // The title falls back to the gateway failure title. The retry and change-method labels
        // come from string resources on every call.
        showPaymentFailure(
            PaymentFailureData(
                failureTitle ?: ResourceUtils.getString(R.string.payment_gateway_failure_title),
                failureMessage,
                ResourceUtils.getString(R.string.retry_generic),
                ResourceUtils.getString(R.string.order_retry_different_payment_method),
                action
            )
        )
    }

    /**
     * This overload takes the parts and builds the data through showFailure. The overload below
     * takes the data ready-made and ends in onPaymentFailure.
     */
    open fun showPaymentFailure(failureAction: ActionItemData?, message: String?, title: String?) =
        showFailure(failureAction, message, title)

    open fun showPaymentFailure(failureData: PaymentFailureData) = onPaymentFailed(failureData)

    open fun onPaymentFailed(failureData: PaymentFailureData) = onPaymentFailure(failureData)

    open fun onPaymentFailure(failureData: PaymentFailureData) {}

    open fun onPaymentCancelled() {}

    open fun onPaymentMethodChanged(instrument: PaymentInstrument?) {}

    /**
     * Sets the selection and notifies the cart, but does not recompute nextActionType or rebuild
     * the button.
     */
    open fun updatePaymentInstrument(paymentInstrument: PaymentInstrument?) {
        selectedPaymentInstrument = paymentInstrument
        onPaymentMethodChanged(paymentInstrument)
    }

    /**
     * Ends in postNoCvvDetails, a no-op here, as the close and refresh chains below end in no-ops.
     */
    open fun showNoCvvDetails(data: NoCvvDetailsData?) = onOpenCardNoCvv(data)

    open fun onOpenCardNoCvv(noCvvDetailsData: NoCvvDetailsData?) = postNoCvvDetails(noCvvDetailsData)

    open fun postNoCvvDetails(data: NoCvvDetailsData?) {}

    open fun triggerCloseCardNoCvv() = onCloseCardNoCvv()

    open fun onCloseCardNoCvv() = closeNoCvvFlow()

    open fun closeNoCvvFlow() {}

    open fun onRefresh(refreshParams: Map<String, String>) = onRefreshParams(refreshParams)

    open fun onRefreshParams(refreshParams: Map<String, String>) = postRefreshParams(refreshParams)

    open fun postRefreshParams(refreshParams: Map<String, String>) {}

    /**
     * Works like finishPaymentFlow, but leaves pendingPayment as it is.
     */
    open fun resetPaymentState() {
        paymentInProgress = false
        refreshPaymentState()
        updateCartButton()
    }

    /** The payment flow ended (paid, failed or left); the button shows the selection again. */
    open fun finishPaymentFlow() {
        paymentInProgress = false
        clearPendingPayment()
        refreshPaymentState()
        updateCartButton()
    }

    open fun dismissPaymentPage(data: Intent?) {
        // Cleanup runs before the cancel hook, so the cart already sees a reset button when it
        // handles the cancel.
        finishPaymentFlow()
        onPaymentCancelled()
    }

    /** The payment page returned a new method; the cart refreshes with it. */
    open fun handlePaymentPageResult(data: Intent, triggerActionData: String?) {
        persistPaymentInstrument()
        // The trigger data goes under its key only when present; otherwise the refresh gets an
        // empty map.
        onRefresh(triggerActionData?.let { mapOf("payment_page_result_trigger_action_data" to it) } ?: emptyMap())
    }

    /**
     * 900 is the method picker, 901 the eligibility page, 902 the payment redirect, 903 the
     * failure page and 904 the retry page.
     */
    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val ok = resultCode == Activity.RESULT_OK
        // Request codes other than 900 to 904 are ignored.
        when (requestCode) {
            // A cancelled picker, or one that returned no data, changes nothing.
            900 -> if (ok && data != null) {
                // If parsing yields null or no client exists, the old selection stays.
                selectedPaymentInstrument = sdkClient?.parsePaymentInstrument(data) ?: selectedPaymentInstrument
                // Persist the selection, recompute the action and tell the cart, and only then
                // rebuild the button from the new state.
                persistPaymentInstrument()
                refreshPaymentState()
                onPaymentMethodChanged(selectedPaymentInstrument)
                updateCartButton()
            }
            901 -> if (ok) {
                // Stored before MAKE_ORDER runs so the later steps can read it, also as
                // paymentExtras. It is null when the page returned no data.
                environmentData = data?.let { sdkClient?.getEligibilityInfo(it) }
                moveTo(PayBillStep.MAKE_ORDER)
            } else {
                // Leaving the eligibility page cancels the whole flow.
                dismissPaymentPage(data)
            }
            902 -> if (ok) moveTo(PayBillStep.POLL_FOR_STATUS) else dismissPaymentPage(data)
            903 -> if (ok && data != null) {
                // No client, or no parsable result, gives null and ends the flow. A Retry opens
                // the retry page with the current selection, and does nothing further when there
                // is no selection. Any other result moves on to polling.
                when (val result = sdkClient?.parsePaymentResult(data)) {
                    is PaymentResult.Retry -> selectedPaymentInstrument?.let {
                        handlePaymentVerification(it, result.retryPaymentRequest)
                    }
                    null -> finishPaymentFlow()
                    else -> moveTo(PayBillStep.POLL_FOR_STATUS)
                }
            } else {
                dismissPaymentPage(data)
            }
            904 -> if (ok && data != null) {
                // Here a null parse clears the selection, unlike the picker's result.
                selectedPaymentInstrument = sdkClient?.parsePaymentInstrument(data)
                paymentInProgress = false
                // finishPaymentFlow recomputes the state with the new selection before the cart is
                // told of it.
                finishPaymentFlow()
                updatePaymentInstrument(selectedPaymentInstrument)
            } else {
                dismissPaymentPage(data)
            }
        }
    }
}

/** The selection, under the name the payment steps and some carts use. */
var BasePaymentHelperImpl.paymentInstrument: PaymentInstrument?
    get() = selectedPaymentInstrument
    set(value) {
        selectedPaymentInstrument = value
    }

/** The selection, under the name the default-method listener and some carts use. */
var BasePaymentHelperImpl.selectedInstrument: PaymentInstrument?
    get() = selectedPaymentInstrument
    set(value) {
        selectedPaymentInstrument = value
    }

/**
 * Read-only aliases for carts that use these names.
 */
val BasePaymentHelperImpl.contextRef: WeakReference<Context>
    get() = helperContextRef

val BasePaymentHelperImpl.paymentSdkClient: PaymentSdkClient?
    get() = sdkClient

val BasePaymentHelperImpl.genericSdkData: GenericPaymentSdkData?
    get() = paymentSdkData

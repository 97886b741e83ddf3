/*
 * Drives a web page's checkout through the payment kit. It holds the selected instrument, SDK data
 * and order details, turns them into cart-button state, and steps a payment through eligibility,
 * order creation, payment and status polling. `setSdkData` must run first, because it creates the
 * `PaymentKit` and requests the default instrument; until `isSdkReady` is true the cart button
 * shows only loaders. A cart click dispatches on `nextActionType`, which `updateCheckoutButton`
 * picks, so the button has to be rebuilt after any state change. `payBill` runs each step on the
 * subclass's coroutine scope and moves to the next step either directly or through an activity
 * whose result returns via `handleActivityResult` with the matching request code.
 */
package com.quavaren.webkit.payments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity

import com.application.edition.network.NetworkUtils
import com.application.zomato.district.R
import com.quavaren.webkit.bridges.payments.PaymentsCallbackResponsePayload
import com.quavaren.webkit.webview.viewmodel.WebPaymentViewModel
import com.quavaren.webkit.webview.viewmodel.WebViewViewModel
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.library.paymentskit.PaymentKit
import com.zomato.library.paymentskit.PaymentTrackingHelper
import com.zomato.library.paymentskit.models.PaymentKitConfig
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.snippets.GenericCartButton

import java.lang.ref.WeakReference
import java.net.UnknownHostException

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.zomato.walletkit.WalletKitUrls
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import payments.zomato.paymentkit.basePaymentHelper.BasePaymentHelperImpl
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.basePaymentHelper.NextActionType
import payments.zomato.paymentkit.basePaymentHelper.PaymentException
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentHelperUtils
import payments.zomato.paymentkit.basePaymentHelper.newBaseCart.DelegatingCartPayments
import payments.zomato.paymentkit.basePaymentHelper.newBaseCart.GenericCartViewImpl
import payments.zomato.paymentkit.basePaymentHelper.newBaseCart.PaymentViewImpl
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.makePayment.MakePaymentResult
import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryCompleteInfo
import payments.zomato.paymentkit.makePayment.PaymentCompleteStatus
import payments.zomato.paymentkit.makePayment.PaymentRetryResult
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.RetryPaymentRequest
import payments.zomato.paymentkit.models.ZomatoCreditsInfo
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PostOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import payments.zomato.paymentkit.retry.request.RetryPaymentMethodRequest
import payments.zomato.paymentkit.tracking.PaymentsTrackingUtils

/**
 * Holds only a weak reference to the context, so each path that needs it reads `contextRef` again
 * and quietly stops when the context has been collected.
 */
abstract class WebBasePaymentHelper(val contextRef: WeakReference<Context>) : DelegatingCartPayments(GenericCartViewImpl(), PaymentViewImpl()),
    PaymentHelperUtils {

    // State properties
    var paymentSdk: PaymentKit? = null
    /**
     * Source of amounts, user details and cart-button texts for every request builder;
     * `setSdkData` replaces it as a whole.
     */
    var sdkData: GenericPaymentSdkData? = null

    // The web payment view model reads the SDK data under this name.
    val paymentSdkData: GenericPaymentSdkData? get() = sdkData
    /**
     * A null instrument makes the button offer to add a payment, and the eligibility and payment
     * steps return early without it.
     */
    var paymentInstrument: PaymentInstrument? = null
    /**
     * Supplies the order id that is polled for status, plus the id, hash and config params of the
     * post-order request; empty strings are sent when it is absent.
     */
    var orderDetails: WebViewViewModel.OrderDetails? = null
    var creditsInfo: ZomatoCreditsInfo? = null
    /**
     * Filled from a 901 eligibility result and passed to both payment-start calls; it keeps its
     * earlier value when eligibility passes without an activity.
     */
    var paymentParams: HashMap<String, String>? = null
    /**
     * While true (and the SDK is ready), the button shows loaders and its checkout section is not
     * clickable.
     */
    var isPaymentInProgress = false
    /**
     * Not set in this class; until it becomes true, `updateCheckoutButton` takes the loader-only
     * branch.
     */
    var isSdkReady = false
    /**
     * Last non-empty offer passed to `proceedWithPayment`; a 910 result applies it again.
     */
    var offerId: String? = null

    /**
     * Needed by the MAKE_ORDER step, which asks the page to create the order through this view
     * model's JS bridge.
     */
    var webViewModel: WebViewViewModel? = null

    /**
     * Written by `updateCheckoutButton` and read by `onCartButtonClicked`.
     */
    var nextActionType = NextActionType.NONE

    /**
     * Chooses SHOW_CANCEL_AND_PLACE_ORDER over PLACE_ORDER in the normal payable case; a click on
     * either starts `checkCvvAndPay`.
     */
    var isCancelAllowed: Boolean = true
    /**
     * Parsed as a float by `updateCheckoutButton`; for example "0.00".toFloat() == 0f, so "0.00"
     * selects the zero-amount booking button just as "0" does.
     */
    var payableAmount: String = "0"

    // Default-payment state the payment kit's callbacks report into.
    var isDefaultPaymentLoading = false
    var isDefaultPaymentLoaded = false
    var defaultPaymentFlag: Boolean? = null
    var defaultPaymentMessage: String? = null

    // Set by the web view model once the page's payment bridge is initialised.
    var scope: CoroutineScope? = null
    var walletKit: WalletKitUrls? = null

    val context: Context?
        get() = contextRef.get()

    val serviceType: String
        @JvmName("serviceTypeValue") get() = getServiceType()

    // The cart button follows every change of the default payment or the instrument.
    open fun onDefaultPaymentUpdated() = updateCheckoutButton()

    fun refreshPaymentState() = updateCheckoutButton()

    /**
     * Continues to payment once the instrument is known; a non-empty offer id is applied to the
     * order first.
     */
    fun proceedWithPayment(offerId: String) {
        // An empty id applies no offer and leaves any earlier `offerId` in place.
        if (offerId.isNotEmpty()) {
            this.offerId = offerId
            applyOffer(offerId)
        }
        // Runs in both branches, so payment always starts at the eligibility step.
        checkCvvAndPay()
    }

    // A finished flow, paid or not, unblocks the cart button.
    fun onPaymentFlowCompleted() {
        // Cleared before the rebuild so the button leaves its in-progress loader state.
        isPaymentInProgress = false
        updateCheckoutButton()
    }

    // Reports a payment error back to the page through the payments callback.
    fun sendPaymentError(errorCode: Int, message: String?) {
        // The page always receives status "failed"; a null message becomes an empty string, so
        // (500, null) sends error_code "500" and error_message "".
        sendPaymentsCallback(
            mapOf(
                "status" to "failed",
                "error_code" to errorCode.toString(),
                "error_message" to message.orEmpty()
            )
        )
    }

    // Abstract methods to be implemented by child classes
    abstract fun clearState()

    /**
     * Used in the `PaymentKit` config and in every failure-tracking event; it is also exposed as
     * `serviceType`.
     */
    abstract fun getServiceType(): String
    /**
     * Returning null ends the poll step silently. Otherwise a non-SUCCESS status leads to the
     * failure dialog, and on SUCCESS the data goes to `onPaymentResult`.
     */
    abstract suspend fun pollPaymentStatus(orderId: String?): Resource<out PaymentException>?
    abstract fun onPaymentResult(exception: PaymentException?)
    abstract fun sendPaymentsCallback(extraParams: Map<String, String>)
    /**
     * When this returns null, `payBill` launches nothing and reports no error.
     */
    abstract fun getCoroutineScope(): CoroutineScope?
    abstract fun startActivityForResult(requestCode: Int, intent: Intent)
    /**
     * Receives the failure data that `showPaymentFailure` assembles.
     */
    abstract fun showFailure(data: PaymentFailureData)
    /**
     * Called right before each eligibility attempt with the card's no-CVV data, or with null when
     * the instrument's default object is not a card.
     */
    open fun onNoCvvDetails(noCvvDetailsData: NoCvvDetailsData?) {}
    open fun applyOffer(offerId: String) {}
    /**
     * Runs before the button is rebuilt for a failure, so state that a subclass resets here shows
     * up in that rebuild.
     */
    open fun onBeforeFailure() {
        // Default empty implementation
    }
    open fun onPreparePayment() {}
    /**
     * Receives every button state that `updateCheckoutButton` builds.
     */
    abstract fun setCartButtonData(data: GenericCartButton.GenericCartButtonData)

    /**
     * Called after a new instrument arrives through a 900 or 904 result.
     */
    abstract fun refreshPaymentMethod()

    // An error with no failure action of its own shows as a payment failure with the default title.
    open fun showError(message: String?) = showPaymentFailure(null, message, null)

    /**
     * Each call launches its own coroutine. Steps chain either by calling `payBill` again, which
     * launches a new coroutine, or by starting an activity whose result resumes the chain.
     */
    fun payBill(payBillStep: BasePaymentHelperImpl.PayBillStep) {
        // Catches any exception thrown by this launch's step. It tracks the exception, then shows
        // a failure dialog through `showError`, so the button is also rebuilt.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            PaymentsTrackingUtils.dispatchExceptionTracking(PaymentTrackingHelper, Exception(exception), null)
            PaymentsTrackingUtils.trackPaymentFailureDialog(
                PaymentTrackingHelper,
                getServiceType(),
                "payment_coroutine_exception_error",
                exception.localizedMessage
            )
            // Handle specific error types
            when (exception) {
                is UnknownHostException -> {
                    // Unresolved-host errors get the generic error text; all other exceptions get
                    // the something-went-wrong text.
                    val message = ResourceUtils.getString(R.string.error_generic)
                    showError(message)
                }
                else -> {
                    // Generic error handling
                    val message = ResourceUtils.getString(R.string.something_went_wrong_generic)
                    showError(message)
                }
            }
        }
        getCoroutineScope()?.launch(exceptionHandler) {
            when (payBillStep) {
                BasePaymentHelperImpl.PayBillStep.ELIGIBLE_FOR_PAYMENT -> {
                    // A missing instrument, context or SDK ends the step with no callback to the
                    // page and no button change.
                    val instrument = paymentInstrument ?: return@launch
                    val context = contextRef.get() ?: return@launch

                    // Suspends until the SDK says whether this instrument may pay now; when it may
                    // not, the result can carry an intent for an eligibility screen.
                    val eligibilityRes = paymentSdk?.startPayment(
                        context,
                        instrument,
                        buildPreOrderRequest()
                    ) ?: return@launch
                    if(eligibilityRes.isEligible) {
                        // An eligible instrument goes straight to order creation without touching
                        // `paymentParams`.
                        payBill(BasePaymentHelperImpl.PayBillStep.MAKE_ORDER)
                    }
                    else {
                        eligibilityRes.uiData?.let { uiData ->
                            uiData.intent?.let {
                                // The 901 result stores the eligibility info and continues to
                                // MAKE_ORDER. When no UI data or intent is present, nothing
                                // happens.
                                startActivityForResult(901, it)
                            }
                        }
                    }
                }

                BasePaymentHelperImpl.PayBillStep.MAKE_ORDER -> {
                    // Does not create the order here. It sends the page a "make_order" request,
                    // and nothing in this method moves on to MAKE_PAYMENT, so that step has to be
                    // started from outside.
                    webViewModel?.also { viewModel ->
                        val bridge = viewModel.jsBridge
                        // Without a bridge, or without a paymentsCallback handler on it, the order
                        // step silently does nothing.
                        if (bridge != null && bridge.hasBridge("paymentsCallback")) {
                            // Instrument and wallet fields are read through the view model's
                            // `paymentHelper`, not through `this`, so they come from whichever
                            // helper the view model holds.
                            val requestData = PaymentsCallbackResponsePayload.Data(
                                paymentMethodId = viewModel.paymentHelper?.paymentInstrument?.paymentMethodId,
                                paymentMethodType = viewModel.paymentHelper?.paymentInstrument?.paymentMethodType,
                                walletId = viewModel.paymentHelper?.creditsInfo?.walletId,
                                walletType = viewModel.paymentHelper?.creditsInfo?.walletType,
                                postParams = viewModel.paymentHelper?.paymentInstrument?.postParams
                            )
                            val requestPayload = PaymentsCallbackResponsePayload(
                                "make_order",
                                requestData
                            )
                            // Serialised with the shared Gson into a JSON object before it is
                            // passed to the bridge.
                            viewModel.jsBridge?.invokeBridge("paymentsCallback", NetworkUtils.getGson().toJsonTree(requestPayload).asJsonObject)
                        }
                    }
                }

                BasePaymentHelperImpl.PayBillStep.MAKE_PAYMENT -> {

                    val instrument = paymentInstrument ?: return@launch
                    val context = contextRef.get() ?: return@launch


                    // Only the exact string "V2" selects the retry-aware API; any other version,
                    // or a null one, uses the callback API.
                    if ("V2" == sdkData?.paymentSdkVersion) {

                        // Suspends until `RetryPaymentCompletionCallback` resumes the continuation
                        // with the outcome; cancelling the scope cancels the wait.
                        val retryRes = suspendCancellableCoroutine<MakePaymentWithRetryCompleteInfo> { continuation ->
                            paymentSdk?.startPaymentWithRequest(
                                context,
                                instrument,
                                buildPreOrderRequest(),
                                buildPostOrderRequest(),
                                RetryPaymentCompletionCallback(continuation, this@WebBasePaymentHelper),
                                paymentParams,
                                buildPaymentMethodRequest()
                            )
                        }

                        when {
                            // Success and Unknown both go on to polling, so the order status
                            // decides the outcome.
                            retryRes is MakePaymentWithRetryCompleteInfo.Success ||
                                    retryRes is MakePaymentWithRetryCompleteInfo.Unknown ->
                                payBill(BasePaymentHelperImpl.PayBillStep.POLL_FOR_STATUS)

                            // Failure opens the SDK's intent under 903; that result is parsed into
                            // a retry result in `handleActivityResult`.
                            retryRes is MakePaymentWithRetryCompleteInfo.Failure ->
                                startActivityForResult(
                                    903,
                                    retryRes.intent
                                )

                            // Verification opens the retry screen through `retryPayment`, whose
                            // 904 result installs a new instrument.
                            retryRes is MakePaymentWithRetryCompleteInfo.Verification ->
                                paymentInstrument?.let { instrument ->
                                    retryPayment(instrument, retryRes.retryPaymentRequest)
                                }
                        }
                    } else {

                        val makeRes = suspendCancellableCoroutine<MakePaymentResult> { continuation ->
                            paymentSdk?.startPaymentWithCallback(
                                context,
                                instrument,
                                buildPreOrderRequest(),
                                buildPostOrderRequest(),
                                PaymentCompletionCallback(continuation, this@WebBasePaymentHelper),
                                paymentParams,
                                buildPaymentMethodRequest()
                            )
                        }

                        // Only failed counts as an error. A failed result with a null message
                        // shows "Make payment status failed".
                        val error = when (makeRes.status) {
                            PaymentCompleteStatus.failed -> makeRes.message ?: "Make payment status failed"
                            PaymentCompleteStatus.success,
                            PaymentCompleteStatus.pending,
                            PaymentCompleteStatus.unknown -> null
                        }
                        if (error != null) {
                            PaymentsTrackingUtils.trackPaymentFailureDialog(
                                PaymentTrackingHelper,
                                getServiceType(),
                                "payment_make_payment_error"
                            )
                            // `showError` rebuilds the button through `showPaymentFailure`, but
                            // `isPaymentInProgress` is left as it was.
                            showError(error)
                            return@launch
                        }

                        // A returned intent is opened under 902, and polling waits for its OK
                        // result; with no intent, polling starts at once.
                        makeRes.intent?.let { redirectionData ->
                            startActivityForResult(
                                902,
                                redirectionData
                            )
                        } ?: payBill(BasePaymentHelperImpl.PayBillStep.POLL_FOR_STATUS)
                    }
                }

                BasePaymentHelperImpl.PayBillStep.POLL_FOR_STATUS -> {
                    // A null order id is still passed to the subclass.
                    val orderId = orderDetails?.orderID
                    // Delegate to child implementation
                    val pr = pollPaymentStatus(orderId) ?: return@launch

                    val exception = pr.data
                    // Error text is taken in this order: the resource message, then the
                    // exception's message, then the generic string. For example, status ERROR with
                    // a null message and an exception message of "Declined" gives "Declined".
                    val error = if (pr.status == Resource.Status.SUCCESS) null
                                else pr.message ?: (exception?.message ?: ResourceUtils.getString(R.string.error_generic))
                    if (error != null) {
                        PaymentsTrackingUtils.trackPaymentFailureDialog(
                            PaymentTrackingHelper,
                            getServiceType(),
                            "payment_poll_for_status_error"
                        )
                        // The dialog uses the exception's failure subtitle and title before the
                        // computed text; `showPaymentFailure` supplies a default title when none
                        // is given.
                        showPaymentFailure(
                            exception?.failureAction,
                            exception?.paymentFailureData?.subtitle1?.text ?: error,
                            exception?.paymentFailureData?.title?.text
                        )
                        return@launch
                    }

                    // Reached only on SUCCESS; the data handed over may still be null or a
                    // `PaymentException` that describes the result.
                    onPaymentResult(pr.data)
                }
            }
        }
    }

    /**
     * Rebuilds the cart button from SDK readiness, payment progress and the selected instrument
     */
    fun updateCheckoutButton() {
        sdkData?.userDetails
        val data: GenericCartButton.GenericCartButtonData
        // The first matching state wins, in this order: SDK not ready, payment in progress, no
        // instrument, instrument status "0", zero payable amount, then the normal payable case.
        // The not-ready branch leaves `nextActionType` unchanged.
        if (!isSdkReady) {
            data = GenericCartButton.GenericCartButtonData()
            data.shouldShowPaymentLoader = true
            data.shouldShowCheckoutLoader = true
        } else if (isPaymentInProgress) {
            data = GenericCartButton.GenericCartButtonData()
            val title = sdkData?.cartButtonsData?.rightButtonData?.leftTitle?.text
            val subtitle = sdkData?.cartButtonsData?.rightButtonData?.leftSubtitle?.text
            val rightTitle = sdkData?.cartButtonsData?.rightButtonData?.rightTitle?.text
            // Shows the same SDK texts as the payable state while the loaders run.
            data.checkoutData = GenericCartButton.GenericCheckoutData(title, subtitle, rightTitle)
            data.shouldShowPaymentLoader = true
            data.shouldShowCheckoutLoader = true
            data.checkoutSectionClickable = false
            nextActionType = NextActionType.NONE
        } else {
            val instrument = paymentInstrument
            if (instrument == null) {
                data = GenericCartButton.GenericCartButtonData()
                data.shouldHidePaymentSection = true
                data.checkoutData = GenericCartButton.GenericCheckoutData(
                    null,
                    null,
                    ResourceUtils.getString(R.string.payment_add_payment)
                )
                data.checkoutActionTextAlignment = Gravity.CENTER
                nextActionType = NextActionType.ADD_PAYMENT
            } else if (instrument.status == "0") {
                // An instrument with status "0" still shows its payment details, but checkout
                // reads change-payment-method and a click opens the picker.
                data = GenericCartButton.GenericCartButtonData()
                paymentInstrument?.let { selected ->
                    data.paymentData = getPaymentData(selected)
                    // A non-empty description title becomes a white message on the button.
                    selected.descriptionConfig?.titleData?.text?.takeIf { it.isNotEmpty() }?.let { message ->
                        data.cartButtonMessage = ZTextData.Companion.create(12, TextData(message), textColor = R.color.sushi_white)
                    }
                    data.paymentSectionClickable = true
                } ?: run {
                    data.shouldHidePaymentSection = true
                }
                data.checkoutActionTextAlignment = Gravity.CENTER
                data.checkoutData = GenericCartButton.GenericCheckoutData(
                    null,
                    null,
                    ResourceUtils.getString(R.string.change_payment_method)
                )
                nextActionType = NextActionType.ADD_PAYMENT
            } else if (payableAmount.toFloat() == 0f) {
                // With zero to pay, the payment section is hidden and a click goes straight to
                // `checkCvvAndPay`.
                data = GenericCartButton.GenericCartButtonData()
                data.shouldHidePaymentSection = true
                data.checkoutData = GenericCartButton.GenericCheckoutData(null, null, "Book Tickets")
                data.checkoutActionTextAlignment = Gravity.CENTER
                nextActionType = NextActionType.PLACE_ORDER
            } else {
                data = GenericCartButton.GenericCartButtonData()
                paymentInstrument?.let { selected ->
                    data.paymentData = getPaymentData(selected)
                    selected.descriptionConfig?.titleData?.text?.takeIf { it.isNotEmpty() }?.let { message ->
                        data.cartButtonMessage = ZTextData.Companion.create(12, TextData(message), textColor = R.color.sushi_white)
                    }
                    data.paymentSectionClickable = true
                }
                val title = sdkData?.cartButtonsData?.rightButtonData?.leftTitle?.text
                val subtitle = sdkData?.cartButtonsData?.rightButtonData?.leftSubtitle?.text
                val selectedInstrument = paymentInstrument
                val rightTitle = sdkData?.cartButtonsData?.rightButtonData?.rightTitle?.text
                // The instrument's own checkout text, when present, replaces the SDK's right
                // title.
                data.checkoutData = GenericCartButton.GenericCheckoutData(
                    title,
                    subtitle,
                    selectedInstrument?.cartCheckoutText ?: rightTitle
                )
                // A missing disabled flag counts as enabled.
                val isDisabled = sdkData?.cartButtonsData?.rightButtonData?.isDisabled ?: false
                data.checkoutButtonEnabled = !isDisabled
                nextActionType = if (isCancelAllowed) NextActionType.SHOW_CANCEL_AND_PLACE_ORDER else NextActionType.PLACE_ORDER
            }
        }
        // Every branch ends here, so the subclass sees each rebuild.
        setCartButtonData(data)
    }

    /**
     * Also used as the order id of retry requests.
     */
    override fun getOrderId() = orderDetails?.orderID

    override fun getPaymentData(paymentMethodModel: PaymentInstrument): GenericCartButton.GenericPaymentData {
        // With no context, or with no generic data, an empty payment-data object is returned
        // instead of null.
        return getGenericPaymentData(contextRef.get() ?: return GenericCartButton.GenericPaymentData(), paymentMethodModel)
            ?: GenericCartButton.GenericPaymentData()
    }

    override fun showPaymentFailure(failureAction: ActionItemData?, message: String?, title: String?) {
        // The hook and the button rebuild run before the dialog data is built, so the button
        // reflects whatever state the hook resets.
        onBeforeFailure()
        updateCheckoutButton()
        // The title falls back to the gateway-failure title; the retry and different-method labels
        // are always the same resource strings.
        val fd = PaymentFailureData(
            title ?: ResourceUtils.getString(R.string.payment_gateway_failure_title),
            message,
            ResourceUtils.getString(R.string.retry_generic),
            ResourceUtils.getString(R.string.order_retry_different_payment_method),
            failureAction
        )
        showFailure(fd)
    }

    /**
     * Resumes the payment chain after the activities started in this class. Unknown request codes
     * are ignored; for 910, 817 and 23436 any non-OK result is ignored, while for 900 any non-OK
     * result clears state.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            900 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // An OK result without data leaves everything unchanged.
                    if (data == null) return
                    paymentInstrument = paymentSdk?.parsePaymentInstrument(data)
                    // Unlike 904 and 910, this path does not rebuild the button;
                    // `refreshPaymentMethod` is the only follow-up.
                    refreshPaymentMethod()
                } else {
                    refreshAfterResult(null)
                }
            }

            901 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Null data stores null params, and the flow still continues to
                        // MAKE_ORDER.
                        paymentParams = data?.let { paymentSdk?.getEligibilityInfo(it) }
                        payBill(BasePaymentHelperImpl.PayBillStep.MAKE_ORDER)
                    }
                    Activity.RESULT_CANCELED -> refreshAfterResult(null)
                }
            }

            902 -> {
                when (resultCode) {
                    // OK only resumes polling; the order status decides whether the payment
                    // succeeded.
                    Activity.RESULT_OK -> payBill(BasePaymentHelperImpl.PayBillStep.POLL_FOR_STATUS)
                    Activity.RESULT_CANCELED -> refreshAfterResult(null)
                }
            }

            903 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // An OK result without data, or one the SDK cannot parse, stops here silently.
                    val retryRes = data?.let { paymentSdk?.parsePaymentResult(it) } ?: return

                    when {
                        retryRes is PaymentRetryResult.Success ||
                                retryRes is PaymentRetryResult.Pending ->
                            payBill(BasePaymentHelperImpl.PayBillStep.POLL_FOR_STATUS)

                        retryRes is PaymentRetryResult.Retry ->
                            paymentInstrument?.let { instrument ->
                                retryPayment(instrument, retryRes.retryPaymentRequest)
                            }
                    }
                }
                Activity.RESULT_CANCELED -> refreshAfterResult(null)
            }

            904 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data == null) return
                        // The button is rebuilt before the method refresh, and the page is then
                        // told the instrument came from a retry.
                        paymentInstrument = paymentSdk?.parsePaymentInstrument(data)
                        updateCheckoutButton()
                        refreshPaymentMethod()
                        sendPaymentsCallback(
                            mapOf("is_from_retry_payment" to "true")
                        )
                    }
                    Activity.RESULT_CANCELED -> refreshAfterResult(null)
                }
            }

            910 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) return
                    paymentInstrument = paymentSdk?.parsePaymentInstrument(data)
                    updateCheckoutButton()
                    // Applies the stored offer again with the new instrument; if no offer was ever
                    // stored, `applyOffer` receives an empty string.
                    applyOffer(offerId ?: "")
                }
            }

            817 -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                    // A missing extra, or one of the wrong type, sets the instrument to null.
                    paymentInstrument = data.getSerializableExtra("current_payment_method") as? PaymentInstrument
                    (this as WebPaymentViewModel).sendPaymentsCallback(HashMap())
                }

            }

            23436 -> {
                if (resultCode == Activity.RESULT_OK) {
                    (this as WebPaymentViewModel).sendPaymentsCallback(HashMap())
                }
            }
        }
    }

    /**
     * The SDK is built only once, from the first data's country id and the service type; later
     * calls just replace `sdkData` and request the default instrument again.
     */
    override suspend fun setSdkData(newSdkData: GenericPaymentSdkData) : Boolean {
        sdkData = newSdkData
        // Elvis on a statement: the block runs only while `paymentSdk` is null, and a missing
        // context leaves it null so a later call tries again.
        paymentSdk ?: contextRef.get()?.let { ctx ->
            paymentSdk = PaymentKit(
                ctx,
                PaymentKitConfig(
                    serviceType = getServiceType(),
                    countryId = newSdkData.countryID.toString()
                )
            )
        }

        // Suspends until the default-payment callback resumes it, and returns that Boolean to the
        // caller.
        return requestDefaultPayment()
    }

    // Handle cart button click action
    override fun onCartButtonClicked() {
        // NONE and any other value not listed fall through to `checkCvvAndPay`.
        when (nextActionType) {
            NextActionType.CHANGE_PAYMENT,
            NextActionType.ADD_PAYMENT -> onChangePaymentClicked()
            NextActionType.PLACE_ORDER,
            NextActionType.SHOW_CANCEL_AND_PLACE_ORDER -> checkCvvAndPay()
            NextActionType.ADD_PHONE -> {
                val userModel = sdkData?.userDetails
                // Missing user fields default to 0 or an empty string; the ISD code goes through
                // `toIntOrNull`, so "91" gives 91 and "abc" gives 0.
                getPhoneVerificationBundle(
                    userModel?.countryID ?: 0,
                    userModel?.countryISDCode?.toIntOrNull() ?: 0,
                    "zpay",
                    userModel?.phoneNumber ?: "",
                    userModel?.userName
                )
            }

            else -> checkCvvAndPay()
        }
    }

    /**
     * Check CVV and proceed with payment
     */
    fun checkCvvAndPay() {
        // Called before every payment attempt, with null unless the instrument's default object is
        // a card.
        onNoCvvDetails((paymentInstrument?.defaultObject as? ZCard)?.noCvvDetailsData)
        // Each payment starts at eligibility; later steps follow from its result.
        payBill(BasePaymentHelperImpl.PayBillStep.ELIGIBLE_FOR_PAYMENT)
    }

    /**
     * Handle change payment icon click
     */
    override fun onChangePaymentClicked() {
        // Without a context, the picker does not open.
        val context = contextRef.get() ?: return

        // Differs from `buildPaymentMethodRequest` only by the added mandate flag.
        val request = PaymentMethodRequest(
            amountPlusZCredits = sdkData?.amount,
            options = "1",
            phoneNumber = sdkData?.userDetails?.phoneNumber,
            additionalParams = sdkData?.additionalParams,
            priceText = sdkData?.priceText,
            userMail = sdkData?.userDetails?.userEmail,
            onlinePaymentFlag = sdkData?.onlinePaymentFlag,
            businessFeatures = sdkData?.businessFeatures,
            allowMandatePaymentFlow = sdkData?.mandateRegistration,
        )


        // The picker's 900 result installs the chosen instrument.
        paymentSdk?.let { sdk ->
            startActivityForResult(
                900,
                sdk.createPaymentOptionsIntent(context, request),
            )
        }
    }

    fun refreshAfterResult(isPaymentMethodActive: Boolean?) {
        // Every cancelled activity result comes here: subclass state is cleared first, then the
        // button is rebuilt from what remains.
        clearState()
        updateCheckoutButton()
    }

    /**
     * Build pay request payload
     */
    open fun buildPreOrderRequest() = PreOrderPaymentRequest(
        amount = sdkData?.amountPlusZCredits ?: "",
        phoneNumber = sdkData?.userDetails?.phoneNumber,
        options = "1",
        affiliateId = "",
        promoCode = sdkData?.promoCode,
        userMail = sdkData?.userDetails?.userEmail,
        zomatoCreditsEnabled = sdkData?.zcredits,
        gatewayInfo = sdkData?.gatewayInfo,
        allowMandatePaymentFlow = sdkData?.mandateRegistration,
        mandateConfig = sdkData?.mandateConfig,
    )

    /**
     * Build PaymentMethodRequest from SDK data
     */
    fun buildPaymentMethodRequest() = PaymentMethodRequest(
        amountPlusZCredits = sdkData?.amount,
        options = "1",
        phoneNumber = sdkData?.userDetails?.phoneNumber,
        additionalParams =  sdkData?.additionalParams,
        priceText = sdkData?.priceText,
        userMail = sdkData?.userDetails?.userEmail,
        onlinePaymentFlag = sdkData?.onlinePaymentFlag,
        businessFeatures = sdkData?.businessFeatures,
    )

    /**
     * Missing order details send empty strings for id, hash and config params.
     */
    fun buildPostOrderRequest() = PostOrderPaymentRequest(
        orderDetails?.orderID ?: "",
        orderDetails?.paymentHash ?: "",
        orderDetails?.paymentsConfigParams ?: "",
    )


    /**
     * Request default payment method
     */
    suspend fun requestDefaultPayment() = suspendCoroutine<Boolean> { continuation ->
        paymentSdk?.startDefaultPayment(
            DefaultPaymentCallback(this, continuation),
            DefaultPaymentMethodRequest(
                amount = sdkData?.amount,
                onlinePaymentFlag = sdkData?.onlinePaymentFlag,
                paymentMethodId = paymentInstrument?.paymentMethodId,
                paymentMethodType = paymentInstrument?.paymentMethodType,
                criteria = sdkData?.criteria,
                phone = sdkData?.userDetails?.phoneNumber,
                zomatoCreditsEnabled = sdkData?.zcredits,
                paymentOption = "1",
                additionalParam = sdkData?.additionalParams,
                shouldRetainPaymentMethod = paymentInstrument?.shouldRetainPaymentMethod
            )
        )
    }




    /**
     * Retry payment for unsuccessful payment response
     */
    fun retryPayment(
        paymentInstrument: PaymentInstrument,
        payload: RetryPaymentRequest
    ) {
        // Stops silently when there is no context, no SDK, or no intent is created.
        val context = contextRef.get() ?: return
        paymentSdk?.createRetryIntent(
            context,
            RetryPaymentMethodRequest(
                paymentInstrument = paymentInstrument,
                paymentRequest = buildPaymentMethodRequest(),
                retryPaymentRequest = payload,
                orderId = getOrderId()
            )
        )?.let {
            // The 904 result installs the new instrument and notifies the page.
            startActivityForResult(904, it)
        }
    }
}

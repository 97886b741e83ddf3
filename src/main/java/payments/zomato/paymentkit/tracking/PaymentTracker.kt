/*
 * Routes most of the payment kit's tracking calls to the tracker held in PaymentKitConfig.tracker.
 * That field is read again on every call, so nothing is sent while it is null. Plain events with
 * up to four string values funnel through trackEventWithOptions into dispatchTrackingMethod.
 * Payment-flow metrics and animation steps go to the tracker's getTrackingMethod, with the
 * connectivity state, the global service type and a fixed string literal appended, and exceptions
 * go to dispatchExceptionTracking. The to* functions turn lowercase API strings into the metrics
 * enums. The PaymentTracker object repeats these entry points as @JvmStatic members under the
 * names its callers use, folding aliased or extra arguments into the few slots the functions above
 * accept.
 */
package payments.zomato.paymentkit.tracking

import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.library.zomato.jumbo2.tables.PremiumCheckoutTracking
import com.zomato.commons.network.NetworkInitializer
import com.zomato.commons.network.utils.NetworkUtils
import payments.zomato.paymentkit.PaymentKitConfig

/**
 * The match is exact and case-sensitive, so "Success", an empty string or null all give
 * PAYMENT_API_STATUS_UNSPECIFIED rather than failing.
 */
fun toPaymentApiStatus(status: String?): AppOrderTransactionMetrics.PaymentApiStatus =
    when (status) {
        "success" -> AppOrderTransactionMetrics.PaymentApiStatus.PAYMENT_API_STATUS_SUCCESS
        "failed" -> AppOrderTransactionMetrics.PaymentApiStatus.PAYMENT_API_STATUS_FAILED
        "pending" -> AppOrderTransactionMetrics.PaymentApiStatus.PAYMENT_API_STATUS_PENDING
        else -> AppOrderTransactionMetrics.PaymentApiStatus.PAYMENT_API_STATUS_UNSPECIFIED
    }

/**
 * "upi" here names a flow and yields a PaymentFlowType, while the same string passed to
 * toPaymentMethodType yields a PaymentMethodType; each mapper only knows its own set of strings.
 */
fun toPaymentFlowType(flowType: String?): AppOrderTransactionMetrics.PaymentFlowType =
    when (flowType) {
        "native_otp" -> AppOrderTransactionMetrics.PaymentFlowType.PAYMENT_FLOW_TYPE_NATIVE_OTP
        "upi" -> AppOrderTransactionMetrics.PaymentFlowType.PAYMENT_FLOW_TYPE_UPI
        "bank_transfer" -> AppOrderTransactionMetrics.PaymentFlowType.PAYMENT_FLOW_TYPE_BANK_TRANSFER
        "direct_polling" -> AppOrderTransactionMetrics.PaymentFlowType.PAYMENT_FLOW_TYPE_DIRECT_POLLING
        "redirection" -> AppOrderTransactionMetrics.PaymentFlowType.PAYMENT_FLOW_TYPE_REDIRECTION
        else -> AppOrderTransactionMetrics.PaymentFlowType.PAYMENT_FLOW_TYPE_UNSPECIFIED
    }

/**
 * Singular and plural spellings of the wallet kinds ("third_party_wallet" and
 * "third_party_wallets", and likewise for postpaid) map to the same enum value. Any other string,
 * including different casing such as "Card", and null fall through to
 * PAYMENT_METHOD_TYPE_UNSPECIFIED.
 */
fun toPaymentMethodType(paymentMethodType: String?): AppOrderTransactionMetrics.PaymentMethodType {
    return when (paymentMethodType) {
        "card" ->
            AppOrderTransactionMetrics.PaymentMethodType.PAYMENT_METHOD_TYPE_CARD
        "cash" ->
            AppOrderTransactionMetrics.PaymentMethodType.PAYMENT_METHOD_TYPE_CASH
        "upi" ->
            AppOrderTransactionMetrics.PaymentMethodType.PAYMENT_METHOD_TYPE_UPI
        "wallet" ->
            AppOrderTransactionMetrics.PaymentMethodType.PAYMENT_METHOD_TYPE_WALLET
        "pay_on_delivery" ->
            AppOrderTransactionMetrics.PaymentMethodType.PAYMENT_METHOD_TYPE_PAY_ON_DELIVERY
        "bank_transfer" ->
            AppOrderTransactionMetrics.PaymentMethodType.PAYMENT_METHOD_TYPE_BANK_TRANSFER
        "netbanking" ->
            AppOrderTransactionMetrics.PaymentMethodType.PAYMENT_METHOD_TYPE_NETBANKING
        "qpay" ->
            AppOrderTransactionMetrics.PaymentMethodType.PAYMENT_METHOD_TYPE_QPAY
        "mbway" ->
            AppOrderTransactionMetrics.PaymentMethodType.PAYMENT_METHOD_TYPE_MBWAY
        "zapm" ->
            AppOrderTransactionMetrics.PaymentMethodType.PAYMENT_METHOD_TYPE_ZAPM
        "card_on_delivery" ->
            AppOrderTransactionMetrics.PaymentMethodType.PAYMENT_METHOD_TYPE_CARD_ON_DELIVERY
        "topup_wallet" ->
            AppOrderTransactionMetrics.PaymentMethodType.PAYMENT_METHOD_TYPE_TOPUP_WALLET
        "sodexo_checkout" ->
            AppOrderTransactionMetrics.PaymentMethodType.PAYMENT_METHOD_TYPE_SODEXO_CHECKOUT
        "zomato_credits" ->
            AppOrderTransactionMetrics.PaymentMethodType.PAYMENT_METHOD_TYPE_ZOMATO_CREDITS
        "upi_collect" ->
            AppOrderTransactionMetrics.PaymentMethodType.PAYMENT_METHOD_TYPE_UPI_COLLECT
        "third_party_wallets",
        "third_party_wallet" ->
            AppOrderTransactionMetrics.PaymentMethodType.PAYMENT_METHOD_TYPE_THIRD_PARTY_WALLETS
        "postpaid_wallets",
        "postpaid_wallet" ->
            AppOrderTransactionMetrics.PaymentMethodType.PAYMENT_METHOD_TYPE_POSTPAID_WALLETS
        "pay_later" ->
            AppOrderTransactionMetrics.PaymentMethodType.PAYMENT_METHOD_TYPE_PAY_LATER
        else -> AppOrderTransactionMetrics.PaymentMethodType.PAYMENT_METHOD_TYPE_UNSPECIFIED
    }
}

/**
 * Sends the bare event name, with all four value slots left null through trackEventWithOptions'
 * defaults.
 */
fun trackEvent(eName: String) {
    trackEventWithOptions(eName)
}

fun trackEventWithValue(
    eName: String,
    value1: String?,
) {
    trackEventWithOptions(eName, value1)
}

fun trackEventWithValues(
    eName: String,
    value1: String?,
    value2: String?,
) {
    trackEventWithOptions(eName, value1, value2)
}

/**
 * Every string-valued event in this file ends here. Slots not given stay null and are forwarded as
 * null, not dropped, so the tracker always receives five positional strings.
 */
fun trackEventWithOptions(
    eName: String,
    value1: String? = null,
    value2: String? = null,
    value3: String? = null,
    value4: String? = null,
) {
    // The safe call skips the dispatch entirely while no tracker is configured;
    // dispatchTrackingMethod also checks the tracker's own callback for null.
    PaymentKitConfig.tracker?.dispatchTrackingMethod(
        eName,
        value1,
        value2,
        value3,
        value4,
    )
}

/**
 * orderNumber is the only parameter without a default, so Kotlin callers must pass it, by name if
 * they skip the others. Everything else defaults to the UNSPECIFIED enum value or null.
 */
fun trackPaymentEvent(
    eventName: AppOrderTransactionMetrics.EventName,
    paymentApiStatus: AppOrderTransactionMetrics.PaymentApiStatus = AppOrderTransactionMetrics.PaymentApiStatus.PAYMENT_API_STATUS_UNSPECIFIED,
    flowState: AppOrderTransactionMetrics.FlowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_STATUS_UNSPECIFIED,
    paymentMethodType: AppOrderTransactionMetrics.PaymentMethodType = AppOrderTransactionMetrics.PaymentMethodType.PAYMENT_METHOD_TYPE_UNSPECIFIED,
    paymentFlowName: String? = null,
    paymentMethod: String? = null,
    suggestedFlowType: AppOrderTransactionMetrics.SuggestedFlowType = AppOrderTransactionMetrics.SuggestedFlowType.SUGGESTED_FLOW_TYPE_UNSPECIFIED,
    paymentFlowType: AppOrderTransactionMetrics.PaymentFlowType = AppOrderTransactionMetrics.PaymentFlowType.PAYMENT_FLOW_TYPE_UNSPECIFIED,
    orderId: String? = null,
    deeplink: String? = null,
    orderNumber: String?,
    additionalInfo: String? = null,
    orderInfo: String? = null,
    eventMetineData: String? = null,
    paymentReturnTime: String? = null,
    isZomatoPayWalletApiSuccess: Boolean? = null,
    totalOrderTime: Int? = null,
    intentAvailableCount: Int? = null,
    paymentAppsPushedCount: Int? = null,
    exceptionMessage: String? = null,
    bankVerificationStatus: String? = null,
    bankAppsList: String? = null,
    resolutionLayout: String? = null,
    appInstallList: String? = null,
    turboMode: Boolean? = null,
    isLiveServer: Boolean? = null,
) {
    // The connectivity check sits inside run, so NetworkInitializer.appContext is only read when a
    // tracker is set; from then on it must be non-null or the !! throws a NullPointerException.
    PaymentKitConfig.tracker?.run {
        // Connectivity is sampled at the moment the event is tracked, not when the payment step
        // happened.
        val isNetConnected = NetworkUtils.isNetworkConnected(NetworkInitializer.appContext!!)
        // The arguments are positional, so their order must match getTrackingMethod's signature:
        // the caller's fields first, then connectivity, the global service type, the fixed
        // literal, isLiveServer and PaymentKitConfig.enabledFlag.
        getTrackingMethod(
            eventName,
            paymentApiStatus,
            flowState,
            paymentMethodType,
            paymentFlowName,
            paymentMethod,
            suggestedFlowType,
            paymentFlowType,
            orderId,
            deeplink,
            orderNumber,
            additionalInfo,
            orderInfo,
            eventMetineData,
            paymentReturnTime,
            isZomatoPayWalletApiSuccess,
            totalOrderTime,
            intentAvailableCount,
            paymentAppsPushedCount,
            exceptionMessage,
            bankVerificationStatus,
            bankAppsList,
            resolutionLayout,
            appInstallList,
            turboMode,
            isNetConnected,
            PaymentKitConfig.globalServiceType,
            "7.5.8.7",
            isLiveServer,
            PaymentKitConfig.enabledFlag,
        )
    }
}

/**
 * Like trackPaymentEvent, this does nothing without a tracker and otherwise needs
 * NetworkInitializer.appContext set. The three animation strings are required arguments but may be
 * null.
 */
fun trackAnimationState(
    eventName: PremiumCheckoutTracking.EventName,
    animationStateStatus: PremiumCheckoutTracking.AnimationStateStatus,
    animationOne: String?,
    animationTwo: String?,
    animationThree: String?,
    countOrderEst: String? = null,
    isFirstAttempt: String? = null,
    userId: String? = null,
) {
    PaymentKitConfig.tracker?.run {
        val isNetConnected = NetworkUtils.isNetworkConnected(NetworkInitializer.appContext!!)
        // This getTrackingMethod overload takes PremiumCheckoutTracking types. The literals true,
        // null and null fill fixed positions between the animation strings and countOrderEst, so
        // the positions of countOrderEst, isFirstAttempt and userId depend on them.
        getTrackingMethod(
            eventName,
            animationStateStatus,
            animationOne,
            animationTwo,
            animationThree,
            true,
            null,
            null,
            countOrderEst,
            isFirstAttempt,
            userId,
            isNetConnected,
            PaymentKitConfig.globalServiceType,
            "7.5.8.7",
        )
    }
}

/**
 * The tag travels as the exception callback's additionalInfo; nothing is sent when the tracker is
 * null.
 */
fun trackException(
    tag: String?,
    exception: Exception,
) {
    PaymentKitConfig.tracker?.run {
        dispatchExceptionTracking(
            exception = exception,
            additionalInfo = tag,
        )
    }
}

fun trackScreenView(
    screenType: String,
    screenId: String? = null,
    screenData: String? = null,
    screenTitles: String? = null,
    exception: Throwable? = null,
    orderNumber: String? = null,
) {
    PaymentKitConfig.communicator?.run {
        // Screen view tracking currently does nothing.
    }
}

/**
 * The kit's tracking calls as its callers write them (PaymentTracker.trackEvent(...)); each one
 * goes through the functions above to PaymentKitConfig.tracker.
 */
object PaymentTracker {

    @JvmStatic
    @JvmOverloads
    fun trackEvent(
        eName: String,
        value1: String? = null,
        value2: String? = null,
        value3: String? = null,
        value4: String? = null,
        source: String? = null,
        errorMessage: String? = null,
    ) {
        // source and errorMessage take the first free slot from the end, so nothing passed is lost.
        payments.zomato.paymentkit.tracking.trackEventWithOptions(
            eName,
            value1 ?: errorMessage,
            value2,
            value3,
            value4 ?: source,
        )
    }

    /**
     * Callers written against the compiled kit pass the default-argument mask first; the values
     * that follow are all given explicitly, so the mask is not needed.
     */
    @JvmStatic
    fun trackEvent(
        defaultsMask: Int,
        eName: String,
        value1: String?,
        value2: String?,
        value3: String?,
        value4: String?,
    ) {
        // The mask is ignored and the four values go straight through.
        payments.zomato.paymentkit.tracking.trackEventWithOptions(eName, value1, value2, value3, value4)
    }

    @JvmStatic
    @JvmOverloads
    fun trackEventWithOptions(
        eName: String,
        value1: String? = null,
        value2: String? = null,
        value3: String? = null,
        value4: String? = null,
    ) {
        payments.zomato.paymentkit.tracking.trackEventWithOptions(eName, value1, value2, value3, value4)
    }

    /**
     * The same mask-first shape as the trackEvent overload above; the mask is ignored.
     */
    @JvmStatic
    fun trackEventWithOptions(
        defaultsMask: Int,
        eName: String,
        value1: String?,
        value2: String?,
        value3: String?,
        value4: String?,
    ) {
        payments.zomato.paymentkit.tracking.trackEventWithOptions(eName, value1, value2, value3, value4)
    }

    /**
     * Unlike the top-level trackEventWithValue, this accepts a second value, and it calls
     * trackEventWithOptions directly so value2 is not lost.
     */
    @JvmStatic
    @JvmOverloads
    fun trackEventWithValue(eName: String, value1: String?, value2: String? = null) {
        payments.zomato.paymentkit.tracking.trackEventWithOptions(eName, value1, value2)
    }

    /**
     * Goes through the top-level trackEventWithValues, which leaves value3 and value4 null.
     */
    @JvmStatic
    fun trackEventWithValues(eName: String, value1: String?, value2: String?) {
        payments.zomato.paymentkit.tracking.trackEventWithValues(eName, value1, value2)
    }

    /**
     * A short alias of trackEventWithOptions with at most two values.
     */
    @JvmStatic
    @JvmOverloads
    fun track(eName: String, value1: String? = null, value2: String? = null) {
        payments.zomato.paymentkit.tracking.trackEventWithOptions(eName, value1, value2)
    }

    /**
     * tapAction becomes the event name, and the four details fill value1 to value4 in parameter
     * order, so orderFlowType arrives as value4.
     */
    @JvmStatic
    @JvmOverloads
    fun dispatchTracking(
        tapAction: String,
        trackId: String? = null,
        currentPaymentInstrumentType: String? = null,
        currentPaymentInstrumentId: String? = null,
        orderFlowType: String? = null,
    ) {
        payments.zomato.paymentkit.tracking.trackEventWithOptions(
            tapAction,
            trackId,
            currentPaymentInstrumentType,
            currentPaymentInstrumentId,
            orderFlowType,
        )
    }

    /**
     * The same as trackEventWithOptions under another name; the values keep their slots.
     */
    @JvmStatic
    @JvmOverloads
    fun logEvent(
        eName: String,
        value1: String? = null,
        value2: String? = null,
        value3: String? = null,
        value4: String? = null,
    ) {
        payments.zomato.paymentkit.tracking.trackEventWithOptions(eName, value1, value2, value3, value4)
    }

    /** Card flow events; the last value says which page the card was added from. */
    @JvmStatic
    @JvmOverloads
    fun trackCardEvent(
        eName: String,
        value1: String? = null,
        value2: String? = null,
        value3: String? = null,
        value4: String? = null,
    ) {
        payments.zomato.paymentkit.tracking.trackEventWithOptions(eName, value1, value2, value3, value4)
    }

    /**
     * Mask-first form of trackCardEvent; the mask is ignored.
     */
    @JvmStatic
    fun trackCardEvent(
        defaultsMask: Int,
        eName: String,
        value1: String?,
        value2: String?,
        value3: String?,
        value4: String?,
    ) {
        payments.zomato.paymentkit.tracking.trackEventWithOptions(eName, value1, value2, value3, value4)
    }

    /**
     * Only this mask-first form exists for trackSdkEvent, so Kotlin callers must pass a
     * placeholder Int first.
     */
    @JvmStatic
    fun trackSdkEvent(
        defaultsMask: Int,
        eName: String,
        value1: String?,
        value2: String?,
        value3: String?,
        value4: String?,
    ) {
        payments.zomato.paymentkit.tracking.trackEventWithOptions(eName, value1, value2, value3, value4)
    }

    /**
     * Forwards unchanged; nothing in the call marks the event as part of the native OTP flow, so
     * the event name has to say so.
     */
    @JvmStatic
    @JvmOverloads
    fun trackNativeOtpEvent(
        eName: String,
        value1: String? = null,
        value2: String? = null,
        value3: String? = null,
        value4: String? = null,
    ) {
        payments.zomato.paymentkit.tracking.trackEventWithOptions(eName, value1, value2, value3, value4)
    }

    /**
     * Forwards unchanged to trackEventWithOptions.
     */
    @JvmStatic
    @JvmOverloads
    fun trackPaymentMethodEvent(
        eName: String,
        value1: String? = null,
        value2: String? = null,
        value3: String? = null,
        value4: String? = null,
    ) {
        payments.zomato.paymentkit.tracking.trackEventWithOptions(eName, value1, value2, value3, value4)
    }

    /** A page's failed load: the page name is the event, the rest its values. */
    @JvmStatic
    @JvmOverloads
    fun trackErrorEvent(
        errorPageName: String,
        errorMessage: String? = null,
        apiName: String? = null,
        rawMessage: String? = null,
        errorCode: String? = null,
    ) {
        // errorCode ends up in value4 and apiName in value2, so readers of these events must
        // expect that order.
        payments.zomato.paymentkit.tracking.trackEventWithOptions(
            errorPageName,
            errorMessage,
            apiName,
            rawMessage,
            errorCode,
        )
    }

    /**
     * An alias of trackException without the extra fallback tag.
     */
    @JvmStatic
    fun trackError(tag: String?, exception: Exception) {
        payments.zomato.paymentkit.tracking.trackException(tag, exception)
    }

    @JvmStatic
    @JvmOverloads
    fun trackException(tag: String?, exception: Exception, extra: String? = null) {
        // extra is used only when tag is null. For example, tag null and extra "checkout" sends
        // "checkout"; if both are set, extra is dropped.
        payments.zomato.paymentkit.tracking.trackException(tag ?: extra, exception)
    }

    @JvmStatic
    @JvmOverloads
    fun logError(tag: String?, message: String?, throwable: Throwable? = null) {
        // An Exception is passed on as-is and message is then not sent. Any other Throwable, or
        // null, is wrapped in a new Exception carrying message, with the throwable as cause.
        val exception = throwable as? Exception ?: Exception(message, throwable)
        payments.zomato.paymentkit.tracking.trackException(tag, exception)
    }

    @JvmStatic
    @JvmOverloads
    fun trackScreenView(
        screenType: String,
        screenId: String? = null,
        screenData: String? = null,
        screenTitles: String? = null,
        statusCode: String? = null,
        exceptionObject: Throwable? = null,
    ) {
        // The top-level function takes the exception before the order number, so the call swaps
        // the last two: exceptionObject goes to exception and statusCode to orderNumber.
        payments.zomato.paymentkit.tracking.trackScreenView(
            screenType,
            screenId,
            screenData,
            screenTitles,
            exceptionObject,
            statusCode,
        )
    }

    @JvmStatic
    fun toPaymentApiStatus(status: String?): AppOrderTransactionMetrics.PaymentApiStatus =
        payments.zomato.paymentkit.tracking.toPaymentApiStatus(status)

    @JvmStatic
    fun toPaymentFlowType(flowType: String?): AppOrderTransactionMetrics.PaymentFlowType =
        payments.zomato.paymentkit.tracking.toPaymentFlowType(flowType)

    @JvmStatic
    fun toPaymentMethodType(paymentMethodType: String?): AppOrderTransactionMetrics.PaymentMethodType =
        payments.zomato.paymentkit.tracking.toPaymentMethodType(paymentMethodType)

    /**
     * Same mapping as toPaymentMethodType, kept under a second name for callers that use it.
     */
    @JvmStatic
    fun convertToPaymentMethodType(paymentMethodType: String?): AppOrderTransactionMetrics.PaymentMethodType =
        payments.zomato.paymentkit.tracking.toPaymentMethodType(paymentMethodType)

    /**
     * A step of a payment flow. The metrics table has fixed columns; the flow-specific details
     * callers add (ids, endpoints, errors ...) go, as key=value pairs, into additionalInfo.
     */
    @JvmStatic
    fun trackPaymentEvent(
        eventName: AppOrderTransactionMetrics.EventName? = null,
        name: AppOrderTransactionMetrics.EventName? = null,
        paymentApiStatus: AppOrderTransactionMetrics.PaymentApiStatus? = null,
        status: AppOrderTransactionMetrics.PaymentApiStatus? = null,
        flowState: AppOrderTransactionMetrics.FlowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_STATUS_UNSPECIFIED,
        paymentMethodType: AppOrderTransactionMetrics.PaymentMethodType? = null,
        currentPaymentMethodType: AppOrderTransactionMetrics.PaymentMethodType? = null,
        suggestedFlowType: AppOrderTransactionMetrics.SuggestedFlowType = AppOrderTransactionMetrics.SuggestedFlowType.SUGGESTED_FLOW_TYPE_UNSPECIFIED,
        paymentFlowType: AppOrderTransactionMetrics.PaymentFlowType? = null,
        flowType: AppOrderTransactionMetrics.PaymentFlowType? = null,
        orderId: String? = null,
        trackId: String? = null,
        paymentMethodId: Any? = null,
        currentPaymentMethodId: Any? = null,
        source: Any? = null,
        amount: Any? = null,
        transactionId: Any? = null,
        endpoint: Any? = null,
        endpointName: Any? = null,
        apiUrl: Any? = null,
        url: Any? = null,
        checkoutUrl: Any? = null,
        responseUrl: Any? = null,
        resultCode: Any? = null,
        responseCode: Any? = null,
        statusCode: Any? = null,
        errorCode: Any? = null,
        statusKey: Any? = null,
        statusMessage: Any? = null,
        message: Any? = null,
        customErrorMessage: Any? = null,
        displayErrorMessage: Any? = null,
        appError: Any? = null,
        retryReason: Any? = null,
        callbackResponseBody: Any? = null,
        paymentMethodValue: Any? = null,
        flowId: Any? = null,
        sessionId: Any? = null,
        isSeamlessFlow: Any? = null,
        isFreeToRiderPayment: Any? = null,
        isNoCvvFlow: Any? = null,
        isFallbackPaymentMethod: Any? = null,
        authApiOtp: Any? = null,
        paymentCategory: Any? = null,
        paymentRequestId: Any? = null,
        tokenHash: Any? = null,
        networkDetails: Any? = null,
        verifyPaymentRetryCallCount: Any? = null,
        pollIntervalInSeconds: Any? = null,
        referenceTrackId: Any? = null,
        responseBodyNull: Any? = null,
        apiErrorMessage: Any? = null,
        apiErrorStackTrace: Any? = null,
        apiErrorClassName: Any? = null,
        exception1: Any? = null,
        exception2: Any? = null,
        exception3: Any? = null,
    ) {
        // Each optional detail gets a fixed snake_case key. Where several parameters are aliases,
        // ?: keeps the first non-null one in the listed order. For example, endpoint null,
        // endpointName "verify" and url "x" gives endpoint=verify. linkedMapOf keeps this
        // insertion order in the output.
        val details = linkedMapOf(
            "track_id" to trackId,
            "payment_method_id" to (paymentMethodId ?: currentPaymentMethodId),
            "source" to source,
            "amount" to amount,
            "transaction_id" to transactionId,
            "endpoint" to (endpoint ?: endpointName ?: apiUrl ?: url),
            "checkout_url" to checkoutUrl,
            "response_url" to responseUrl,
            "result_code" to resultCode,
            "response_code" to (responseCode ?: statusCode),
            "error_code" to errorCode,
            "status_key" to statusKey,
            "status_message" to (statusMessage ?: message ?: customErrorMessage),
            "display_error_message" to displayErrorMessage,
            "app_error" to appError,
            "retry_reason" to retryReason,
            "callback_response_body" to callbackResponseBody,
            "payment_method_value" to paymentMethodValue,
            "flow_id" to flowId,
            "session_id" to sessionId,
            "is_seamless_flow" to isSeamlessFlow,
            "is_free_to_rider_payment" to isFreeToRiderPayment,
            "is_no_cvv_flow" to isNoCvvFlow,
            "is_fallback_payment_method" to isFallbackPaymentMethod,
            "auth_api_otp" to authApiOtp,
            "payment_category" to paymentCategory,
            "payment_request_id" to paymentRequestId,
            "token_hash" to tokenHash,
            "network_details" to networkDetails,
            "verify_payment_retry_call_count" to verifyPaymentRetryCallCount,
            "poll_interval_in_seconds" to pollIntervalInSeconds,
            "reference_track_id" to referenceTrackId,
            "response_body_null" to responseBodyNull,
            "api_error_message" to apiErrorMessage,
            "api_error_stack_trace" to apiErrorStackTrace,
            "api_error_class_name" to apiErrorClassName,
            "exception1" to exception1,
            "exception2" to exception2,
            "exception3" to exception3,
        )
        // Null details are dropped and the rest are joined as key=value with "&", using each
        // value's string form. For example, trackId "t1" and amount 250 give
        // "track_id=t1&amount=250". If every detail is null the joined string is empty and takeIf
        // turns it into null, so no empty additionalInfo is sent.
        val additionalInfo = details.entries
            .filter { it.value != null }
            .joinToString("&") { "${it.key}=${it.value}" }
            .takeIf { it.isNotEmpty() }
        // The paired aliases (eventName or name, paymentApiStatus or status, and so on) resolve
        // with the first non-null winning, then fall back to UNSPECIFIED. trackId is sent twice:
        // as orderNumber and inside additionalInfo as track_id.
        payments.zomato.paymentkit.tracking.trackPaymentEvent(
            eventName = eventName ?: name ?: AppOrderTransactionMetrics.EventName.EVENT_NAME_UNSPECIFIED,
            paymentApiStatus = paymentApiStatus ?: status
                ?: AppOrderTransactionMetrics.PaymentApiStatus.PAYMENT_API_STATUS_UNSPECIFIED,
            flowState = flowState,
            paymentMethodType = paymentMethodType ?: currentPaymentMethodType
                ?: AppOrderTransactionMetrics.PaymentMethodType.PAYMENT_METHOD_TYPE_UNSPECIFIED,
            suggestedFlowType = suggestedFlowType,
            paymentFlowType = paymentFlowType ?: flowType
                ?: AppOrderTransactionMetrics.PaymentFlowType.PAYMENT_FLOW_TYPE_UNSPECIFIED,
            orderId = orderId,
            orderNumber = trackId,
            additionalInfo = additionalInfo,
        )
    }

    /** A native OTP flow step, with its API and error in the flow details. */
    @JvmStatic
    fun trackTransactionMetrics(
        eventName: AppOrderTransactionMetrics.EventName,
        paymentFlowType: AppOrderTransactionMetrics.PaymentFlowType,
        trackId: String? = null,
        apiName: String? = null,
        errorMessage: String? = null,
        errorType: String? = null,
        isNoCvvFlow: Boolean? = null,
    ) {
        // apiName lands under the endpoint key, errorMessage under status_message and errorType
        // under app_error, through the alias parameters of trackPaymentEvent.
        trackPaymentEvent(
            eventName = eventName,
            paymentFlowType = paymentFlowType,
            trackId = trackId,
            endpointName = apiName,
            message = errorMessage,
            appError = errorType,
            isNoCvvFlow = isNoCvvFlow,
        )
    }

    @JvmStatic
    fun trackAnimationState(
        eventName: PremiumCheckoutTracking.EventName,
        status: PremiumCheckoutTracking.AnimationStateStatus,
        orderId: String? = null,
        resId: String? = null,
        amount: String? = null,
        price: String? = null,
        currency: String? = null,
        failureReason: String? = null,
        stackTrace: String? = null,
        exceptionType: String? = null,
    ) {
        // Arguments are passed by position into the animation and count slots. Where two are
        // paired with ?:, the first non-null wins: amount null and price "120" sends "120", while
        // a set amount drops price.
        payments.zomato.paymentkit.tracking.trackAnimationState(
            eventName,
            status,
            orderId,
            resId,
            amount ?: price,
            currency ?: failureReason,
            stackTrace,
            exceptionType,
        )
    }
}

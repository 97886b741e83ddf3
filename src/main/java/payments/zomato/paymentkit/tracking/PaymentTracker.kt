package payments.zomato.paymentkit.tracking

import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.library.zomato.jumbo2.tables.PremiumCheckoutTracking
import com.zomato.commons.network.NetworkInitializer
import com.zomato.commons.network.utils.NetworkUtils
import payments.zomato.paymentkit.PaymentKitConfig

/**
 * Matching is exact and case-sensitive, so "Success" or null falls through to UNSPECIFIED.
 */
fun toPaymentApiStatus(status: String?): AppOrderTransactionMetrics.PaymentApiStatus =
    when (status) {
        "success" -> AppOrderTransactionMetrics.PaymentApiStatus.PAYMENT_API_STATUS_SUCCESS
        "failed" -> AppOrderTransactionMetrics.PaymentApiStatus.PAYMENT_API_STATUS_FAILED
        "pending" -> AppOrderTransactionMetrics.PaymentApiStatus.PAYMENT_API_STATUS_PENDING
        else -> AppOrderTransactionMetrics.PaymentApiStatus.PAYMENT_API_STATUS_UNSPECIFIED
    }

/**
 * Only these five lowercase keys are recognised; any other value, including null, is reported as
 * UNSPECIFIED.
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
 * Same key can mean different things per mapper: "upi" here is a method type, while
 * toPaymentFlowType maps it to a flow type.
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
 * All four optional values are sent as null.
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
 * Does nothing when PaymentKitConfig.tracker is null, so callers need no null check of their own.
 */
fun trackEventWithOptions(
    eName: String,
    value1: String? = null,
    value2: String? = null,
    value3: String? = null,
    value4: String? = null,
) {
    PaymentKitConfig.tracker?.dispatchTrackingMethod(
        eName,
        value1,
        value2,
        value3,
        value4,
    )
}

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
    // With no tracker set, the block is skipped entirely and the application context is never
    // read.
    PaymentKitConfig.tracker?.run {
        // Requires NetworkInitializer.appContext to be set whenever a tracker is configured, or
        // this throws NullPointerException. Connectivity is sampled once, at the moment the event
        // is tracked.
        val isNetConnected = NetworkUtils.isNetworkConnected(NetworkInitializer.appContext!!)
        // Arguments are positional and must stay in the order getTrackingMethod declares them.
        // Swapping two adjacent String? values still compiles but files them under the wrong
        // fields. The version literal here matches the one in every other tracking dispatch, so
        // change them together.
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
    // Same precondition on NetworkInitializer.appContext as trackPaymentEvent, and likewise
    // skipped when no tracker is set.
    PaymentKitConfig.tracker?.run {
        val isNetConnected = NetworkUtils.isNetworkConnected(NetworkInitializer.appContext!!)
        // This overload takes positional arguments, including the fixed true and two nulls, so
        // keep their order in step with its declaration.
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

fun trackException(
    tag: String?,
    exception: Exception,
) {
    // The tag is forwarded as additionalInfo.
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

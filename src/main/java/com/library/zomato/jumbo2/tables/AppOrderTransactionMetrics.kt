/*
 * The Builder gathers three kinds of values. The first are typed slots that go straight to the
 * same-named constructor parameter. The second are three payment-kit aliases that only fill
 * osVersion, deviceName and paymentApiStatus when those are null. The third are UPI, login and
 * timing values that build() packs into the extras map under their own field names. Each enum
 * begins with an UNSPECIFIED constant, and a Builder field left unset still yields null rather
 * than that constant. The built row is read-only, with one exception: extras is the map build()
 * created.
 */
package com.library.zomato.jumbo2.tables

/**
 * One payment-flow row (JumboHelper.orderTransactionToJson writes it): which step of which
 * payment flow an order reached and how. The UPI and timing details the payment kit also records
 * travel in extras; the row writer leaves them out.
 */
class AppOrderTransactionMetrics(
    val eventName: EventName?,
    val osVersion: String?,
    val deviceName: String?,
    val paymentApiStatus: PaymentApiStatus?,
    val appState: AppState?,
    val isInternetConnected: Boolean?,
    val flowState: FlowState?,
    val paymentMethodType: PaymentMethodType?,
    val paymentMethodId: String?,
    val paymentHash: String?,
    val suggestedFlowType: SuggestedFlowType?,
    val paymentFlowType: PaymentFlowType?,
    val orderId: String?,
    val amount: Double?,
    val trackId: String?,
    val checkoutUrl: String?,
    val endpointUrl: String?,
    val responseUrl: String?,
    val apiMessage: String?,
    val serviceType: String?,
    val isAuthTypeOtp: Boolean?,
    val retryCount: Int?,
    val pollInterval: Int?,
    val responseCode: Int?,
    val triggerSource: String?,
    val isNoCvvFlow: Boolean?,
    val paymentsAppVersion: String?,
    val isFallbackPaymentMethod: Boolean?,
    val newRetryPaymentsPageFlow: Boolean?,
    val failureReason: String?,
    val failureExceptionStacktrace: String?,
    val failureExceptionType: String?,
    val executionFlowInfo: String?,
    val extras: Map<String, Any?>,
) {

    /**
     * build() never defaults eventName. A row whose eventName was never set carries null, not
     * EVENT_NAME_UNSPECIFIED. The same holds for every enum slot in this class.
     */
    enum class EventName {
        EVENT_NAME_UNSPECIFIED,
        EVENT_MAKE_PAYMENT_FLOW,
        EVENT_COMPLETE_PAYMENT_FLOW,
        EVENT_VERIFY_PAYMENT_STATUS_FLOW,
        EVENT_RETRY_BOTTOMSHEET_FLOW
    }

    /**
     * The value can also come from the Builder's apiCallStatus, which build() uses only when
     * paymentApiStatus is null.
     */
    enum class PaymentApiStatus {
        PAYMENT_API_STATUS_UNSPECIFIED,
        PAYMENT_API_STATUS_SUCCESS,
        PAYMENT_API_STATUS_FAILED,
        PAYMENT_API_STATUS_PENDING
    }

    enum class AppState {
        APP_STATE_UNSPECIFIED,
        APP_STATE_FOREGROUND
    }

    /**
     * A row carries a single FlowState, the one the Builder held when build() ran.
     */
    enum class FlowState {
        FLOW_STATE_STATUS_UNSPECIFIED,
        FLOW_STATE_PAGE_OPENED,
        FLOW_STATE_API_TRIGGERED,
        FLOW_STATE_API_COMPLETED,
        FLOW_STATE_API_FAILED,
        FLOW_STATE_STATUS_SUCCESS,
        FLOW_STATE_STATUS_FAILED,
        FLOW_STATE_STATUS_PENDING
    }

    /**
     * build() does not check that paymentMethodType and paymentMethodId describe the same method.
     * Each is copied on its own.
     */
    enum class PaymentMethodType {
        PAYMENT_METHOD_TYPE_UNSPECIFIED,
        PAYMENT_METHOD_TYPE_BANK_TRANSFER,
        PAYMENT_METHOD_TYPE_CARD,
        PAYMENT_METHOD_TYPE_CARD_ON_DELIVERY,
        PAYMENT_METHOD_TYPE_CASH,
        PAYMENT_METHOD_TYPE_MBWAY,
        PAYMENT_METHOD_TYPE_NETBANKING,
        PAYMENT_METHOD_TYPE_PAY_LATER,
        PAYMENT_METHOD_TYPE_PAY_ON_DELIVERY,
        PAYMENT_METHOD_TYPE_POSTPAID_WALLETS,
        PAYMENT_METHOD_TYPE_QPAY,
        PAYMENT_METHOD_TYPE_SODEXO_CHECKOUT,
        PAYMENT_METHOD_TYPE_THIRD_PARTY_WALLETS,
        PAYMENT_METHOD_TYPE_TOPUP_WALLET,
        PAYMENT_METHOD_TYPE_UPI,
        PAYMENT_METHOD_TYPE_UPI_COLLECT,
        PAYMENT_METHOD_TYPE_WALLET,
        PAYMENT_METHOD_TYPE_ZAPM,
        PAYMENT_METHOD_TYPE_ZOMATO_CREDITS
    }

    /**
     * SuggestedFlowType and PaymentFlowType fill two independent slots. Setting one never sets the
     * other.
     */
    enum class SuggestedFlowType {
        SUGGESTED_FLOW_TYPE_UNSPECIFIED,
        SUGGESTED_FLOW_TYPE_RETRY_PAYMENTS,
        SUGGESTED_FLOW_TYPE_SUGGESTED_PAYMENTS_OPTIONS
    }

    enum class PaymentFlowType {
        PAYMENT_FLOW_TYPE_UNSPECIFIED,
        PAYMENT_FLOW_TYPE_NATIVE_OTP,
        PAYMENT_FLOW_TYPE_UPI,
        PAYMENT_FLOW_TYPE_BANK_TRANSFER,
        PAYMENT_FLOW_TYPE_REDIRECTION,
        PAYMENT_FLOW_TYPE_DIRECT_POLLING
    }

    class Builder {
        @JvmField var eventName: EventName? = null
        @JvmField var osVersion: String? = null
        @JvmField var deviceName: String? = null
        @JvmField var paymentApiStatus: PaymentApiStatus? = null
        @JvmField var appState: AppState? = null
        @JvmField var isInternetConnected: Boolean? = null
        @JvmField var flowState: FlowState? = null
        @JvmField var paymentMethodType: PaymentMethodType? = null
        @JvmField var paymentMethodId: String? = null
        @JvmField var paymentHash: String? = null
        @JvmField var suggestedFlowType: SuggestedFlowType? = null
        @JvmField var paymentFlowType: PaymentFlowType? = null
        @JvmField var orderId: String? = null
        /**
         * The amount is passed through as the caller's Double, with no rounding or currency
         * handling here.
         */
        @JvmField var amount: Double? = null
        @JvmField var trackId: String? = null
        @JvmField var checkoutUrl: String? = null
        @JvmField var endpointUrl: String? = null
        @JvmField var responseUrl: String? = null
        @JvmField var apiMessage: String? = null
        @JvmField var serviceType: String? = null
        @JvmField var isAuthTypeOtp: Boolean? = null
        @JvmField var retryCount: Int? = null
        @JvmField var pollInterval: Int? = null
        /**
         * retryCount, pollInterval and responseCode stay null unless set. build() does not fill
         * them with zero.
         */
        @JvmField var responseCode: Int? = null
        @JvmField var triggerSource: String? = null
        @JvmField var isNoCvvFlow: Boolean? = null
        @JvmField var paymentsAppVersion: String? = null
        @JvmField var isFallbackPaymentMethod: Boolean? = null
        @JvmField var newRetryPaymentsPageFlow: Boolean? = null
        @JvmField var failureReason: String? = null
        @JvmField var failureExceptionStacktrace: String? = null
        @JvmField var failureExceptionType: String? = null
        @JvmField var executionFlowInfo: String? = null

        // The payment kit's names for os_version, device_name and payment_api_status
        @JvmField var systemVersionName: String? = null
        /**
         * For example, if deviceName is null and systemDeviceName holds a name, the row's
         * deviceName is that name. If both are set, deviceName wins and systemDeviceName is
         * dropped.
         */
        @JvmField var systemDeviceName: String? = null
        /**
         * Likewise, when paymentApiStatus is PAYMENT_API_STATUS_FAILED and apiCallStatus is
         * PAYMENT_API_STATUS_SUCCESS, the row records FAILED. The three alias fields never appear
         * in extras.
         */
        @JvmField var apiCallStatus: PaymentApiStatus? = null

        /**
         * From this field to isEliteEnabled, no value has a constructor parameter. Each one
         * reaches the row only as an extras entry keyed by its own field name.
         */
        @JvmField var isResumedFromAppKill: Boolean? = null
        @JvmField var txnId: String? = null
        @JvmField var upiFlow: String? = null
        @JvmField var upiInstrumentName: String? = null
        @JvmField var upiInterfaceType: String? = null
        @JvmField var upiBalanceInterfaceType: String? = null
        @JvmField var upiInstrumentQueryStatus: String? = null
        /**
         * The instrument counts are Strings, so they land in extras as text, not numbers.
         */
        @JvmField var upiActiveInstrumentsCount: String? = null
        @JvmField var upiInActiveInstrumentsCount: String? = null
        @JvmField var upiAndroidAppId: String? = null
        @JvmField var upiAndroidGetIntentTime: String? = null
        @JvmField var upiAndroidGetPspTime: String? = null
        @JvmField var upiAndroidSuggestedPackagesQueryTime: String? = null
        @JvmField var upiAndroidOtherInstalledPackagesQueryTime: String? = null
        @JvmField var isLoginPopupShownToUser: Boolean? = null
        /**
         * The three response and ready times are Ints and are stored in extras unchanged, null
         * when unset.
         */
        @JvmField var fetchWalletsResponseTime: Int? = null
        @JvmField var userAuthTokenResponseTime: Int? = null
        @JvmField var checkoutReadyTime: Int? = null
        @JvmField var plugfoxEnabled: Boolean? = null
        @JvmField var addMoneyType: String? = null
        @JvmField var addMoneyPGVariant: String? = null
        @JvmField var isReservationModificationEnabled: Boolean? = null
        @JvmField var isEliteEnabled: Boolean? = null

        /**
         * Each call builds a fresh linkedMapOf, so rows from the same Builder never share an
         * extras map. The map always holds all 23 keys, in the order written below, even when
         * their values are null. The first three constructor values use the elvis fallbacks
         * described on the alias fields. Every other argument is positional and must follow the
         * constructor's order.
         */
        fun build() = AppOrderTransactionMetrics(
            eventName,
            osVersion ?: systemVersionName,
            deviceName ?: systemDeviceName,
            paymentApiStatus ?: apiCallStatus,
            appState,
            isInternetConnected,
            flowState,
            paymentMethodType,
            paymentMethodId,
            paymentHash,
            suggestedFlowType,
            paymentFlowType,
            orderId,
            amount,
            trackId,
            checkoutUrl,
            endpointUrl,
            responseUrl,
            apiMessage,
            serviceType,
            isAuthTypeOtp,
            retryCount,
            pollInterval,
            responseCode,
            triggerSource,
            isNoCvvFlow,
            paymentsAppVersion,
            isFallbackPaymentMethod,
            newRetryPaymentsPageFlow,
            failureReason,
            failureExceptionStacktrace,
            failureExceptionType,
            executionFlowInfo,
            linkedMapOf(
                "isResumedFromAppKill" to isResumedFromAppKill,
                "txnId" to txnId,
                "upiFlow" to upiFlow,
                "upiInstrumentName" to upiInstrumentName,
                "upiInterfaceType" to upiInterfaceType,
                "upiBalanceInterfaceType" to upiBalanceInterfaceType,
                "upiInstrumentQueryStatus" to upiInstrumentQueryStatus,
                "upiActiveInstrumentsCount" to upiActiveInstrumentsCount,
                "upiInActiveInstrumentsCount" to upiInActiveInstrumentsCount,
                "upiAndroidAppId" to upiAndroidAppId,
                "upiAndroidGetIntentTime" to upiAndroidGetIntentTime,
                "upiAndroidGetPspTime" to upiAndroidGetPspTime,
                "upiAndroidSuggestedPackagesQueryTime" to upiAndroidSuggestedPackagesQueryTime,
                "upiAndroidOtherInstalledPackagesQueryTime" to upiAndroidOtherInstalledPackagesQueryTime,
                "isLoginPopupShownToUser" to isLoginPopupShownToUser,
                "fetchWalletsResponseTime" to fetchWalletsResponseTime,
                "userAuthTokenResponseTime" to userAuthTokenResponseTime,
                "checkoutReadyTime" to checkoutReadyTime,
                "plugfoxEnabled" to plugfoxEnabled,
                "addMoneyType" to addMoneyType,
                "addMoneyPGVariant" to addMoneyPGVariant,
                "isReservationModificationEnabled" to isReservationModificationEnabled,
                "isEliteEnabled" to isEliteEnabled,
            ),
        )
    }
}

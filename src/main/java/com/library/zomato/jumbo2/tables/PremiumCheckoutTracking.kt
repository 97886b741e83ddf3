/*
 * Captures one premium-checkout animation event as an immutable record: typed fields for the order
 * and its outcome, plus an extras map of UPI details. The Builder exposes public fields under two
 * naming schemes for the OS version and device name. build merges those alias pairs, preferring
 * the row's own names, and packs the ten UPI fields into an insertion-ordered map. Nothing is
 * validated, and every typed field may be null.
 */
package com.library.zomato.jumbo2.tables

/**
 * One premium-checkout row (JumboHelper.premiumCheckoutToJson writes it): how the order success
 * or polling animation went for an order. The UPI details the payment kit also records travel in
 * extras; the row writer leaves them out.
 */
class PremiumCheckoutTracking(
    val eventName: EventName?,
    val osVersion: String?,
    val deviceName: String?,
    val appState: AppState?,
    val isInternetConnected: Boolean?,
    val orderId: String?,
    val resId: String?,
    val isPremiumCheckout: Boolean?,
    val billPaymentId: String?,
    val secondsElapsed: Int?,
    val amount: Double?,
    val paymentsAppVersion: String?,
    val animationStateStatus: AnimationStateStatus?,
    val failureReason: String?,
    val failureExceptionStacktrace: String?,
    val failureExceptionType: String?,
    val extras: Map<String, Any?>,
) {

    enum class EventName {
        EVENT_NAME_UNSPECIFIED,
        ORDER_SUCCESS_ANIMATION_STATE,
        CRYSTAL_POLLING_ANIMATION_STATE
    }

    enum class AppState {
        APP_STATE_UNSPECIFIED,
        APP_STATE_FOREGROUND
    }

    enum class AnimationStateStatus {
        ANIMATION_STATE_UNSPECIFIED,
        ANIMATION_STATE_STARTED,
        ANIMATION_STATE_ENDED,
        ANIMATION_STATE_FAILED
    }

    /**
     * Fields are public for direct assignment from Java or from a Kotlin apply block. build reads
     * them only when called, so the builder may be filled in any order.
     */
    class Builder {
        @JvmField var eventName: EventName? = null
        @JvmField var osVersion: String? = null
        @JvmField var deviceName: String? = null
        @JvmField var appState: AppState? = null
        @JvmField var isInternetConnected: Boolean? = null
        @JvmField var orderId: String? = null
        @JvmField var resId: String? = null
        @JvmField var isPremiumCheckout: Boolean? = null
        @JvmField var billPaymentId: String? = null
        @JvmField var secondsElapsed: Int? = null
        @JvmField var amount: Double? = null
        @JvmField var paymentsAppVersion: String? = null
        @JvmField var animationStateStatus: AnimationStateStatus? = null
        @JvmField var failureReason: String? = null
        @JvmField var failureExceptionStacktrace: String? = null
        @JvmField var failureExceptionType: String? = null

        // The payment kit's names for os_version and device_name
        @JvmField var systemVersionName: String? = null
        @JvmField var systemDeviceName: String? = null

        /**
         * These ten UPI fields have no constructor parameter of their own. build stores them only
         * in extras, each keyed by its own camelCase field name.
         */
        @JvmField var upiFlow: String? = null
        @JvmField var upiInstrumentName: String? = null
        @JvmField var isLoginPopupShownToUser: Boolean? = null
        @JvmField var upiStatus: String? = null
        @JvmField var googleAccountStatus: String? = null
        @JvmField var upiAdditionalCheckoutErrorCode: String? = null
        @JvmField var upiAndroidAppId: String? = null
        @JvmField var isUpiInstrumentQueryStatus: Boolean? = null
        @JvmField var upiAndroidSelectedPackages: String? = null
        @JvmField var upiAndroidGetPspTime: String? = null

        /**
         * osVersion wins over systemVersionName when both are set. For example, osVersion=null
         * with systemVersionName="14" gives "14", while osVersion="13" keeps "13" whatever the
         * alias holds; deviceName and systemDeviceName follow the same rule. extras always holds
         * all ten keys, even those whose value is null, in the order listed, because linkedMapOf
         * keeps insertion order.
         */
        fun build() = PremiumCheckoutTracking(
            eventName,
            osVersion ?: systemVersionName,
            deviceName ?: systemDeviceName,
            appState,
            isInternetConnected,
            orderId,
            resId,
            isPremiumCheckout,
            billPaymentId,
            secondsElapsed,
            amount,
            paymentsAppVersion,
            animationStateStatus,
            failureReason,
            failureExceptionStacktrace,
            failureExceptionType,
            linkedMapOf(
                "upiFlow" to upiFlow,
                "upiInstrumentName" to upiInstrumentName,
                "isLoginPopupShownToUser" to isLoginPopupShownToUser,
                "upiStatus" to upiStatus,
                "googleAccountStatus" to googleAccountStatus,
                "upiAdditionalCheckoutErrorCode" to upiAdditionalCheckoutErrorCode,
                "upiAndroidAppId" to upiAndroidAppId,
                "isUpiInstrumentQueryStatus" to isUpiInstrumentQueryStatus,
                "upiAndroidSelectedPackages" to upiAndroidSelectedPackages,
                "upiAndroidGetPspTime" to upiAndroidGetPspTime,
            ),
        )
    }
}

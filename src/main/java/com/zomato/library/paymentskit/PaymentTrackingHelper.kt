/*
 * Reports payment-kit tracking to the app's Jumbo analytics; the payment kit gets its tracking
 * functions from this object as its PaymentsTracker. Plain events become SDK event table rows. The
 * two many-argument overloads fill a row builder on the caller's thread, add the Android version,
 * device name and a fixed foreground app state, then queue the send on Jumbo's executor.
 * sendFirestoreEvent stamps common device, session, city, date and expiry fields into a map its
 * caller supplies and keeps. The object holds no mutable state of its own.
 */
package com.zomato.library.paymentskit

import android.os.Build
import com.google.firebase.Timestamp
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.pref.JumboPreferenceManager
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.library.zomato.jumbo2.tables.SdkEventTable
import com.library.zomato.jumbo2.tables.PremiumCheckoutTracking
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfigHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import payments.zomato.paymentkit.common.PaymentsTracker

object PaymentTrackingHelper : PaymentsTracker {

    /**
     * Preference keys read by sendFirestoreEvent for the device id and the city.
     */
    const val APP_ID = "app_id"
    const val CITY_ID = "city_id"
    const val FIREBASE_PROJECT_ID = "your-firebase-project-id"
    const val EVENTS = "events"
    const val SECONDARY = "secondary"
    /**
     * Expiry used when sendFirestoreEvent is given no day count.
     */
    const val DEFAULT_FIRESTORE_TTL_IN_DAYS = 15
    const val FIREBASE_APPLICATION_ID = "YOUR_FIREBASE_APPLICATION_ID"

    /**
     * Writes the shared fields into event in place, replacing any values the caller set under the
     * same keys; this method sends nothing itself.
     */
    fun sendFirestoreEvent(eventName: String, event: HashMap<String, Any?>, expiryInDays: Int?) {
        event["source"] = "android"
        // A missing device id is stored as an empty string, and a missing city as "-1".
        event["deviceid"] = BasePreferencesManager.getString(APP_ID, "")
        event["sessionid"] = JumboPreferenceManager.getSessionId()
        // A null user agent is stored as an empty string.
        event["useragent"] = NetworkConfigHolder.getConfig("Edition").userAgent ?: ""
        event["cityid"] = "" + BasePreferencesManager.getInt(CITY_ID, -1)
        event["ename"] = eventName
        // dt is the date as eight digits, year then month then day, in the default locale and time
        // zone.
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val currentDateTimeString = sdf.format(Date())
        event["dt"] = currentDateTimeString
        val nowMillis = System.currentTimeMillis()
        // Seconds now plus the TTL: with no expiryInDays, 15 × 86400 = 1,296,000 seconds are
        // added.
        val expiresAtSeconds = nowMillis / 1000 +
                (expiryInDays ?: DEFAULT_FIRESTORE_TTL_IN_DAYS) * 86400
        val expires_at = Timestamp(expiresAtSeconds, (1000 * expiresAtSeconds % 1000).toInt() * 1000000)
        // time is the same instant, in milliseconds, that the expiry was counted from.
        event["time"] = nowMillis
        event["expires_at"] = expires_at
    }

    /**
     * Sends one SDK event row; null vars reach the builder as null, and serviceType is written as
     * the flow type.
     */
    fun track(
        eventName: String,
        var1: String?,
        var2: String?,
        var3: String?,
        var4: String?,
        serviceType: String,
        sdkVersion: String,
    ) {
        val map = HashMap<String, Any?>()
        if (var1 != null) map["var1"] = var1
        if (var2 != null) map["var2"] = var2
        if (var3 != null) map["var3"] = var3
        if (var4 != null) map["var4"] = var4
        map["var5"] = serviceType
        map["var6"] = sdkVersion

        SdkEventTable.builder()
            .setEvent(eventName)
            .setVar1(var1)
            .setVar2(var2)
            .setVar3(var3)
            .setVar4(var4)
            .setFlowType(serviceType)
            .setSdkVersion(sdkVersion)
            .send()
    }

    fun trackException(exception: Exception, message: String?, serviceType: String, sdkVersion: String) {
    }

    /**
     * Hands the kit a bound reference to track, whose seven parameters match the returned function
     * type.
     */
    override fun getTrackingMethod(): (String, String?, String?, String?, String?, String, String) -> Unit {
        return this::track
    }

    override fun getExceptionTrackingMethod(): (Exception, String?, String, String) -> Unit {
        return this::trackException
    }

    /**
     * The order-transaction overload stamps this value on every row.
     */
    fun getAppState(): AppOrderTransactionMetrics.AppState {
        return AppOrderTransactionMetrics.AppState.APP_STATE_FOREGROUND
    }

    /**
     * Builds one order-transaction metrics row from the arguments and queues its send; the call
     * returns without waiting for the send.
     */
    override fun getTrackingMethod(
        eventName: AppOrderTransactionMetrics.EventName,
        paymentApiStatus: AppOrderTransactionMetrics.PaymentApiStatus,
        flowState: AppOrderTransactionMetrics.FlowState,
        paymentMethodType: AppOrderTransactionMetrics.PaymentMethodType,
        orderId: String?,
        txnId: String?,
        suggestedFlowType: AppOrderTransactionMetrics.SuggestedFlowType,
        paymentFlowType: AppOrderTransactionMetrics.PaymentFlowType,
        upiFlow: String?,
        upiInstrumentName: String?,
        upiInterfaceType: String?,
        upiBalanceInterfaceType: String?,
        upiInstrumentQueryStatus: String?,
        upiActiveInstrumentsCount: String?,
        upiInActiveInstrumentsCount: String?,
        isLoginPopupShownToUser: Boolean?,
        fetchWalletsResponseTime: Int?,
        userAuthTokenResponseTime: Int?,
        checkoutReadyTime: Int?,
        upiAndroidAppId: String?,
        upiAndroidGetIntentTime: String?,
        upiAndroidGetPspTime: String?,
        upiAndroidSuggestedPackagesQueryTime: String?,
        upiAndroidOtherInstalledPackagesQueryTime: String?,
        plugfoxEnabled: Boolean?,
        isResumedFromAppKill: Boolean?,
        addMoneyType: String?,
        addMoneyPGVariant: String?,
        reservationModificationEnabled: Boolean?,
        eliteEnabled: Boolean?,
    ) {
        // with makes the builder the receiver, so the this. prefix sets builder properties rather
        // than the same-named parameters.
        with(AppOrderTransactionMetrics.Builder()) {
            // Device fields come from the running device, not from the arguments: the SDK level as
            // a string, and manufacturer and model joined by a space.
            systemVersionName = Build.VERSION.SDK_INT.toString()
            systemDeviceName = "${Build.MANUFACTURER} ${Build.MODEL}"

            this.eventName = eventName
            this.apiCallStatus = paymentApiStatus
            this.isResumedFromAppKill = isResumedFromAppKill
            this.appState = getAppState()
            this.flowState = flowState
            this.paymentMethodType = paymentMethodType
            this.orderId = orderId
            this.txnId = txnId
            this.suggestedFlowType = suggestedFlowType
            this.paymentFlowType = paymentFlowType
            this.upiFlow = upiFlow
            this.upiInstrumentName = upiInstrumentName
            this.upiInterfaceType = upiInterfaceType
            this.upiBalanceInterfaceType = upiBalanceInterfaceType
            this.upiInstrumentQueryStatus = upiInstrumentQueryStatus
            this.upiActiveInstrumentsCount = upiActiveInstrumentsCount
            this.upiInActiveInstrumentsCount = upiInActiveInstrumentsCount
            this.upiAndroidAppId = upiAndroidAppId
            this.upiAndroidGetIntentTime = upiAndroidGetIntentTime
            this.upiAndroidGetPspTime = upiAndroidGetPspTime
            this.upiAndroidSuggestedPackagesQueryTime = upiAndroidSuggestedPackagesQueryTime
            this.upiAndroidOtherInstalledPackagesQueryTime = upiAndroidOtherInstalledPackagesQueryTime
            this.isLoginPopupShownToUser = isLoginPopupShownToUser
            this.fetchWalletsResponseTime = fetchWalletsResponseTime
            this.userAuthTokenResponseTime = userAuthTokenResponseTime
            this.checkoutReadyTime = checkoutReadyTime
            this.plugfoxEnabled = plugfoxEnabled
            this.addMoneyType = addMoneyType
            this.addMoneyPGVariant = addMoneyPGVariant
            this.isReservationModificationEnabled = reservationModificationEnabled
            this.isEliteEnabled = eliteEnabled

            // Built on the calling thread, so the queued task captures only the finished row.
            val metrics = build()

            Jumbo.execute {
                // The table is named after the row class, as Jumbo's other tables are.
                // A failed send is reported to Jumbo rather than thrown on its executor.
                try {
                    Jumbo.sendEventNow(
                        "app_order_transaction_metrics",
                        JumboHelper.orderTransactionToJson(metrics, Jumbo.config),
                        null,
                        false
                    )
                } catch (th: Throwable) {
                    Jumbo.reportException(th)
                }
            }
        }
    }

    /**
     * Separate from getAppState because premium checkout rows use their own AppState enum.
     */
    fun getPremiumCheckoutTrackingAppState(): PremiumCheckoutTracking.AppState {
        return PremiumCheckoutTracking.AppState.APP_STATE_FOREGROUND
    }

    /**
     * Same pattern for premium checkout: fill the builder, stamp device fields and the foreground
     * state, build, then queue the send.
     */
    override fun getTrackingMethod(
        eventName: PremiumCheckoutTracking.EventName,
        animationStateStatus: PremiumCheckoutTracking.AnimationStateStatus,
        orderId: String?,
        upiFlow: String?,
        upiInstrumentName: String?,
        isLoginPopupShownToUser: Boolean?,
        upiStatus: String?,
        amount: Double?,
        googleAccountStatus: String?,
        upiAdditionalCheckoutErrorCode: String?,
        upiAndroidAppId: String?,
        upiInstrumentQueryStatus: Boolean?,
        upiAndroidSelectedPackages: String?,
        upiAndroidGetPspTime: String?
    ) {
        PremiumCheckoutTracking.Builder().apply {
            this.systemVersionName = Build.VERSION.SDK_INT.toString()
            this.systemDeviceName = "${Build.MANUFACTURER} ${Build.MODEL}"

            this.eventName = eventName
            this.animationStateStatus = animationStateStatus
            this.appState = getPremiumCheckoutTrackingAppState()
            this.orderId = orderId
            this.upiFlow = upiFlow
            this.upiInstrumentName = upiInstrumentName
            this.isLoginPopupShownToUser = isLoginPopupShownToUser
            this.upiStatus = upiStatus
            this.amount = amount
            this.googleAccountStatus = googleAccountStatus
            this.upiAdditionalCheckoutErrorCode = upiAdditionalCheckoutErrorCode
            this.upiAndroidAppId = upiAndroidAppId
            // Here upiInstrumentQueryStatus is a Boolean, unlike the String of the same name in
            // the transaction overload, and lands in isUpiInstrumentQueryStatus.
            this.isUpiInstrumentQueryStatus = upiInstrumentQueryStatus
            this.upiAndroidGetPspTime = upiAndroidGetPspTime
            // Built before the send is queued, as in the transaction overload.
            val tracking = build()
            Jumbo.execute {
                // A failed send is reported to Jumbo rather than thrown on its executor.
                try {
                    Jumbo.sendEventNow(
                        "premium_checkout_tracking",
                        JumboHelper.premiumCheckoutToJson(tracking, Jumbo.config),
                        null,
                        false
                    )
                } catch (th: Throwable) {
                    Jumbo.reportException(th)
                }
            }
        }
    }
}

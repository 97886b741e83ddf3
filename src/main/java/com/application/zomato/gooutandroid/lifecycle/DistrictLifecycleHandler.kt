/*
 * Application-wide activity callbacks that keep a weak reference to the resumed activity, count
 * started activities and drive session and app-open tracking. activityCount rises in
 * onActivityStarted and falls in onActivityStopped. While it is zero, a start fetches the payment
 * token and calls startSession, and a create sends the one-time open events. sessionStarted stops
 * those open events from repeating until onActivityDestroyed resets it. startSession opens a new
 * session only after 30 idle minutes, measured from the pause time stored on every stop.
 */
package com.application.zomato.gooutandroid.lifecycle

import android.app.Activity
import android.os.Bundle
import com.application.edition.cart.base.PrefUtils
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.init.tracking.TrackingEventSender
import com.appsflyer.AppsFlyerLib
import com.library.zomato.jumbo2.Jumbo
import com.zomato.commons.common.AnalyticEvent
import com.zomato.commons.helpers.BaseLifeCycleHandler
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.district.jumbo.tables.frontendMenu.EventType
import com.zomato.district.jumbo.tables.frontendMenu.FrontendMenuEvents
import com.zomato.library.paymentskit.utils.PaymentTokenManager
import com.zomato.walletkit.WalletKitUrls
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DistrictLifecycleHandler : BaseLifeCycleHandler() {
    /**
     * Set when the open events are sent and cleared in onActivityDestroyed once no activity is
     * started.
     */
    private var sessionStarted: Boolean = false
    /**
     * Count of started activities not yet stopped; zero means no activity is visible.
     */
    private var activityCount: Int = 0

    override fun onActivityPaused(activity: Activity) {
        // The reference is cleared only when it still points at this activity, so a reference to a
        // different activity is kept.
        if (contextRef?.get() == activity) {
            contextRef = null
        }
    }

    override fun onActivityResumed(activity: Activity) {
        contextRef = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        try {
            // Runs on every start to keep AppsFlyer's customer id matched to the stored user id;
            // any failure is only logged.
            AppsFlyerLib.getInstance().setCustomerUserId(BasePreferencesManager.getUserId().toString())
        } catch (e: Throwable) {
            CrashLogger.logException(e)
        }
        if (activityCount == 0) {
            // The token is fetched only when both the auth and refresh token preferences have a
            // positive length.
            if (PrefUtils.getPreferenceLength("ed_auth_token", "", "getString(...)") > 0
                && PrefUtils.getPreferenceLength("ed_refresh_token", "", "getString(...)") > 0) {

                PaymentTokenManager.fetchPaymentsToken(WeakReference(activity),
                    {
                        // Runs after the fetch; the flag passed is true when the stored user id is
                        // non-zero.
                        WalletKitUrls(ResourceUtils.getContext(), "ED_DINING").configureWalletSdk(BasePreferencesManager.getUserId() != 0)
                    }
                )
            }
            startSession()
        }

        // The count is incremented after the zero check, so that check sees the count from before
        // this activity.
        activityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        --activityCount

        // The pause time is stored on every stop; startSession measures idle time from it.
        val sessionCfg = Jumbo.config
        sessionCfg.setPauseTime(System.currentTimeMillis())
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activityCount == 0) { // means this gets called only once.
            if (!sessionStarted) {
                sessionStarted = true
                run {
                    val allureData = FrontendMenuEvents.Companion.Builder().run {
                        setEventName("DistrictAppOpened")
                        setEventType(EventType.IMPRESSION)
                        build()
                    }
                    allureData.send()

                    // Calling startSession here can start a session and set its update time, so
                    // the call from onActivityStarted that follows finds that time fresh and does
                    // nothing.
                    startSession()

                    val data = HashMap<String, Any>()
                    val details = HashMap<String, Any>()
                    details["device_id"] = BasePreferencesManager.getDeviceId()
                    data.putAll(details)
                    // The builder is plain fields, set directly and then handed to the constructor.
                    var analyticEvent = AnalyticEvent(AnalyticEvent.newBuilder().apply {
                        appsflyer = true
                        eventName = "app_opened"
                        eventData = data
                    })
                    TrackingEventSender.track(analyticEvent)

                    val appLaunch = AppDebugEvents.Companion.Builder().apply {
                        setEventName("app_launched")
                        // The launched coroutine in startSession may not have incremented app_runs
                        // yet, so this value can be from before or after the increment.
                        putMetadata("app_runs", BasePreferencesManager.getInt("app_runs", 0).toString())
                    }
                    appLaunch.build().send()

                    // The value comes first and the key second.
                    BasePreferencesManager.putLong(
                        System.currentTimeMillis(),
                        "last_app_start_time"
                    )
                }
            }
        }
    }

    companion object {
        fun startSession() {
            val sessionCfg = Jumbo.config
            var lastPause: Long = sessionCfg.getPauseTime()
            val lastSession = sessionCfg.getLastSessionUpdateTime()

            // Both gaps must exceed 1,800,000 ms. If the app was paused 10 minutes ago, no new
            // session starts, even when the last session began hours ago.
            if (System.currentTimeMillis() - lastPause > 30 * 60 * 1000 && System.currentTimeMillis() - lastSession > 30 * 60 * 1000) {
                //start new session
                val sessionId: String =
                    UUID.randomUUID().toString() + ((System.currentTimeMillis()/1000).toString())
                sessionCfg.setSessionId(sessionId)
                sessionCfg.setLastSessionUpdateTime(System.currentTimeMillis())

                Jumbo.trackRouterEvent("session_start", "home_screen", "", "", "button_tap")

                // 60 * 60 gives an argument of 3600.
                Jumbo.scheduleDataSync(60 * 60)

                GlobalScope.launch {
                    // The counter goes up once per new session, not once per launch, and is
                    // updated off the calling thread.
                    var appRuns = BasePreferencesManager.getInt("app_runs", 0)
                    appRuns++
                    BasePreferencesManager.putInt(appRuns, "app_runs")
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Once nothing is started and the activity is not being recreated for a configuration
        // change, the next onActivityCreated will send the open events again. A
        // data sync is also scheduled with 0 as its argument.
        if (activityCount == 0 && !activity.isChangingConfigurations) {
            sessionStarted = false
            Jumbo.scheduleDataSync(0)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}

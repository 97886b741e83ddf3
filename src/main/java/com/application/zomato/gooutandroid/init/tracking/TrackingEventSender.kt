/*
 * Sends one AnalyticEvent to Firebase Analytics, AppsFlyer, both or neither, as its firebase and
 * appsflyer flags choose. Each provider call has its own try block, so a failure in one is logged
 * to CrashLogger and the other still runs.
 */
package com.application.zomato.gooutandroid.init.tracking

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.DistrictApp
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.zomato.commons.common.AnalyticEvent
import com.zomato.ui.android.tracker.ZAnalyticsUtil

object TrackingEventSender {
    /**
     * Must be set before events are tracked. If it is still unset, reading it throws inside the
     * try blocks, and that is only logged.
     */
    lateinit var context: DistrictApp

    // The name the tracking provider sends built events under.
    fun send(zAnalyticEvent: AnalyticEvent) = track(zAnalyticEvent)

    fun track(zAnalyticEvent: AnalyticEvent) {
        val eventMap = zAnalyticEvent.eventData
        val eventName = zAnalyticEvent.eventName

        // Firebase takes a Bundle, so the map is converted first; AppsFlyer below takes the same
        // map directly.
        if (zAnalyticEvent.firebase) {
            try {
                FirebaseAnalytics.getInstance(context).logEvent(
                    eventName,
                    ZAnalyticsUtil.toBundle(eventMap)
                )
            } catch (ex: Exception) {
                CrashLogger.logException(ex)
            }
        }

        if (zAnalyticEvent.appsflyer) {
            try {
                AppsFlyerLib.getInstance().logEvent(
                    context, eventName, eventMap

                )
            } catch (ex: Exception) {
                CrashLogger.logException(ex)
            }
        }
    }
}

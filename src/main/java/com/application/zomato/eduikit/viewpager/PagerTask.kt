package com.application.zomato.eduikit.viewpager

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.internal.AppEventsLoggerUtility
import com.facebook.g_2
import com.facebook.internal.AttributionIdentifiers
import com.google.firebase.firestore.remote.h_2
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.AppRequestMetric
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import org.json.JSONException
import org.json.JSONObject

/**
 * taskId selects how primary and secondary are cast, so a mismatched pair throws
 * ClassCastException. Any id other than 0 to 3 takes the dialog branch.
 */
class PagerTask(val taskId: Int, val primary: Any?, val secondary: Any?) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val pagerView = secondary as PagerCarouselView
                val viewData = primary as PagerCarouselData
                val currentData = pagerView.currentData
                val vp = pagerView.viewPager
                // A null isCircular counts as not circular.
                if (viewData.isCircular ?: false) {
                    // In circular mode position 0 is replaced by adapter?.P(), and currentPos is
                    // rewritten to the same value so the stored position matches the page set.
                    // Both fall back to 0 without an adapter.
                    if (currentData?.currentPos == 0) {
                        vp?.setCurrentItem(pagerView.adapter?.P() ?: 0,false)
                        currentData?.currentPos = pagerView.adapter?.P() ?: 0
                    } else {
                        vp?.setCurrentItem(currentData?.currentPos ?: 0,false)
                    }
                } else {
                    vp?.setCurrentItem(currentData?.currentPos ?: 0,false)
                }
                vp?.d()
            }
            1 -> {
                val applicationId = secondary as String
                val context = primary as Context
                val obj = g_2.a
                // The body runs only when crashshield a_2.b(obj) is false. Any Throwable escaping
                // it goes to a_2.a with obj.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(obj)) {
                    try {
                        try {
                            val attributionIdentifiers = AttributionIdentifiers.a_2.a(context)
                            val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                            val pingKey = applicationId + "ping"
                            // 0 means no ping has been stored yet for this application id.
                            val lastPing = sharedPreferences.getLong(pingKey, 0)

                            val lastResponseJSON: JSONObject? =
                                try {
                                    AppEventsLoggerUtility.a(
                                        AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT,
                                        attributionIdentifiers,
                                        AppEventsLogger.a_2.a(context),
                                        g_2.f(context),
                                        context)
                                } catch (e: JSONException) {
                                    // The rewrapped exception is caught by the catch below, so it
                                    // never leaves run().
                                    throw FacebookException("An error occurred while publishing install.", e)
                                }

                            // For example, applicationId "123" gives "123/activities".
                            val publishUrl = String.format("%s/activities", applicationId)
                            val request = GraphRequest.c_2.h(
                                null,
                                publishUrl,
                                lastResponseJSON,
                                null)

                            // The time is written only when no earlier ping exists and the `c` of
                            // request.c() is null, so the first stored value is never overwritten.
                            if (lastPing == 0L && request.c().c == null) {
                                val editor = sharedPreferences.edit()
                                editor.putLong(pingKey, System.currentTimeMillis())
                                editor.apply()
                            }
                        } catch (e: Exception) {
                            // Publishing failures are ignored
                        }
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, obj)
                    }
                }
            }
            2 -> {
                val apolloCall = primary as h_2
                val callback = secondary as io.grpc.android.a_2.a_3
                apolloCall.a(callback)
            }
            3 -> {
                val metrics = primary as AppRequestMetric
                val id = secondary as String
                try {
                    Jumbo.sendEventNow("app_request_metrics", JumboHelper.requestMetricToJson(metrics),id,false)
                } catch (e: Throwable) {
                    Jumbo.reportException(e)
                }
            }
            else -> {
                // The dialog is dismissed only if its activity is not destroyed and it is showing.
                // A null secondary does nothing.
                val context = primary as Context
                val activity = ViewUtils2.findActivity(context)
                if (!AndroidUtils.isActivityDestroyed(activity)) {
                    val dialog: Dialog? = secondary as AlertDialog?
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }
        }
    }

}

/*
 * Reads the process exit records that the system kept for this package on Android versions above Q
 * and keeps those newer than a cutoff timestamp saved in SharedPreferences. It enqueues one debug
 * tracking event per kept record and then saves a new cutoff. trackAppExitInfoDetails fetches and
 * filters, pushAppExitData reports, and updateLatestDetectTimeForExitReasons must run after it so
 * each record is reported once.
 */
package com.zomato.performance.monitoring.anr

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.zomato.performance.monitoring.models.PerfTrackingDebugEventsName
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

/**
 * Preference key for the cutoff, in epoch milliseconds, shared by the filter step and the update
 * step across runs.
 */
private const val PREV_DETECT_TIME_KEY = "PREV_DETECT_TIME_KEY"

/** Helper function to track all kinds of reasons for app process death */
internal suspend fun CoroutineScope.trackAppExitInfoDetails(
    prefsWRef: WeakReference<SharedPreferences?>,
    contextWRef: WeakReference<Context?>,
) {

    // If either weak reference has been cleared, nothing is reported and the cutoff stays
    // unchanged.
    val preferences = prefsWRef.get() ?: return
    contextWRef.get() ?: return

    val context = contextWRef.get()

    // check for Android Compatability
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) return

    // get previous app exit reasons
    val detectToTime = preferences.getLong(PREV_DETECT_TIME_KEY, System.currentTimeMillis())
    // A pid of 0 and a maxNum of 0 ask the platform for every stored record of the package,
    // ordered most recent first.
    val reasons: List<ApplicationExitInfo>? =
        (context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.getHistoricalProcessExitReasons(context?.packageName, 0, 0)

    // Only strictly newer records pass. With no saved cutoff the default is the current time, so
    // older history is skipped. Example: cutoff 1000 and records 1200, 1000, 900 keep only 1200.
    val newReasons = ArrayList<ApplicationExitInfo>()
    reasons?.forEach { exitInfo ->
        if (exitInfo.timestamp > detectToTime)
            newReasons.add(exitInfo)
    }


    pushAppExitData(newReasons)
    updateLatestDetectTimeForExitReasons(preferences, newReasons)

}


private fun pushAppExitData(
    newReasons: ArrayList<ApplicationExitInfo>,
) {

    if (newReasons.isEmpty()) {

        return

    }

    newReasons.forEach { appExitInfo ->

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) return@forEach

        // Reason codes missing from this list are reported as UNKNOWN.
        val reason = when (appExitInfo.reason) {
            ApplicationExitInfo.REASON_ANR -> "ANR"
            ApplicationExitInfo.REASON_CRASH -> "APP CRASH(EXCEPTION)"
            ApplicationExitInfo.REASON_CRASH_NATIVE -> "APP CRASH(NATIVE)"
            ApplicationExitInfo.REASON_DEPENDENCY_DIED -> "DEPENDENCY DIED"
            ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE -> "EXCESSIVE RESOURCE USAGE"
            ApplicationExitInfo.REASON_EXIT_SELF -> "EXIT_SELF"
            ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "INITIALIZATION FAILURE"
            ApplicationExitInfo.REASON_LOW_MEMORY -> "LOW_MEMORY"
            ApplicationExitInfo.REASON_OTHER -> "OTHER KILLS BY SYSTEM"
            ApplicationExitInfo.REASON_PERMISSION_CHANGE -> "PERMISSION CHANGE"
            ApplicationExitInfo.REASON_SIGNALED -> "SIGNALED"
            ApplicationExitInfo.REASON_USER_REQUESTED -> "USER REQUESTED"
            ApplicationExitInfo.REASON_USER_STOPPED -> "USER STOPPED"
            ApplicationExitInfo.REASON_FREEZER -> "FREEZER"
            else -> "UNKNOWN"
        }
        AppDebugEventsTracking {
            this.name(PerfTrackingDebugEventsName.ANR_APP_EXIT_INFO_REPORTING)
            // All values are sent as strings, so a null description is sent as the text "null".
            this.data = mapOf(
                "timestamp" to "${appExitInfo.timestamp}",
                "description" to "${appExitInfo.description}",
                "pss" to "${appExitInfo.pss}",
                "importance" to "${appExitInfo.importance}",
                "status" to "${appExitInfo.status}",
                "reason" to reason,
            )
        }.enqueue()
    }
}


// Update to the latest timestamp in sharedPrefs
private fun updateLatestDetectTimeForExitReasons(
    preferences: SharedPreferences,
    newReasons: ArrayList<ApplicationExitInfo>,
) {
    if (!newReasons.isEmpty()) {
        // Index 0 is the newest record because the filter keeps the platform's ordering, so the
        // cutoff moves to the latest reported exit.
        newReasons[0]?.let {
            preferences.edit()
                .putLong(PREV_DETECT_TIME_KEY, it.timestamp)
                .apply()
        }
    } else {
        // With no new records, the cutoff advances to the current time.
        preferences.edit().putLong(PREV_DETECT_TIME_KEY, System.currentTimeMillis()).apply()
    }
}

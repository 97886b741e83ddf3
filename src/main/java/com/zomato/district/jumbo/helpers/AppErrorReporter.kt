package com.zomato.district.jumbo.helpers

import android.os.Build
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppErrorMetric

object AppErrorReporter {

    fun reportAppError(eventName: String, errorMessage: String = "", details: String? = null, screenType: String = "") {
        val errorMetric = AppErrorMetric.Builder().apply {
            deviceName = String.format("%s %s", Build.MANUFACTURER, Build.MODEL)
            osVersion = Build.VERSION.SDK_INT.toString()

            // App type, version and session id are set only when a session config exists; without
            // one the metric goes out with device fields and the event name and message alone.
            Jumbo.config?.run {
                appType = "ed_android"
                appVersion = "1.8.0"
                sessionId = Jumbo.config.getSessionId()
            }

            this.eventName = eventName
            this.errorMessage = errorMessage
        }.build()

        // details and screenType are not placed on the metric itself; details goes to
        // sendAppErrorMetric separately, and screenType is not used.
        Jumbo.sendAppErrorMetric(errorMetric, details)
    }

    // The no-content-view callers pass the default-arguments mask of reportAppError first (14: every
    // argument after the event name left to its default); a set bit drops the value at that place.
    fun reportAppErrorDefaults(module_id: Int, event_name: String, errorMessage: String? = null, details: String? = null) {
        reportAppError(
            event_name,
            if (module_id and 2 != 0) "" else errorMessage.orEmpty(),
            if (module_id and 4 != 0) null else details
        )
    }

    fun reportAppErrorDefaults(eventName: String, errorMessage: String = "", details: String? = null) =
        reportAppError(eventName, errorMessage, details)

    fun reportAppError(mask: Int, eventName: String, errorMessage: String?, details: String?) =
        reportAppErrorDefaults(mask, eventName, errorMessage, details)

    fun reportEvent(mask: Int, eventName: String, errorMessage: String?, details: String?) =
        reportAppErrorDefaults(mask, eventName, errorMessage, details)

    fun trackEvent(eventName: String, errorMessage: String = "", details: String? = null, screenType: String = "") =
        reportAppError(eventName, errorMessage, details, screenType)

    // A no-content view reports its event once per showing; the callers call this when it is shown.
    fun reportNoContentViewShownIfNeeded(eventName: String) = reportAppError(eventName)
}

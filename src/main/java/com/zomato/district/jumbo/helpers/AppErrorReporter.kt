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
}

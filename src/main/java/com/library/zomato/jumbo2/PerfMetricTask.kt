package com.library.zomato.jumbo2

import com.library.zomato.jumbo2.tables.AppPerfMetric

/**
 * Queued by Jumbo.trackPerfMetric: sends one performance metric row to the "app_perf_metrics" table
 * (named like app_error_metrics) off the caller's thread; failures are reported, not rethrown.
 */
class PerfMetricTask(
    private val appPerfMetric: AppPerfMetric,
    // Passed on as sendEventNow's shouldLogInFirebase flag.
    private val allowTracking: Boolean
) : Runnable {

    override fun run() {
        try {
            Jumbo.sendEventNow("app_perf_metrics", JumboHelper.perfMetricToJson(appPerfMetric), "", allowTracking)
        } catch (e: Exception) {
            Jumbo.reportException(e)
        }
    }
}

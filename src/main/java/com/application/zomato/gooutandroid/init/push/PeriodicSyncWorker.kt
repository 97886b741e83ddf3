/*
 * WorkManager job that runs periodic tasks, here only the FCM token sync, and asks for a retry
 * when any task that was due reports failure.
 */
package com.application.zomato.gooutandroid.init.push

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zomato.android.zcommons.periodictasks.PeriodicTask
import com.zomato.notifications.workers.fcmtokensync.FCMTokenSyncTask
import java.util.concurrent.TimeUnit

class PeriodicSyncWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    companion object {
        val TAG: String = PeriodicSyncWorker::class.java.simpleName
    }

    var retryRequested = false
    var pendingState: Any = emptyList<Any>()

    /**
     * Each task is checked with isTokenRefreshDue, given one day in milliseconds (86,400,000,
     * which fits in an Int). When no task is due, the flag stays false and the worker reports
     * success.
     */
    override fun doWork(): ListenableWorker.Result {
        // Every due task is run; a single failed task makes the worker retry
        listOf<PeriodicTask>(FCMTokenSyncTask)
                .filter { (it as FCMTokenSyncTask).isTokenRefreshDue(TimeUnit.DAYS.toMillis(1).toInt()) }
                .forEach { retryRequested = !it.execute(TAG) || retryRequested }

        return if (retryRequested) ListenableWorker.Result.Retry() else ListenableWorker.Result.Success()
    }
}

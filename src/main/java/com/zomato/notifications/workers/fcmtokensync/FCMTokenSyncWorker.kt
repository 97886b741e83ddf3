package com.zomato.notifications.workers.fcmtokensync

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * The one-off token sync that FCMTokenSyncTask enqueues: sends the current token to the server and
 * asks WorkManager to retry (with the task's backoff) when that did not go through.
 */
class FCMTokenSyncWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result =
        if (FCMTokenSyncTask.execute(FIREBASE_TOKEN_SYNC_ONCE)) Result.success() else Result.retry()

    companion object {
        /** The unique work name, so a newer request replaces one still pending. */
        const val FIREBASE_TOKEN_SYNC_ONCE = "firebase_token_sync_once"
    }
}

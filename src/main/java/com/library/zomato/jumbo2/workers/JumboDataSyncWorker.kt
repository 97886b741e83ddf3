package com.library.zomato.jumbo2.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.library.zomato.jumbo2.JCacheSyncManager

/**
 * Uploads the cached Jumbo events once the network is back (Jumbo.scheduleDataSync enqueues it
 * with a connectivity constraint). A failed upload is retried with WorkManager's backoff.
 */
class JumboDataSyncWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result =
        if (JCacheSyncManager.getInstance().flushCache()) Result.success() else Result.retry()

    companion object {
        const val SYNC_WORK_TAG = "jumbo_data_sync"
    }
}

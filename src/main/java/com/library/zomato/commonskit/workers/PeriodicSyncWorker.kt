/*
 * Fetches the periodic sync task list from the communicator, runs every task, and posts debug
 * events as it goes. A task that returns false sets the retry flag, which then stays set. After
 * the loop a final event is posted, and WorkManager is told to retry if any task failed, or
 * success otherwise.
 */
package com.library.zomato.commonskit.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.library.zomato.commonskit.initializers.CommunicatorProvider
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.zomato.android.zcommons.periodictasks.PeriodicTask

class PeriodicSyncWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    companion object {
        val TAG = PeriodicSyncWorker::class.java.simpleName
        fun postEvent(
            event: PeriodicSyncEventName,
            taskSize: Int,
            hasSyncError:Boolean?
        ): kotlin.Result<Unit?> {
            // runCatching turns any exception from building or scheduling the event into a failed
            // Result, and doWork ignores that Result.
            return runCatching {
                // Captured before the delayed post, so it records the time of the call.
                val timestamp = System.currentTimeMillis()
                Jumbo.postWithRandomDelay {
                    Jumbo.trackDebugEvent(
                        AppDebugEventsTracking.defaultBuilder().apply {
                            eventName = event
                            metaData = mutableMapOf(
                                "task_size" to taskSize.toString(),
                                "timestamp" to timestamp.toString(),
                            ).apply {
                                // Stored as true or false under retry_count, and left out when the
                                // flag is null.
                                hasSyncError?.let {
                                    put("retry_count", it.toString())
                                }
                            }
                        }.build()
                    )
                }
            }
        }
    }

    private var tasks: List<PeriodicTask> = emptyList()

    private var retryNeeded: Boolean = false
    override fun doWork(): Result {
        tasks = CommunicatorProvider.communicator.getSyncTaskList()

        for (i in tasks) {
            // Every task runs, even after an earlier one asked for a retry
            retryNeeded = !i.execute(TAG) or retryNeeded
            // Sent after each task with the flag accumulated so far.
            postEvent(PeriodicSyncEventName.PERIODIC_SYNC_WORKER_STARTED_STEP2, tasks.size, retryNeeded)
        }
        postEvent(PeriodicSyncEventName.PERIODIC_SYNC_WORKER_STARTED_STEP3, tasks.size, retryNeeded)
        return if (retryNeeded.not())Result.success() else Result.retry()
    }
}

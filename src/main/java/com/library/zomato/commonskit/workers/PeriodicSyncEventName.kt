package com.library.zomato.commonskit.workers

import com.library.zomato.jumbo2.tables.AppDebugEventsTracking

/** Debug rows of the periodic sync worker: one after each task, one when all tasks have run. */
enum class PeriodicSyncEventName : AppDebugEventsTracking.EventName {
    PERIODIC_SYNC_WORKER_STARTED_STEP2,
    PERIODIC_SYNC_WORKER_STARTED_STEP3;

    override val eventName: String
        get() = name
}

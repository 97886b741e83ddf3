package com.library.zomato.jumbo2.structure

import android.os.Handler
import android.os.HandlerThread

/**
 * A single background thread, named for what it does, that runs its tasks one at a time in the
 * order they were queued. Jumbo uses one for building events, one for cache inserts and one for
 * syncing.
 */
class NamedTaskQueue(name: String) {

    private val thread = HandlerThread(name).apply { start() }

    val handler: Handler = Handler(thread.looper)

    fun enqueue(task: Runnable) {
        handler.post(task)
    }

    fun post(task: Runnable) {
        handler.post(task)
    }
}

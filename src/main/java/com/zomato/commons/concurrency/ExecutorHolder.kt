package com.zomato.commons.concurrency

import java.util.concurrent.Executor

/** Names the app's shared executors for the callers that look them up here. */
object ExecutorHolder {

    /** The shared background pool. */
    @JvmStatic
    val backgroundExecutor: Executor
        get() = BackgroundExecutor.executor
}

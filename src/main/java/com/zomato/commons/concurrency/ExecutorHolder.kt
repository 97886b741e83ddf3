package com.zomato.commons.concurrency

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Shared executors for work that must stay off the main thread. */
object ExecutorHolder {

    /** A growing pool for short background jobs; idle threads are let go after a minute. */
    @JvmStatic
    val backgroundExecutor: Executor by lazy { Executors.newCachedThreadPool() }
}

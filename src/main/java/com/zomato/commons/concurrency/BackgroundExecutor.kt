package com.zomato.commons.concurrency

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** A small shared pool for work that must stay off the main thread, such as logging and file I/O. */
object BackgroundExecutor {

    private val threadCount = AtomicInteger()

    @JvmField
    val executor: ExecutorService = Executors.newFixedThreadPool(2, ThreadFactory { runnable ->
        Thread(runnable, "background-${threadCount.incrementAndGet()}").apply { isDaemon = true }
    })

    @JvmStatic
    fun execute(task: Runnable) = executor.execute(task)
}

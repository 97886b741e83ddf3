package com.application.edition.commons.crashlogger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zomato.commons.concurrency.BackgroundExecutor
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

object CrashLogger {

    /**
     * Shared handler for coroutine launches; it only logs and does nothing else with the failure.
     */
    val handler = CrashLoggerErrorHandler(CoroutineExceptionHandler.Key)

    /**
     * Returns immediately; the Crashlytics record is written later on the background executor.
     */
    fun logException(e: Throwable) {
        BackgroundExecutor.executor.execute {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    class CrashLoggerErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Cancellation is normal coroutine shutdown, so it is ignored rather than recorded.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception !is CancellationException) {
                logException(exception)
            }
        }
    }
}

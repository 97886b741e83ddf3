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
    @JvmStatic
    fun logException(e: Throwable) {
        BackgroundExecutor.executor.execute {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    // The same logging and handler under the names other callers use.
    fun log(e: Throwable) = logException(e)

    val errorHandler: CoroutineExceptionHandler get() = handler

    val coroutineExceptionHandler: CoroutineExceptionHandler get() = handler

    /**
     * Logs like [handler], then lets the caller undo what the failed work left behind.
     */
    fun getExceptionHandler(onError: (Throwable) -> Unit = {}): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            if (exception !is CancellationException) {
                logException(exception)
                onError(exception)
            }
        }

    fun getCoroutineExceptionHandler(onError: (Throwable) -> Unit = {}): CoroutineExceptionHandler =
        getExceptionHandler(onError)

    /**
     * Crash reports carry the device id so they can be matched with the device's other reports.
     */
    fun setDeviceId(deviceId: String?) {
        deviceId?.let { FirebaseCrashlytics.getInstance().setUserId(it) }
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

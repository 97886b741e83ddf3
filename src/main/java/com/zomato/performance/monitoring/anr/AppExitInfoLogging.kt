package com.zomato.performance.monitoring.anr

import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Helper to capture the anr info while app is getting killed */
@Keep
object AppExitInfoLogging {
    /**
     * Plain integer constant with no exit-reason meaning of its own.
     */
    const val defaultCode = 0

    /**
     * Scope runs on the IO dispatcher, so work launched in it stays off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    @Keep
    class ApplicationExitInfoException(
        message: String,
    ) : Exception(message)
}

/*
 * Callback wrapper between a Retrofit Call and the caller's callback: it re-enqueues the call
 * after UnknownHostException failures, with exponential backoff, and otherwise forwards the
 * result. When callbackExecutor is set, results reach the caller through the two runnable classes
 * on that executor; when it is null, they are passed on in the reporting thread. Each retry
 * enqueues this same object, so retryCount carries across attempts.
 */
package com.zomato.commons.network.retrofit

import com.library.zomato.jumbo2.tables.CustomEventData
import com.zomato.commons.network.NetworkConfigHolder
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExecutorCallbackCall<T>(private val TAG: String, private val actualCall: Call<T>, private val actualCallback: Callback<T>, private val callbackExecutor: Executor? = null, private val retryEnabled: Boolean): Callback<T> {

    companion object {
        private const val RETRY_ATTEMPTED_EVENT_NAME = "network_kit_retry_attempted"
        private const val RETRY_EXHAUSTED_EVENT_NAME = "network_kit_retry_exhausted"
    }

    /**
     * Retries done so far, compared against NetworkConfigHolder.getMaxApiRetryCount() on each
     * failure.
     */
    private var retryCount: Int = 0

    // The caller's callback, for the dispatch runnables.
    val callback: Callback<T> get() = actualCallback
    private val backOffMultiplier: Float = 2f

    override fun onResponse(call: Call<T>, response: Response<T>) {
        callbackExecutor?.let {
            it.execute(ResponseDispatchRunnable(this, call, response))
        } ?: run {
            // A cancelled call is reported as a failure with IOException("Cancelled") even if a
            // response arrived.
            if (call.isCanceled)
                actualCallback.onFailure(call, IOException("Cancelled"))
            else
                this.actualCallback.onResponse(call, response)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // True once this failure reaches the limit: with a limit of 3, failures at retryCount 0
        // and 1 are retried and the one at 2 is delivered.
        val shouldRetry = (retryCount + 1) >= NetworkConfigHolder.getMaxApiRetryCount()
        if (shouldRetry) {
            CustomEventData.builder().apply {
                eventName = RETRY_EXHAUSTED_EVENT_NAME
                additionalDataJson = TAG
                requestUrl = call.request().url.toString()
                build()
            }
        }
        // A retry happens only when retrying is enabled, the limit isn't reached and the failure
        // is UnknownHostException; anything else goes to the caller.
        if (!retryEnabled || shouldRetry || t !is UnknownHostException) {
            if (callbackExecutor != null) {
                callbackExecutor.execute(
                    DispatchRunnable(this, call, t)
                )
            } else {
                this.actualCallback.onFailure(call, t)
            }
        } else {
            retryCount++
            // Exponential backoff: base delay times multiplier to the power of the attempt number
            val backoffDelay = (NetworkConfigHolder.getRetryBackOffTime() *
                    backOffMultiplier.pow(retryCount)).toLong()
            // With a base time of 500, the first retry waits 1000 ms and the second 2000 ms; the
            // sleep blocks the thread running onFailure.
            TimeUnit.MILLISECONDS.sleep(backoffDelay)
            actualCall.run {
                val url = request().url.toString()
                CustomEventData.builder().apply {
                    eventName = RETRY_ATTEMPTED_EVENT_NAME
                    additionalDataJson = "$retryCount"
                    requestUrl = url
                    build()
                }
            }
            actualCall.clone().enqueue(this)
        }
    }

    @Suppress("WeakerAccess")
    private class ResponseDispatchRunnable<T>(private val proxy: ExecutorCallbackCall<T>, private val call: Call<T>, private val response: Response<T>) : Runnable {

        override fun run() {
            if (call.isCanceled)
                proxy.actualCallback.onFailure(call, IOException("Cancelled"))
            else
                proxy.actualCallback.onResponse(call, response)
        }
    }

    @Suppress("WeakerAccess")
    private class DispatchRunnable<T>(private val proxy: ExecutorCallbackCall<T>, private val call: Call<T>, private val t: Throwable) : Runnable {

        override fun run() {
            proxy.actualCallback.onFailure(call, t)
        }
    }
}

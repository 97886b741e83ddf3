/*
 * Retries a call whose Retrofit service method carries RetryOnFailure when it fails with
 * UnknownHostException, and sleeps between tries for a delay that grows exponentially. Each try
 * after the first sends an attempted event. A failure on the last allowed try sends an exhausted
 * event and is rethrown.
 */
package com.zomato.commons.network.interceptors

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable
import com.zomato.commons.network.RetryOnFailure

import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import kotlin.math.pow

import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.Invocation

class RetryInterceptor(
    private val maxAttempts: Long = 0L,
    private val baseDelayMillis: Long = 0L,
) : Interceptor {
    private val normal = 2f
    private val attemptedEventName = "network_kit_retry_attempted"
    private val exhaustedEventName = "network_kit_retry_exhausted"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val invocation = request.tag(Invocation::class.java)

        val annotation = invocation?.method()
            ?.getAnnotation(RetryOnFailure::class.java)

        val url = request.url.toString()
        var _attempt: Int = 0
        while (true) {
            try {
                // This is true from the second pass onward, so the first try sends no attempted
                // event, and var1 holds the index of the current retry.
                if (_attempt + 1 > 1)
                    Jumbo.sendEvent(
                        EventTable
                            .newBuilder()
                            .apply {
                                eventName = attemptedEventName
                                var1 = "${_attempt}"
                                var2 = url
                            }.build(),
                    )
                return chain.proceed(request)
            } catch (ex: Exception) {
                // With the default maxAttempts of 0, this is true on the first failure, so no
                // retry happens. With maxAttempts 3, failures on tries 0 and 1 can be retried, and
                // a failure on try 2 ends the loop.
                val shouldLogEvent = _attempt + 1 >= maxAttempts
                if (shouldLogEvent) {
                    Jumbo.sendEvent(
                        EventTable
                            .newBuilder()
                            .apply { eventName = exhaustedEventName }
                            .build(),
                    )
                }
                // Other exception types, and calls without the annotation, are rethrown at once.
                // For example, a baseDelayMillis of 100 waits 200 ms after try 0 and 400 ms after
                // try 1.
                val isFailureHandledByRetry = !shouldLogEvent && ex is UnknownHostException
                if (isFailureHandledByRetry && annotation != null) {
                    // Exponential backoff before the next attempt
                    TimeUnit.MILLISECONDS.sleep(
                        (baseDelayMillis.toFloat() * (normal.pow(_attempt + 1))).toLong(),
                    )
                    _attempt += 1
                } else {
                    throw ex
                }
            }
        }
    }
}

/*
 * Handles uncaught exceptions from the background coroutine that reports a request as a curl
 * command. It is added to that coroutine's context together with the request. When a failure
 * reaches it, it logs through the network communicator and tracks an API_CURL event with the URL,
 * the stack trace and a curl string built again from the request.
 */
package com.zomato.commons.network.interceptors

import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.zomato.commons.events.NetworkAppDebugEventsName
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.utils.CurlBuilder

import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import okhttp3.Request

class CurlCoroutineExceptionHandler(key: CoroutineExceptionHandler.Key, private val request: Request) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        // Cancellation and missing-host failures end here without any logging or tracking.
        if (e is CancellationException || e is UnknownHostException) {
            return
        }
        NetworkConfigHolder.communicator
            ?.logException()
        val curlCommand = CurlBuilder(request).toCurl()
        AppDebugEventsTracking
            .newBuilder()
            .apply {
                setEventName(NetworkAppDebugEventsName.API_CURL)
                // The var1 value tags this event as coming from the coroutine handler, so it can
                // be told apart from the interceptor's own API_CURL events.
                vars =
                    mapOf(
                        "var1" to "EXCEPTION_COROUTINE",
                        "var2" to
                                (request.url?.toString() ?: ""),
                        "var3" to e.stackTraceToString(),
                        "var4" to curlCommand,
                    )
                track()
            }
    }
}

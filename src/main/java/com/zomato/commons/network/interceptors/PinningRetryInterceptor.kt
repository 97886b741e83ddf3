/*
 * Runs each request through the rest of the chain and recovers from certificate-pinning SSL
 * failures. A success clears that URL from PinningHelper.sslFailedUrls. An SSLException is
 * recorded and logged as an event. Then, when reinit is enabled, TLS 1.3 is unsupported and the
 * URL is not excluded, the pinned client for the host is reinitialized on a worker thread and the
 * request is retried once. A NoSuchFieldException during that path turns pinning off and runs the
 * call on a freshly built client. Any path that ends with no response returns a local placeholder
 * response.
 */
package com.zomato.commons.network.interceptors

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventName
import com.library.zomato.jumbo2.tables.NetworkEngineVariant
import com.library.zomato.jumbo2.tables.PinningMechanism
import com.library.zomato.jumbo2.tables.ReInitClientMechanism
import com.zomato.commons.network.CallMetricRegistry
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.certificatePinning.PinningHelper
import com.zomato.commons.network.utils.NetworkUtils

import java.util.concurrent.CountDownLatch

import javax.net.ssl.SSLException

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.TlsVersion
import okhttp3.Interceptor.Chain
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * tag picks the client and event context; PinningReinitTask reads it from this instance.
 */
class PinningRetryInterceptor(val tag: String) : Interceptor {
    override fun intercept(chain: Chain): Response {
        var request: Request = chain.request()
        val builder = request.newBuilder()
        builder.method(request.method, request.body)
        // This rebuilt request is the one sent, marked as failed and retried below.
        request = builder.build()
        // The response starts as null and stays null unless one of the paths below assigns it.
        var response: Response? = arrayOfNulls<Response>(1)[0]
        try {
            response = chain.proceed(request)
            // Only the exact URL string is removed, so a past failure no longer counts against
            // this URL.
            PinningHelper.sslFailedUrls.remove(request.url.toString())
        } catch (exception: SSLException) {
            PinningHelper.markSslFailure(tag, request.url.toString(), PinningMechanism.NORMAL_FLOW)
            val sslExceptionEventBuilder = PinningHelper.createEventBuilder(tag, EventName.SSL_EXCEPTION)
            // The event always reports TLS 1.2 here, whatever version the connection actually
            // used.
            sslExceptionEventBuilder.tlsVersion = TlsVersion.TLS_1_2
            sslExceptionEventBuilder.pinningMechanism = PinningMechanism.NORMAL_FLOW
            Jumbo.sendEvent(sslExceptionEventBuilder.build(), request.url.toString())

            try {
                if (!PinningHelper.isReInitDisabled.get()) {
                    PinningHelper.logTlsVersion(
                        tag,
                        request.url.toString(),
                        NetworkEngineVariant.OKHTTP_ENGINE_WITH_PINNING,
                        TlsVersion.TLS_1_3,
                    )
                    // Recovery goes ahead only if TLS 1.3 is not supported for the pinned OkHttp
                    // engine and the URL is not excluded from pinning.
                    if (!PinningHelper.isTlsVersionSupported(
                            tag,
                            NetworkEngineVariant.OKHTTP_ENGINE_WITH_PINNING,
                            TlsVersion.TLS_1_3,
                        ) && !NetworkUtils.isPinningExcluded(request.url.toString())
                    ) {
                        NetworkConfigHolder.communicator?.reportException()

                        // Calls through this interceptor take turns here. A call for which
                        // isClientReInitialized already returns true skips the block, keeps a null
                        // response and ends with the placeholder.
                        synchronized(this) {
                            if (!PinningHelper.isClientReInitialized(
                                    tag,
                                    request.url.toString(),
                                    NetworkEngineVariant.OKHTTP_ENGINE_WITH_PINNING,
                                )
                            ) {
                                val startedEventBuilder =
                                    PinningHelper.createEventBuilder(tag, EventName.RE_INIT_CLIENT_STARTED)
                                startedEventBuilder.withPinningMechanism(PinningMechanism.NORMAL_FLOW)
                                Jumbo.sendEvent(startedEventBuilder.build(), null)

                                // The latch has a count of 1 and reaches
                                // PinningHelper.reInitClient through the task. This thread blocks
                                // until the count reaches zero.
                                val latch = CountDownLatch(1)
                                val task = PinningReinitTask(this, latch, request)
                                Thread(task).start()
                                try {
                                    latch.await()
                                } catch (e: InterruptedException) {
                                    // An interrupt only prints the stack trace, and the retry
                                    // below still runs.
                                    e.printStackTrace()
                                }
                                // The retry happens inside this catch block, so an exception from
                                // it is not caught by the sibling catches and reaches the caller.
                                return chain.proceed(request)
                            }
                        }
                    }
                }
            } catch (noSuchFieldEx: NoSuchFieldException) {
                // Any NoSuchFieldException from the recovery path lands here and switches pinning
                // off.
                PinningHelper.isPinningEnabled.set(false)

                val successEventBuilder =
                    PinningHelper.createEventBuilder(tag, EventName.RE_INIT_CLIENT_SUCCESS)
                successEventBuilder.reInitClientMechanism =
                    ReInitClientMechanism.REFLECTION_FAILURE_NON_PINNING_INIT
                Jumbo.sendEvent(successEventBuilder.build(), null)

                val failureEventBuilder = PinningHelper.createEventBuilder(tag, EventName.SSL_EXCEPTION)
                failureEventBuilder.reInitClientMechanism = ReInitClientMechanism.REFLECTION_INIT
                failureEventBuilder.isPinningSSLExceptionRecoverable = false
                failureEventBuilder.withPinningMechanism(PinningMechanism.NORMAL_FLOW)
                Jumbo.sendEvent(failureEventBuilder.build(), request.url.toString())

                // All registered clients and builders are cleared, not only the ones for this tag,
                // before the client for the tag is built again.
                CallMetricRegistry.clients.clear()
                CallMetricRegistry.clientBuilders.clear()
                CallMetricRegistry.initClient(tag)
                // The call executes synchronously on the new client and skips the rest of this
                // chain. It uses chain.request() rather than the rebuilt request.
                response = CallMetricRegistry.getClient(tag).newCall(chain.request()).execute()
            }
        } catch (_: ArrayIndexOutOfBoundsException) {
            // This exception is reported, and the response stays null, so the placeholder is
            // returned.
            NetworkConfigHolder.communicator?.reportException()
        }

        // Placeholder response when the request could not be completed
        if (response == null) {
            val exceptionEventBuilder = PinningHelper.createEventBuilder(tag, EventName.SSL_EXCEPTION)
            exceptionEventBuilder.withPinningMechanism(PinningMechanism.NORMAL_FLOW)
            exceptionEventBuilder.isFailedAfterReInit = true
            Jumbo.sendEvent(exceptionEventBuilder.build(), request.url.toString())

            val builder2 = Response.Builder()
            val dummyRequestBuilder = Request.Builder()
            dummyRequestBuilder.url("https://www.service.example")
            builder2.request(dummyRequestBuilder.build())
            builder2.protocol(Protocol.HTTP_1_0)
            // Code 0 is outside 200..299, so isSuccessful is false for this placeholder.
            builder2.code(0)
            builder2.message("local object")
            builder2.body(
                "test".toResponseBody("text/plain".toMediaTypeOrNull()),
            )
            response = builder2.build()
        }

        // response is non-null here, because the null case was replaced above.
        return response
    }
}

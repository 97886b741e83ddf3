/*
 * Reports chosen Retrofit calls as curl commands in debug events without delaying the response.
 * After the call completes, it checks whether the service method carries CurlLogging. If not, it
 * tracks a NOT_ENTERED event. If so, it launches a coroutine on the IO dispatcher that builds the
 * curl text, gzips it with gzipCompress, turns the bytes into a string through Gson and tracks the
 * result with the URL. Each stage tracks an API_CURL event tagged through var1, so the events show
 * how far the flow got. Failures on the calling thread go to the outer catch, and failures inside
 * the coroutine go to CurlCoroutineExceptionHandler.
 */
package com.zomato.commons.network.interceptors

import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.zomato.commons.events.NetworkAppDebugEventsName
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.CurlLogging
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.commons.network.utils.CurlBuilder

import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.zip.GZIPOutputStream

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.Invocation

/**
 * TAG is used only as an argument to BaseGsonParser.getGson together with the APP adapter type.
 */
class CurlLoggerInterceptor(private val TAG: String) : Interceptor {
    class CurlLoggerResponseCompressionException(e: Throwable) : Exception(e)
    class CurlLoggerResponseBodyException(e: Throwable) : Exception(e)

    companion object {
        /**
         * Returns the gzip bytes of the UTF-8 encoding of data. If any step throws, it logs
         * through the communicator, if one is set, and returns null.
         */
        @JvmStatic
        fun gzipCompress(data: String): ByteArray? {
            var os: OutputStream? = null
            var out: ByteArrayOutputStream? = null
            try {
                // The initial capacity of data.length is only a size hint, and the buffer grows as
                // needed.
                out = ByteArrayOutputStream(data.length)
                os = GZIPOutputStream(out)
                os.write(data.toByteArray(charset = Charsets.UTF_8))
                // Closing the gzip stream before reading writes out the last deflated block and
                // the gzip trailer; reading earlier would give a cut-off archive.
                os.close()
                val compressed = out.toByteArray()
                out.close()
                return compressed
            } catch (e: Throwable) {
                NetworkConfigHolder.communicator
                    ?.logException()
            } finally {
                // Both streams are closed again here, so they are released even when a step above
                // threw; after a success these are repeat closes.
                try {
                    out?.close()
                    os?.close()
                } catch (e: Throwable) {
                    NetworkConfigHolder.communicator
                        ?.logException()
                }
            }
            return null
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The call runs first, so logging never delays or alters the response, and an exception
        // from proceed skips all logging.
        val response: Response = chain.proceed(request)
        // Retrofit tags each request it builds with an Invocation for the service method; requests
        // without that tag have a null invocation and take the not-entered branch.
        val invocation = request.tag(Invocation::class.java)
        val annotation = invocation?.method()?.getAnnotation(CurlLogging::class.java)
        if (annotation != null) {
            AppDebugEventsTracking
                .newBuilder()
                .apply {
                    setEventName(NetworkAppDebugEventsName.API_CURL)
                    vars = mapOf("var1" to "ENTERED_LOGGING_FLOW", "var2" to (request.url?.toString() ?: ""))
                    track()
                }
            try {
                var responseString: String? = null
                // prepareResponseBodyLogging is called only when the annotation sets
                // shouldLogResponseBody and a communicator is configured.
                if (annotation.shouldLogResponseBody) {
                    NetworkConfigHolder.communicator?.prepareResponseBodyLogging()
                }
                val shouldLogResponse = false
                // The curl is built and reported in the background so the response is returned without waiting
                GlobalScope.launch(
                    CurlCoroutineExceptionHandler(CoroutineExceptionHandler, request) + Dispatchers.IO,
                ) {
                    // This first event marks that the coroutine started, so if the final event is
                    // missing, the failure happened after this point.
                    AppDebugEventsTracking.newBuilder().apply {
                        setEventName(NetworkAppDebugEventsName.API_CURL)
                        vars =
                            mapOf(
                                "var1" to "ENTERED_LOGGING_FLOW_MECHANISM",
                                "var2" to
                                        (request.url?.toString() ?: ""),
                            )
                        track()
                    }
                    val curlCommand =
                        CurlBuilder(request).toCurl()
                    // This is null when compression threw, and the else branch then sends the raw
                    // curl text under COMPRESSED_DATA_NULL.
                    val compressedRequestData =
                        gzipCompress(
                            curlCommand,
                        )
                    if (compressedRequestData != null) {
                        // The compressed bytes go through the app's Gson instance so they can be
                        // sent as a string event variable.
                        val encodedRequest =
                            BaseGsonParser
                                .getGson(
                                    AdapterFactoryTypes.APP,
                                    TAG,
                                ).toJson(
                                    compressedRequestData,
                                )
                        // This stays null only if the block below throws, and var3 then carries
                        // the text "null" through toString.
                        var encodedResponse: String? = null
                        try {
                            encodedResponse =
                                if (shouldLogResponse) {
                                    if (!responseString.isNullOrEmpty()) {
                                        responseString = responseString?.replace(
                                            "\n",
                                            "",
                                        )
                                        responseString = responseString?.replace(
                                            "\t",
                                            "",
                                        )
                                        responseString = responseString?.replace(
                                            " ",
                                            "",
                                        )
                                        BaseGsonParser
                                            .getGson(
                                                AdapterFactoryTypes.APP,
                                                TAG,
                                            ).toJson(
                                                gzipCompress(responseString as String),
                                            )
                                    } else {
                                        ""
                                    }
                                } else {
                                    ""
                                }
                        } catch (ex: Exception) {
                            // A failure while encoding the response is only logged, and the
                            // request event below is still sent.
                            NetworkConfigHolder.communicator
                                ?.let {
                                    CurlLoggerResponseCompressionException(ex)
                                    it.logException()
                                }
                        }
                        AppDebugEventsTracking.newBuilder().apply {
                            setEventName(NetworkAppDebugEventsName.API_CURL)
                            vars =
                                mapOf(
                                    "var1" to encodedRequest,
                                    "var2" to
                                            (request.url?.toString() ?: ""),
                                    "var3" to encodedResponse.toString(),
                                )
                            track()
                        }
                    } else {
                        AppDebugEventsTracking.newBuilder().apply {
                            setEventName(NetworkAppDebugEventsName.API_CURL)
                            vars =
                                mapOf(
                                    "var1" to "COMPRESSED_DATA_NULL",
                                    "var2" to
                                            (request.url?.toString() ?: ""),
                                    "var3" to curlCommand,
                                )
                            track()
                        }
                    }
                }
            } catch (ex: Throwable) {
                // This catch covers only work on the calling thread: preparing body logging and
                // launching the coroutine. As in the coroutine handler, cancellation and
                // missing-host failures are not reported.
                if (ex !is CancellationException &&
                    ex !is UnknownHostException
                ) {
                    NetworkConfigHolder.communicator
                        ?.logException()
                    AppDebugEventsTracking
                        .newBuilder()
                        .apply {
                            setEventName(NetworkAppDebugEventsName.API_CURL)
                            vars =
                                mapOf(
                                    "var1" to "OUTER_CATCH_BLOCK",
                                    "var2" to
                                            (request.url?.toString() ?: ""),
                                    "var3" to ex.stackTraceToString(),
                                )
                            track()
                        }
                }
            }
        } else {
            // Calls without the annotation still produce an event, so each call that gets a
            // response through this interceptor is counted.
            AppDebugEventsTracking
                .newBuilder()
                .apply {
                    setEventName(NetworkAppDebugEventsName.API_CURL)
                    vars = mapOf("var1" to "NOT_ENTERED_LOGGING_FLOW", "var2" to (request.url?.toString() ?: ""))
                    track()
                }
        }
        // Every branch returns the original response, and its body is never read here.
        return response
    }
}

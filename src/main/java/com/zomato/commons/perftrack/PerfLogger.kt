/*
 * Turns failed network calls into synthetic OkHttp responses and reports per-request performance
 * metrics to Jumbo. createErrorResponse maps an exception to a numeric code and a JSON message, so
 * callers receive a Response instead of a thrown exception. logRequestMetric reads timing,
 * headers, connection details and per-URL extras from CallMetricRegistry, builds an
 * AppRequestMetric and queues it for sending. Both read NetworkConfigHolder.communicator, which
 * may be null, and report their own internal failures to it through onError rather than throwing.
 */
package com.zomato.commons.perftrack

import android.os.Build
import android.os.NetworkOnMainThreadException
import android.util.Log
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppRequestMetric
import com.library.zomato.jumbo2.tables.AppRequestRemoteMetaData
import com.library.zomato.jumbo2.tables.JumboEvent
import com.zomato.commons.helpers.FeedbackSessionIds
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.CallMetricRegistry
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.NetworkInitializer
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.commons.network.utils.NetworkUtils
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLKeyException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Interceptor.Chain
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException
import org.apache.http.conn.ConnectTimeoutException

object PerfLogger {

    /**
     * Builds a Response for a call that threw. The code classifies the exception as 1007–1021,
     * 1998 or 1999. The message carries a JSON ErrorBody of a type label and the stack trace. The
     * body is the exception's string wrapped in braces. For a SocketTimeoutException the result
     * has code 1007 and a message whose type is "InterruptedIOException-SocketTimeoutException". A
     * null protocol falls back to HTTP/1.1.
     */
    fun createErrorResponse(ex: Exception, request: Request, protocol: Protocol?, tag: String): Response {
        // Starts at 0 and is overwritten by the branch chosen below. The catch resets it to 0, so
        // a failed serialization never reports a classified code.
        var code = 0
        val body = try {
            val type: String
            // Kotlin's when takes the first matching branch. That is why subclasses are tested
            // inside their parent's branch and StreamResetException is checked before the general
            // IOException case.
            when(ex) {
                is InterruptedIOException -> {
                    when(ex) {
                        is SocketTimeoutException -> {
                            type = "InterruptedIOException-SocketTimeoutException"
                            code = 1007
                        }
                        is ConnectTimeoutException -> {
                            type = "InterruptedIOException-ConnectTimeoutException"
                            code = 1008
                        }
                        else -> {
                            // The concrete class name is appended with no separator. For example,
                            // a plain InterruptedIOException yields
                            // "InterruptedIOException-RemoteTimeoutExceptionInterruptedIOException".
                            type = "InterruptedIOException-RemoteTimeoutException" + ex.javaClass.simpleName
                            code = 1009
                        }
                    }
                }
                is SocketException -> {
                    when(ex) {
                        is NoRouteToHostException -> {
                            type = "SocketException-NoRouteToHostException"
                            code = 1010
                        }
                        is ConnectException -> {
                            type = "SocketException-ConnectException"
                            code = 1011
                        }
                        is PortUnreachableException -> {
                            type = "SocketException-PortUnreachableException"
                            code = 1012
                        }
                        else -> {
                            // Every other SocketException subclass lands here under this one fixed
                            // label.
                            type = "SocketException-BindSocketException"
                            code = 1013
                        }
                    }
                }
                is SSLException -> {
                    when(ex) {
                        is SSLHandshakeException -> {
                            type = "SSLException-SSLHandshakeException"
                            code = 1014
                        }
                        is SSLPeerUnverifiedException -> {
                            type = "SSLException-SSLPeerUnverifiedException"
                            code = 1015
                        }
                        is SSLKeyException -> {
                            type = "SSLException-SSLKeyException"
                            code = 1016
                        }
                        else -> {
                            type = "SSLException-ProtocolTimeoutException"
                            code = 1017
                        }
                    }
                }
                is StreamResetException -> {
                    type = "StreamResetException"
                    code = 1018
                }
                is IOException -> {
                    type = "IOException"
                    code = 1019
                }
                is ConnectionShutdownException -> {
                    type = "ConnectionShutdownException"
                    code = 1020
                }
                is NetworkOnMainThreadException -> {
                    type = "NetworkOnMainThreadException"
                    code = 1021
                }
                is UnknownHostException, is CancellationException -> {
                    type = ex.javaClass.simpleName
                    code = 1999
                }
                else -> {
                    // Anything not matched above carries its class, message and request URL in the
                    // type string, with code 1998.
                    type = "Error : ${ex.javaClass.simpleName} - ${ex.message} in ${request.url}"
                    code = 1998
                }
            }

            // Serialization uses the app-level Gson for this tag. The resulting JSON becomes the
            // response message, which logRequestMetric later records as the error text.
            val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, tag)
            gson.toJson(ErrorBody(type, Log.getStackTraceString(ex)))
        }
                catch (e:Throwable) {
                    // If classification or serialization throws, the communicator is told, and the
                    // message instead describes that second failure.
                    NetworkConfigHolder.communicator?.onError()

                    val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, tag)
                    code = 0
                    gson.toJson(ErrorBody(e.javaClass.simpleName, Log.getStackTraceString(e)))
                }

        // No send or receive timestamps are set here, so the builder's defaults of 0 apply, and
        // logRequestMetric computes a response time of 0 for these responses. The body has no
        // media type.
        return Response.Builder().request(request)
            .protocol(protocol ?: Protocol.HTTP_1_1).message(body)
            .code(code)
            .body("{$ex}".toResponseBody(null))
            .build()
    }


    /**
     * Reports one request's metrics: timing, request and response headers, connection extras and,
     * for unsuccessful calls, the error text. It is called for real responses with a null
     * exceptionName and for synthetic error responses with the exception's class name.
     * NetworkInitializer.appContext must be set, since it is dereferenced with !!.
     */
    fun logRequestMetric(request: Request, response: Response, chain: Chain, exceptionName: String?, tag: String) {
        val communicator = NetworkConfigHolder.communicator
        // CDN calls are not tracked
        if (NetworkUtils.isCdnCall(request.url.host)) return
        val endTime = response.receivedResponseAtMillis
        val error = response.message
        // Elapsed time from sending to receiving. For example, a request sent at 1000 and received
        // at 1250 gives 250 ms.
        val pendingTime = endTime - response.sentRequestAtMillis
        // Extras are looked up and then removed by the URL string, so each registry entry feeds
        // one metric. A later call for the same URL finds nothing and records 0 for TCP and DNS
        // times, an empty IP and a REUSED connection state.
        val nwExtrasEvent = CallMetricRegistry.callMetrics[request.url.toString()]
        val url = request.url.toString()
        CallMetricRegistry.callMetrics.remove(url)
        val akamaiCheckCacheable = response.header(TracingInterceptor.AKAMAI_CHECK_CACHEABLE)
        // The Akamai cache event is sent only when this header equals YES in any letter case. The
        // other two cache headers may be null.
        if (!akamaiCheckCacheable.isNullOrEmpty() && akamaiCheckCacheable.equals("YES", ignoreCase = true)) {
            Jumbo.sendEvent(JumboEvent.builder().setEventName("AkamaiCacheInfo").setSubEventName(url)
                .setDetail(response.header(TracingInterceptor.AKAMAI_CACHE))
                .setExtraDetails(response.header(TracingInterceptor.AKAMAI_CACHE_STATUS))
                .setAdditionalDetails(akamaiCheckCacheable)
                .build())
        }

        // Optional communicator values such as platform and app version are set only when present,
        // and header strings fall back to empty. The request id prefers the request's X-Request-Id
        // header, then the response's x-gr-trace-id.
        val metricBuilder = AppRequestMetric.Builder().setUniqueUserIdentifier(communicator?.getUniqueUserIdentifier() ?: "")
            .apply { communicator?.getPlatform()?.let { setPlatform(it) } }
            .apply { communicator?.getAppVersion()?.let { setAppVersion(it) } }
            .setOsVersion(Build.VERSION.SDK_INT.toString())
            .setDeviceName(Build.MANUFACTURER + " " + Build.MODEL)
            .setRequestMethod(request.method)
            .setRequestPayloadSize(request.body?.contentLength() ?: 0L)
            .setRequestContentType(request.header("Content-Type") ?: "")
            .setRequestContentEncoding(request.header("Content-Encoding") ?: "")
            .setRequestAcceptEncoding(request.header("Accept-Encoding") ?: "")
            .setProtocol(chain.connection()?.protocol()?.name ?: "")
            .setResponseStatusCode(response.code)
            .setResponseTimeInForgroundInMs(pendingTime)
            .setResponseContentType(response.header("Content-Type") ?: "")
            .setResponseContentEncoding(response.header("Content-Encoding") ?: "")
            .setResponseAcceptEncoding(response.header("Accept-Encoding") ?: "")
            .setResponsePayloadSize(response.body?.contentLength() ?: 0L)
            .setTlsVersionName(response.handshake?.let { it.tlsVersion.name } ?: "")
            .setNetworkType(NetworkUtils.getNetworkState(NetworkInitializer.appContext!!))
            .setCarrierName(NetworkUtils.getNetworkOperator())
            .setCarrierCode(NetworkUtils.getNetworkOperatorType())
            .setForeground(communicator?.isAppInForeground() ?: false)
            .setTcpConnectionTimeInMs(nwExtrasEvent?.connectTime ?: 0L)
            .setDnsResolutionTimeInMs(nwExtrasEvent?.resolveTime ?: 0L)
            .setResponseData(if (!response.isSuccessful) {
                // For unsuccessful responses, a non-empty status message wins, as with the JSON
                // message from createErrorResponse. Otherwise the body is read, falling back to
                // the body's toString if reading throws. Any other throwable calls onError and
                // yields an empty string. Successful responses record no data.
                try {
                    error.ifEmpty {
                        response.body.let {
                            try {
                                val responseBody = NetworkUtils.readResponseBody(response)
                                if(responseBody.isEmpty()) "" else responseBody
                            }
                            catch (e:Exception) {
                                it.toString()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    NetworkConfigHolder.communicator?.onError()
                    ""
                }
            } else ""
            ).setIpAddress(nwExtrasEvent?.ipAddress ?: "")
            .setRequestId(request.header("X-Request-Id") ?: response.header("x-gr-trace-id") ?: "")
            .setServerRequestId(response.header("x-amzn-trace-id") ?: "")
            .setAkamaiRequestTraceId(response.header(TracingInterceptor.AKAMAI_REQUEST_ID_HEADER) ?: "")  //From Akamai
            .setCloudflareRequestTraceId(response.header("cf-ray") ?: "")
            .setConnectionState(nwExtrasEvent?.connectionState ?: AppRequestMetric.ConnectionState.REUSED)
            .setIsUserLoggedIn(NetworkUtils.isConnected(NetworkInitializer.appContext!!))
            .setIsCachedResponse(response.header("Is-Cached-Response")?.toBoolean() ?: false)
            .setAcceptLanguage(communicator?.getAcceptLanguage(request.url) ?: "unknown")
            .setFeedbackSessionId(FeedbackSessionIds.getSessionId("com.zomato", tag))
            .setException(exceptionName)
            .setIsRequestMadeUsingVpn(request.header("X-VPN-Active")?.equals("1", ignoreCase = true) ?: false)

        // Remote metadata is attached only when the response names a server.
        val serverName = response.header("server")
        if(serverName != null) {
            metricBuilder.setRemoteData(AppRequestRemoteMetaData.Builder().setServerName(serverName).build())
        }

        val appMetric = metricBuilder.build()

        // Sending is posted to Jumbo's task queue, so this method returns before the metric goes
        // out. The queued task captures only the built metric and the URL string.
        Jumbo.taskQueue.post { Jumbo.sendRequestMetric(appMetric, url) }
    }
}

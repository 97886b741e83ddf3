/*
 * OkHttp interceptor that notifies the configured communicator of each request, passes it down the
 * chain and logs metrics through PerfLogger. It also reports API failures and CDN successes. An
 * exception from proceeding is caught and turned into a synthetic response by
 * PerfLogger.createErrorResponse. Callers therefore get a Response with a code such as 1007
 * instead of the exception.
 */
package com.zomato.commons.perftrack

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEvent
import com.zomato.commons.common.CommonsListener
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.metrics.models.NetworkEventTag
import com.zomato.commons.network.utils.NetworkUtils
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.Interceptor.Chain
import okhttp3.Interceptor

class TracingInterceptor(private val tag: String, private val listener: CommonsListener?): Interceptor {

    companion object {
        const val AKAMAI_CHECK_CACHEABLE: String = "X-Check-Cacheable"
        const val AKAMAI_CACHE: String = "X-Cache"
        const val AKAMAI_CACHE_STATUS: String = "Akamai-Cache-Status"
        const val AKAMAI_REQUEST_ID_HEADER = "X-Akamai-Request-ID"
    }

    override fun intercept(chain: Chain): Response {
        NetworkConfigHolder.communicator?.onRequestStarted(chain.request())
        val metaData = chain.request().tag(NetworkEventTag::class.java)
        metaData?.id

        // The try yields either the real Response or the caught Exception, and the when below
        // branches on which one it is.
        val response = try {

            val actualResponse = chain.proceed(chain.request())
            NetworkConfigHolder.communicator?.onResponseReceived(chain.request(), actualResponse)
            PerfLogger.logRequestMetric(chain.request(), actualResponse, chain, null, tag)
            actualResponse
        } catch (e: Exception) {
            e
        }

        return when (response) {
            is Response -> {
                try {
                    val successful = response.isSuccessful
                    val requestUrl = chain.request().url
                    val responseBody = response.body
                    // A failure is an unsuccessful status or a missing body, and CDN calls are
                    // excluded. The event carries the URL, the status code and the body text,
                    // falling back to the body's toString when reading fails.
                    if (!(successful && responseBody != null) && !NetworkUtils.isCdnCall(requestUrl.host)) {
                        val url = response.request.url.toString()
                        val statusCode = response.code.toString()
                        var data = ""
                        try {
                            try {
                                val body = NetworkUtils.readResponseBody(response)
                                if (body.isNotEmpty()) {
                                    data = body
                                }
                            } catch (e: Exception) {
                                data = responseBody.toString()
                            }
                        } catch (e: Throwable) {
                            NetworkConfigHolder.communicator?.onError()
                        }
                        Jumbo.sendEvent(JumboEvent.builder().setEventName("AppAPIFailure").setSubEventName(url).setDetail(statusCode).setExtraDetails(data).build())
                    }

                    // Successful CDN calls report their body's content length and URL to the
                    // listener, if one was given.
                    if(NetworkUtils.isCdnCall(requestUrl.host) && successful) {
                        listener?.onCdnCallSuccess(responseBody!!.contentLength(), requestUrl.toString())
                    }

                    response
                } catch (e: Exception) {
                    // Errors while reporting go to onError, and the response is returned
                    // unchanged.
                    NetworkConfigHolder.communicator?.onError()
                    response
                }
            }

            else -> {
                response as Exception

                // The connection's protocol is used when a connection exists, otherwise HTTP/1.1.
                val protocol = chain.connection()?.protocol() ?: Protocol.HTTP_1_1
                val createdResponse = PerfLogger.createErrorResponse(response, chain.request(), protocol, tag)

                // For UnknownHostException and CancellationException, the synthetic response is
                // returned without logging a metric.
                if (response !is UnknownHostException && response !is CancellationException) {
                    PerfLogger.logRequestMetric(chain.request(), createdResponse, chain, response.javaClass.simpleName, tag)
                }

                createdResponse
            }
        }
    }
}

package com.zomato.commons.network

import com.library.zomato.jumbo2.tables.AppRequestMetric
import com.zomato.commons.network.models.CallMetric
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Protocol
import okhttp3.Response

/**
 * Per-call OkHttp listener that times DNS and connect and notes the peer address and whether the
 * connection was new or reused; once the response headers are in (or the call fails) the metric is
 * put in [callMetrics] under the request URL, where the perf logger reads it.
 */
class MetricListener private constructor(private val callMetrics: HashMap<String, CallMetric>) : EventListener() {

    private var callStart = 0L
    private var dnsStart = 0L
    private var resolveTime = 0L
    private var connectStart = 0L
    private var connectTime = 0L
    private var ipAddress = ""
    // Stays REUSED unless this call opened its own connection.
    private var connectionState = AppRequestMetric.ConnectionState.REUSED

    override fun callStart(call: Call) {
        callStart = System.currentTimeMillis()
    }

    override fun dnsStart(call: Call, domainName: String) {
        dnsStart = System.currentTimeMillis()
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        resolveTime = System.currentTimeMillis() - dnsStart
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        connectStart = System.currentTimeMillis()
    }

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        connectTime = System.currentTimeMillis() - connectStart
        connectionState = AppRequestMetric.ConnectionState.ESTABLISHED
    }

    override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: java.io.IOException) {
        connectTime = System.currentTimeMillis() - connectStart
        connectionState = AppRequestMetric.ConnectionState.FAILED
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        ipAddress = connection.route().socketAddress.address?.hostAddress.orEmpty()
    }

    override fun responseHeadersEnd(call: Call, response: Response) = record(call)

    override fun callFailed(call: Call, ioe: java.io.IOException) = record(call)

    private fun record(call: Call) {
        val metric = CallMetric(connectTime, resolveTime, ipAddress, connectionState, System.currentTimeMillis() - callStart)
        synchronized(callMetrics) {
            callMetrics[call.request().url.toString()] = metric
        }
    }

    companion object {
        // A fresh listener for every call, all writing to the same map.
        @JvmStatic
        fun createFactory(callMetrics: HashMap<String, CallMetric>): EventListener.Factory =
            EventListener.Factory { MetricListener(callMetrics) }
    }
}

package com.zomato.chatsdk.chatcorekit.network.response

import java.io.Serializable

/**
 * What is known about one finished HTTP call: its url, status code, time taken and the trace ids
 * the backend and the CDN add as headers (null when the failure did not reach the backend).
 */
data class ApiCallMetaData(
    val path: String? = null,
    val code: Int? = null,
    val latency: Long? = null,
    val traceId: String? = null,
    val akamaiRequestId: String? = null
) : Serializable

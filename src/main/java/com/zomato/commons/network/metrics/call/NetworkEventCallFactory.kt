/*
 * Creates OkHttp calls whose requests carry a new NetworkEventTag, and reports each tagged request
 * to the accessor before the call is built on the given client.
 */
package com.zomato.commons.network.metrics.call

import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.metrics.models.NetworkEventTag
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class NetworkEventCallFactory(private val client: okhttp3.OkHttpClient) : Call.Factory {

    override fun newCall(request: Request): Call {
        val requestTag = NetworkEventTag()
        // The tag is keyed by its class so that safeId can find it later; newBuilder builds a new
        // request rather than changing the caller's request.
        val newRequest = request.newBuilder().tag(NetworkEventTag::class.java, requestTag).build()

        NetworkConfigHolder.accessor.onEventCreation(newRequest)

        return client.newCall(newRequest)
    }
}

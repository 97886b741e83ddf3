/*
 * Reports each tagged request to the accessor's onEventEnqueue when the interceptor chain reaches
 * it, then passes the request on unchanged.
 */
package com.zomato.commons.network.metrics.interceptors

import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.metrics.models.NetworkEventTag
import okhttp3.Interceptor
import okhttp3.Response

class NetworkEventFirstInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Requests without a NetworkEventTag, for example those not built through
        // NetworkEventCallFactory, go through without being reported.
        if (NetworkEventTag.safeId(request) == null) return chain.proceed(request)

        NetworkConfigHolder.accessor.onEventEnqueue(request)

        // Proceed with the request
        return chain.proceed(request)
    }
}

/*
 * Passes every request on unchanged; tagged and untagged requests take the same path, because both
 * branches proceed with the same request.
 */
package com.zomato.commons.network.metrics.interceptors

import com.zomato.commons.network.metrics.models.NetworkEventTag
import okhttp3.Interceptor
import okhttp3.Response

class NetworkEventLastInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if (NetworkEventTag.safeId(request) == null) return chain.proceed(request)

        // Proceed with the request
        return chain.proceed(request)
    }
}

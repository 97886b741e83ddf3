package com.zomato.chatsdk.chatcorekit.network.helpers

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the host app's auth header (the SDK's auth pair: header name and value) to every chat
 * request.
 */
class AuthHeaderInterceptor(private val headerName: String, private val headerValue: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header(headerName, headerValue).build())
}

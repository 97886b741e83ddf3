package com.zomato.commons.network

import okhttp3.Request
import okhttp3.Response

/** Runs a request built by hand on the OkHttp client of its tag, blocking until the response. */
object RequestExecutor {

    @JvmStatic
    fun execute(request: Request, tag: String): Response =
        CallMetricRegistry.getClientForTag(tag).newCall(request).execute()
}

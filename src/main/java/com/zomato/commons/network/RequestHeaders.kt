package com.zomato.commons.network

import okhttp3.Request

/** Adds a tag's common headers to a request built by hand, outside Retrofit. */
object RequestHeaders {

    @JvmStatic
    fun addHeaders(builder: Request.Builder, tag: String) = AppInfo.addHeaders(builder, tag)
}

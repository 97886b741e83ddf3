package com.library.zomato.jumbo2.network

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

/** [body] gzip-compressed as it is written; its compressed length is unknown up front. */
class GzipRequestBody(private val body: RequestBody) : RequestBody() {

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = -1

    override fun writeTo(sink: BufferedSink) {
        val gzipSink = GzipSink(sink).buffer()
        body.writeTo(gzipSink)
        gzipSink.close()
    }
}

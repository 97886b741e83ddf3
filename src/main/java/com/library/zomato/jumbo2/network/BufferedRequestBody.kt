package com.library.zomato.jumbo2.network

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink

/**
 * A body already written into [buffer] (e.g. by [GzipRequestBody]), so its length is known and it
 * can be sent, or retried, from the bytes in hand.
 */
class BufferedRequestBody(private val body: RequestBody, private val buffer: Buffer) : RequestBody() {

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = buffer.size

    override fun writeTo(sink: BufferedSink) {
        sink.write(buffer.snapshot())
    }
}

package com.zomato.chatsdk.utils

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Sends a file part's bytes as they are, with the file's content type (none when it is unknown or
 * not a valid media type).
 */
class ByteArrayRequestBody(
    private val bytes: ByteArray,
    private val contentType: String?
) : RequestBody() {

    override fun contentType(): MediaType? = contentType?.toMediaTypeOrNull()

    override fun contentLength(): Long = bytes.size.toLong()

    override fun writeTo(sink: BufferedSink) {
        sink.write(bytes)
    }
}

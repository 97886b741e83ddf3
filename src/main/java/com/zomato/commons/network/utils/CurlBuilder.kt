/*
 * Captures an OkHttp request's URL, method, headers, content type and body when the object is
 * constructed, and renders them as one command string whose parts are joined by the delimiter. The
 * constructor reads the body into a buffer, passing it through LengthLimitingSink with
 * maxBodyLengthBytes when that is positive (10L shl 20, that is 10,485,760 bytes, by default), and
 * drops token headers. toCurl reads only the stored fields, so later changes to the request never
 * show up in its output.
 */
package com.zomato.commons.network.utils

import java.io.IOException
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.LinkedList

import okhttp3.Request

import okio.Buffer
import okio.buffer

class CurlBuilder(
    request: Request,
    maxBodyLengthBytes: Long = 10L shl 20,
    delimiter: String = " "
) {
    val url: String
    val method: String
    val headers: LinkedList<Header2>
    var contentType: String? = null
    var body: String? = null
    val delimiter: String

    init {
        this.delimiter = delimiter
        url = request.url.toString()
        method = request.method
        headers = LinkedList<Header2>()
        val requestBody = request.body
        if (requestBody != null) {
            val contentType = requestBody.contentType()
            this.contentType = if (contentType == null) null else contentType.toString()
            // An IOException while writing the body becomes an error text stored as the body, so
            // construction does not fail on an unreadable body.
            val body = try {
                val buffer = Buffer()
                val mediaType = requestBody.contentType()
                // Uses the media type's charset parameter, or the platform default when there is
                // no media type or no charset.
                var charset = if (mediaType != null) mediaType.charset(Charset.defaultCharset()) else Charset.defaultCharset()
                // A zero or negative limit writes the whole body straight into the buffer without
                // the limiting sink.
                if (maxBodyLengthBytes > 0) {
                    val sink = LengthLimitingSink(
                        buffer,
                        maxBodyLengthBytes
                    ).buffer()
                    // The buffered sink holds bytes until flushed, so flush is needed before
                    // reading buffer or the tail of the body would be lost.
                    requestBody.writeTo(sink)
                    sink.flush()
                } else {
                    requestBody.writeTo(buffer)
                }
                if (charset == null) {
                    charset = Charset.defaultCharset()
                }

                buffer.readString(charset)
            } catch (e: IOException) {
                "Error while reading body: $e"
            }
            this.body = body
        }
        val headers = request.headers
        val size = headers.size

        run {
            var i = 0
            while (i < size) {
                // The three token headers are compared ignoring case and left out, so they never
                // reach the stored headers or the command string.
                if ("X-Access-Token".equals(headers.name(i), ignoreCase = true) || "X-Zomato-Access-Token".equals(
                        headers.name(i),
                        ignoreCase = true
                    ) || "X-Zomato-Refresh-Token".equals(headers.name(i), ignoreCase = true)
                ) {
                    i++
                    continue
                }
                this.headers.add(Header2(headers.name(i), headers.value(i)))
                i++
            }
        }
    }

    fun toCurl(): String {
        val list: MutableList<Any> = ArrayList()
        list.add("curl")
        list.add(String.format("", method.uppercase()))
        for (header in this.headers) {
            list.add(String.format("", header.name, header.value))
        }
        // The check is exact and case-sensitive: only a stored header named exactly "Content-Type"
        // suppresses the extra content-type entry.
        var mustSetContentTypeHeader = true
        if (contentType != null) {
            val iterator: MutableIterator<Header2> = headers.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().name == "Content-Type") {
                    mustSetContentTypeHeader = false
                    break
                }
            }
            if (mustSetContentTypeHeader) {
                list.add(String.format("", "Content-Type", contentType))
            }
        }
        if (body != null) {
            list.add(String.format("", body))
        }
        list.add(String.format("", url))
        val builder = StringBuilder()
        // The first item is written without a leading delimiter, so items a, b and c with the
        // default " " join to "a b c".
        var append = true
        for (value in list) {
            if (append) {
                append = false
            } else {
                builder.append(delimiter)
            }
            builder.append(value)
        }
        return builder.toString()
    }

    companion object CurlBuilderCompanion
}

/*
 * Decompresses brotli or gzip response bodies after the network call returns, so later
 * interceptors and parsers get plain bytes. It reads the Content-Encoding header, wraps the body's
 * source in a matching decoding stream, and rebuilds the response around that stream. Responses
 * with no body, no encoding header or any other encoding pass through unchanged.
 */
package com.zomato.commons.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

import okio.BufferedSource
import okio.GzipSource
import okio.Source
import okio.buffer
import okio.source

import org.brotli.dec.BrotliInputStream

class BrotliInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(
            chain.request(),
        )
        val originalResponseBody = response.body
        if (originalResponseBody != null && response.header(
                "Content-Encoding",
            ) != null
        ) {
            val contentType = originalResponseBody?.contentType()
            val decompressedSource =
                if (response.header("Content-Encoding") == "br") {
                    val bufferedSource =
                        originalResponseBody?.source()?.inputStream()
                    val brotliInputStream = BrotliInputStream(bufferedSource)
                    brotliInputStream.source().buffer()
                } else if (response.header(
                        "Content-Encoding",
                    ) == "gzip"
                ) {
                    val bufferedSource: BufferedSource =
                        originalResponseBody.source()
                    val gzipSource: Source = GzipSource(bufferedSource)
                    gzipSource.buffer()
                } else {
                    // The comparisons above are exact and case-sensitive, so a value like "BR" or
                    // "gzip, br" reaches this branch and is returned still encoded.
                    return response
                }
            // A length of -1 marks the size as unknown, because the decoded length is not known
            // until the stream is read.
            val decompressedResponseBody =
                ResponseBody.create(
                    contentType,
                    -1,
                    decompressedSource,
                )
            return response.newBuilder().apply {
                // Both headers describe the compressed bytes, so keeping them would ask a later
                // reader to decode again or to trust a wrong length.
                removeHeader("Content-Encoding")
                removeHeader("Content-Length")
                body(decompressedResponseBody)
            }.build()
        }
        return response
    }
}

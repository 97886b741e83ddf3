/*
 * Wraps another data source and passes reads, close, URI and transfer listeners through to it. It
 * rejects content whose length, as reported on open, exceeds a byte limit.
 */
package com.application.zomato.eduikit.videoutils

import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import com.zomato.district.jumbo.tables.AppDebugEvents
import java.util.Collections

class SizeLimitedDataSource(
    private val maxSize: Long,
    private val upstream: DataSource
) : DataSource {

    override fun open(dataSpec: DataSpec): Long {
        val contentLength = upstream.open(dataSpec)
        // C.LENGTH_UNSET (-1), reported for an unknown size, is never above maxSize, so such
        // content opens. With maxSize 1000, a reported 1500 throws.
        if (contentLength > maxSize) {
            val event = AppDebugEvents.Companion.Builder()
            event.eventName = "video_downloading_canceled_for_breaching_size_limit"
            event.putMetadata("max_limit", maxSize.toString())
            event.putMetadata("content_length", contentLength.toString())

            // Throwing fails the open call itself, before any read, so the caller sees an error
            // rather than partial data.
            throw IllegalArgumentException(
                "Content size " + contentLength + " exceeds maximum size " +
                    maxSize + " bytes."
            )
        }
        return contentLength
    }

    override fun getUri(): Uri? = upstream.uri

    override fun getResponseHeaders(): Map<String, List<String>> = Collections.emptyMap()

    override fun addTransferListener(transferListener: TransferListener) {
        upstream.addTransferListener(transferListener)
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int = upstream.read(buffer, offset, length)

    override fun close() = upstream.close()
}

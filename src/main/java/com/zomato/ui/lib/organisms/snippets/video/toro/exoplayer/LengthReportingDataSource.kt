/*
 * Wraps another DataSource so that a SpecResolver can redirect requests, and reports the full
 * content length when the source closes. open substitutes the resolved DataSpec and marks the
 * source opened. close reads the upstream headers, notifies the LengthListener and then closes
 * upstream. Reads and headers pass straight through. ResolvingFactory wraps each new upstream
 * source, and all its wrappers share one resolver and one listener.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

import android.net.Uri
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import androidx.media3.datasource.DataSource
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.ui.atomiclib.init.atomicProvider
import java.io.IOException

class LengthReportingDataSource(
    // The wrapped source whose length is reported
    val upstream: androidx.media3.datasource.DataSource,
    // For discovering the upstream's resolved DataSpec and Uri
    val resolver: SpecResolver,
    // Notified of the content length when the source is closed
    val lengthListener: LengthListener
) : androidx.media3.datasource.DataSource {
    var opened = false

    override fun addTransferListener(transferListener: TransferListener) {
        upstream.addTransferListener(transferListener)
    }

    @Throws(IOException::class)
    override fun open(dataSpec: DataSpec): Long {
        val networkDataSpec: DataSpec? = resolver.resolveSpec(dataSpec)
        // opened is set before upstream.open, so close still runs even if open threw.
        opened = true
        return upstream.open(networkDataSpec ?: dataSpec)
    }

    @Throws(IOException::class)
    override fun close() {
        if (opened) {
            try {
                val headers = upstream.responseHeaders
                if (headers["Content-Length"] != null && headers["Content-Range"] == null) {
                    // Only a response without "Content-Range" carries the full length.
                    val length = headers["Content-Length"]!![0].toLong()
                    // The reported URL is the upstream one, not the resolved URI that getUri
                    // returns.
                    lengthListener.onContentLength(length, upstream.uri.toString())
                }
            } catch (t: Throwable) {
                if (atomicProvider != null) CrashLogger.logException(t)
            }
            // Upstream is closed even when reporting fails, and any later close call does nothing.
            opened = false
            upstream.close()
        }
    }

    override fun getUri(): Uri? {
        val networkUri = upstream.uri
        return if (networkUri == null) null else resolver.resolveUri(networkUri)
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        return upstream.responseHeaders
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        return upstream.read(buffer, offset, length)
    }

    interface SpecResolver {
        @Throws(IOException::class)
        fun resolveSpec(requestedSpec: DataSpec?): DataSpec?

        fun resolveUri(requestedUri: Uri): Uri
    }

    class ResolvingFactory(
        val upstreamFactory: DataSource.Factory,
        val lengthListener: LengthListener,
        val resolver: SpecResolver
    ) : DataSource.Factory {
        override fun createDataSource(): DataSource {
            return LengthReportingDataSource(
                upstreamFactory.createDataSource(),
                resolver,
                lengthListener
            )
        }
    }

    interface LengthListener {
        fun onContentLength(length: Long, url: String)
    }
}

package com.zomato.commons.network.utils

import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/** Passes on at most [limit] bytes to [delegate] and drops the rest, so a logged body stays bounded. */
class LengthLimitingSink(delegate: Sink, private val limit: Long) : ForwardingSink(delegate) {

    private var written = 0L

    override fun write(source: Buffer, byteCount: Long) {
        val toWrite = minOf(byteCount, (limit - written).coerceAtLeast(0))
        if (toWrite > 0) {
            super.write(source, toWrite)
            written += toWrite
        }
        // The caller hands over byteCount bytes; what is not passed on is consumed here.
        if (byteCount > toWrite) source.skip(byteCount - toWrite)
    }
}

/*
 * Holds shared helpers for the crop code: a stream close that swallows IOException, a 256-entry
 * table built once when the object initialises, and a check of whether the build type is eng or
 * userdebug.
 */
package com.zomato.library.mediakit.photos.crop

import android.os.Build
import java.io.IOException
import java.io.InputStream

object Utils {
    // CRC-64 lookup table
    @JvmField
    val CRC_TABLE: LongArray
    private val isDebug: Boolean
        get() = "eng" == Build.TYPE || "userdebug" == Build.TYPE

    @JvmStatic
    fun closeQuietly(stream: InputStream?) {
        if (stream == null) {
            return
        }
        try {
            stream.close()
        } catch (e: IOException) {
            e.toString()
        }
    }

    init {
        val debug = isDebug
        CRC_TABLE = LongArray(256)
        for (i in 0..255) {
            var x = i.toLong()
            for (j in 0..7) {
                // Each byte value is shifted right eight times, XORing in the constant whenever
                // the low bit before the shift is 1, which builds the table for the bit-reflected
                // CRC form.
                x = x shr 1 xor if (x and 1L != 0L) -7661587058870466123L else 0L
            }
            CRC_TABLE[i] = x
        }
    }
}

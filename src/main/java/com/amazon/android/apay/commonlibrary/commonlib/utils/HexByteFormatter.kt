/*
 * Formats a number's low byte as two uppercase hex digits; for example, 10 gives "0A" and 255
 * gives "FF".
 */
package com.amazon.android.apay.commonlibrary.commonlib.utils

object HexByteFormatter : (Number) -> String {
    override fun invoke(b: Number): String {
        return "%02X".format(b.toByte())
    }
}

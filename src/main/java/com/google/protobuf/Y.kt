@file:JvmName("Y")

package com.google.protobuf

import android.text.SpannableStringBuilder
import org.bouncycastle.crypto.digests.NullDigest

@JvmField
var a: Int = 0

/**
 * Renders bytes as C-style escapes; bytes outside 32..126 without a short escape become three
 * octal digits, e.g. 0 gives "\000".
 */
fun ByteString.a(): String {
    // The byte count is only a lower bound, because escapes take two or four characters.
    val builder = StringBuilder(size())
    for (i in 0 until size()) {
        val b = byteAt(i)
        when (b) {
            7.toByte() -> builder.append("\\a")
            8.toByte() -> builder.append("\\b")
            12.toByte() -> // form feed
                builder.append("\\f")
            10.toByte() -> // newline
                builder.append("\\n")
            13.toByte() -> // carriage return
                builder.append("\\r")
            9.toByte() -> // tab
                builder.append("\\t")
            11.toByte() -> // vertical tab
                builder.append("\\v")
            92.toByte() -> // backslash
                builder.append("\\\\")
            39.toByte() -> // single quote
                builder.append("\\\'")
            34.toByte() -> // double quote
                builder.append("\\\"")
            else -> if (b.toInt() in 32..126) {
                // Printable ASCII.
                builder.append(b.toInt().toChar())
            } else {
                // Three-digit octal escape
                builder.append('\\')
                // Masking keeps only the low eight bits of the sign-extended byte, so -1 gives
                // "\377" and -128 gives "\200".
                builder.append('0' + ((b.toInt() ushr 6) and 3))
                builder.append('0' + ((b.toInt() ushr 3) and 7))
                builder.append('0' + (b.toInt() and 7))
            }
        }
    }
    return builder.toString()
}

fun b(digest: NullDigest): ByteArray {
    // Extendable-output digests (Xof) produce twice the buffered length
    val doubled = digest is org.bouncycastle.crypto.Xof
    // A buffer of 16 gives 32 output bytes for an Xof, 16 otherwise.
    val length = if (doubled) digest.digestSize * 2 else digest.digestSize
    val output = ByteArray(length)
    if (doubled) {
        (digest as org.bouncycastle.crypto.Xof).doFinal(output, 0, length)
    } else {
        digest.doFinal(output, 0)
    }
    return output
}

// True when the builder is empty and the range is collapsed
fun c(builder: SpannableStringBuilder, start: Int, end: Int): Boolean {
    val text = builder.toString()
    return text.length == 0 && start == end
}

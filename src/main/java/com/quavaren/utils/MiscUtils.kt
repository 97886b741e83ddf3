/*
 * Groups unrelated helpers: an LM-OTS style checksum built on a w-bit coefficient reader, a
 * finiteness test for doubles, and a lenient formatter that fills %s placeholders with argument
 * strings. The checksum calls readBits once for each coefficient of the digest, and the other two
 * helpers stand alone.
 */
package com.quavaren.utils


import com.application.zomato.gooutandroid.DistrictApp

import java.util.logging.Level
import java.util.logging.Logger

import org.bouncycastle.pqc.crypto.lms.LMOtsParameters

object MiscUtils {
    var app: DistrictApp? = null

    // LM-OTS checksum over the coefficients of a 256-bit digest
    fun checksum(bs: ByteArray, parameters: LMOtsParameters): Int {
        // With w = 8, maxWeight is 255 and size is 32, so a digest of all-zero bytes sums to 32 *
        // 255 = 8160 before the shift by ls.
        val maxWeight: Int = (1 shl parameters.w) - 1
        val size: Int = 256 / parameters.w
        var checksum: Int = 0
        for (i in 0 until size) {
            checksum += maxWeight - readBits(i, parameters.w, bs)
        }
        return checksum shl parameters.ls
    }

    // reads the i-th w-bit coefficient from bs
    fun readBits(i: Int, w: Int, bs: ByteArray): Int {
        val k = i * w / 8
        // Coefficients are read from the high bits of each byte first. With w = 4, i = 0 shifts by
        // 4 to give the high nibble and i = 1 shifts by 0 to give the low nibble. The final mask
        // drops any sign-extension bits from toInt.
        return (bs.get(k).toInt() ushr ((i.inv() and (8 / w - 1)) * w)) and ((1 shl w) - 1)
    }

    fun isFiniteDouble(fp: Double): Boolean {
        // NaN and both infinities report exponent 1024, one above the largest finite exponent, so
        // they fail this test.
        return Math.getExponent(fp) <= 1023
    }

    fun formatTemplate(
        template: String?,
        vararg args: Any?
    ):  String {
        // A null template becomes the text "null".
        val templateText = template.toString()

        // the arguments are replaced in place by their string forms
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        for (index in values.indices) {
            val arg = values[index]
            // A failing toString does not abort formatting; the argument is replaced by a marker
            // naming its class, identity hash and exception.
            values[index] = if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    val objectToString =
                        arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                    StringBuilder("<").append(objectToString).append(" threw ").append(e.javaClass.name).append(">").toString()
                }
            }
        }

        // start substituting the arguments into the '%s' placeholders
        val builder = StringBuilder(values.size * 16 + templateText.length)
        var templateStart = 0
        var i = 0
        // Substitution stops at whichever runs out first, placeholders or arguments. For example,
        // ("a%sb%s", 1) gives "a1b%s", so unused placeholders stay literal.
        while (i < values.size) {
            var objectEnd = templateText.indexOf("%s", templateStart)
            if (objectEnd == -1) {
                break
            }
            builder.append(templateText, templateStart, objectEnd)
            builder.append(values[i++])
            templateStart = objectEnd + 2
        }
        builder.append(templateText, templateStart, templateText.length)

        // if we run out of placeholders, append the extra args in square braces
        if (i < values.size) {
            builder.append(" [")
            builder.append(values[i++])
            while (i < values.size) {
                builder.append(", ")
                builder.append(values[i++])
            }
            builder.append(']')
        }

        return builder.toString()
    }
}

/*
 * Holds minimum line counts for a title, a subtitle and a second subtitle, and compares payloads
 * by value.
 */
package com.zomato.ui.lib.data

import com.zomato.ui.atomiclib.data.interfaces.MinLinesData

class LineCountChangePayload(
    override var titleMinLines: Int = Int.MIN_VALUE,
    override var subtitleMinLines: Int = Int.MIN_VALUE,
    override var subtitle2MinLines: Int = Int.MIN_VALUE
) : MinLinesData {

    /**
     * Two payloads are equal only when all three counts match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LineCountChangePayload) return false

        if (titleMinLines != other.titleMinLines) return false
        if (subtitleMinLines != other.subtitleMinLines) return false
        if (subtitle2MinLines != other.subtitle2MinLines) return false

        return true
    }

    /**
     * Folds the counts in order with factor 31: counts 1, 2, 3 give (1*31+2)*31+3 = 1026. The
     * counts are vars, so changing one alters the hash while the object sits in a hashed
     * collection.
     */
    override fun hashCode(): Int {
        var result = titleMinLines
        result = 31 * result + subtitleMinLines
        result = 31 * result + subtitle2MinLines
        return result
    }

    override fun toString(): String {
        return "LineCountChangePayload(titleMinLines=$titleMinLines, subtitleMinLines=$subtitleMinLines, subtitle2MinLines=$subtitle2MinLines)"
    }
}

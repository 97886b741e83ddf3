package com.zomato.ui.atomiclib.atom.squircle

import java.io.Serializable

/**
 * Squircle Data object that will contain all details related to squircle
 * @param cornerData: Corner related details
 * @param bgColor: background color
 * @param gradientColors: colors of gradient
 * @param gradientType: type of gradient
 * @param borderWidth: width of border
 * @param borderColor: color of border
 * @param shadowData: shadow related details
 */

data class SquircleData(
    val cornerData: SquircleCornerData,
    val bgColor: Int,
    val gradientColors: IntArray? = null,
    val gradientType: Int? = null,
    val borderWidth: Int?,
    val borderColor: Int?,
    val shadowData: SquircleShadowData? = null
): Serializable {

    /**
     * IntArray uses reference equality, so the generated equals would treat equal gradient arrays
     * as different; contentEquals compares elements.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SquircleData

        if (cornerData != other.cornerData) return false
        if (bgColor != other.bgColor) return false
        if (gradientColors != null) {
            if (other.gradientColors == null) return false
            if (!gradientColors.contentEquals(other.gradientColors)) return false
        } else if (other.gradientColors != null) return false
        if (gradientType != other.gradientType) return false
        if (borderWidth != other.borderWidth) return false
        if (borderColor != other.borderColor) return false
        if (shadowData != other.shadowData) return false

        return true
    }

    /**
     * Must stay consistent with equals: contentHashCode gives equal arrays the same hash, and a
     * null field adds 0.
     */
    override fun hashCode(): Int {
        var result = cornerData.hashCode()
        result = 31 * result + bgColor
        result = 31 * result + (gradientColors?.contentHashCode() ?: 0)
        result = 31 * result + (gradientType ?: 0)
        result = 31 * result + (borderWidth ?: 0)
        result = 31 * result + (borderColor ?: 0)
        result = 31 * result + (shadowData?.hashCode() ?: 0)
        return result
    }
}

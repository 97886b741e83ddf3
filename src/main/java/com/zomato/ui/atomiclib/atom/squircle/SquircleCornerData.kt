package com.zomato.ui.atomiclib.atom.squircle

import java.io.Serializable

/**
 * Data to be passed for creation of squircle corners
 * @param cornerRadius: Radius for the corners
 * @param cornerSmootheningPercentage: Percentage of smoothening for the corner
 * @param shouldRoundTopLeft: To round the top left corner or not
 * @param shouldRoundTopRight: To round the top Right corner or not
 * @param shouldRoundBottomLeft: To round the Bottom Left corner or not
 * @param shouldRoundBottomRight: To round the Bottom Right corner or not
 * @param forceCornerRadius: Whether the corner radius is forced
 */
data class SquircleCornerData(
    val cornerRadius: Float,
    val cornerSmootheningPercentage: Int = 100,
    val shouldRoundTopLeft: Boolean,
    val shouldRoundTopRight: Boolean,
    val shouldRoundBottomLeft: Boolean,
    val shouldRoundBottomRight: Boolean,
    val forceCornerRadius: Boolean = false
): Serializable {

}

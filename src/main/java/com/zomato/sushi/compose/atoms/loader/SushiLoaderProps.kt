package com.zomato.sushi.compose.atoms.loader

import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.foundation.SushiDefaults

/**
 * Null offset means no shift and null multiplier means the default speed. Angles are in degrees.
 */
data class SushiLoaderProps(
  val innerAngleOffset: Float? = null,
  val outerColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
  val innerColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
  val animationSpeedMultiplier: Float? = null,
) {
    /** Props as the Zomato loader passes them: [color] for the spinning arc, [trackColor] for the inner one. */
    constructor(color: SushiColor, trackColor: SushiColor) : this(outerColor = color, innerColor = trackColor)
}

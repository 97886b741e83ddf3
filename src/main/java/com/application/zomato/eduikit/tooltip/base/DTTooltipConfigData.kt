/*
 * Optional tooltip width factor and rotation angle for the popup.
 */
package com.application.zomato.eduikit.tooltip.base

data class DTTooltipConfigData(
  val widthFactor: Float? = null,
  val rotationDegrees: Int? = null,
)

/*
 * Supplies one spacing value, fixed at construction, for all four sides of a SpacingConfiguration.
 */
package com.zomato.library.locations.fragment

import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

class ConstantSpacingConfiguration(
    private val spacing: Int,
) : SpacingConfiguration {
  override fun getBottomSpacing(): Int =
    spacing

  override fun getLeftSpacing(): Int =
    spacing

  override fun getRightSpacing(): Int =
    spacing

  override fun getTopSpacing(): Int =
    spacing
}

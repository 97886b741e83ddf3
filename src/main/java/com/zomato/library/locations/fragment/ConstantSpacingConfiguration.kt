package com.zomato.library.locations.fragment

import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

class ConstantSpacingConfiguration(
    private val spacing: Int,
) : SpacingConfiguration {
  override val bottomSpacing: Int
    get() = spacing

  override val leftSpacing: Int
    get() = spacing

  override val rightSpacing: Int
    get() = spacing

  override val topSpacing: Int
    get() = spacing
}

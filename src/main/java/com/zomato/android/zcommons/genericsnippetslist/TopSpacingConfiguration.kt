package com.zomato.android.zcommons.genericsnippetslist

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/**
 * Only a top spacing, given as a dimension resource; the other sides are left to the decoration
 * (Int.MIN_VALUE).
 */
class TopSpacingConfiguration(private val spacingTopRes: Int) : SpacingConfiguration {
    override fun getTopSpacing(): Int = ResourceUtils.getDimensionPixelSize(spacingTopRes)
    override fun getLeftSpacing(): Int = Int.MIN_VALUE
    override fun getRightSpacing(): Int = Int.MIN_VALUE
    override fun getBottomSpacing(): Int = Int.MIN_VALUE
}

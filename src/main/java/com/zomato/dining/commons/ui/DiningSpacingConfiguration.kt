/*
 * Holds four dimension resource ids and resolves each to pixels through ResourceUtils on every
 * getter call. Nothing is cached, so each value follows the resources at the time of the call.
 */
package com.zomato.dining.commons.ui

import androidx.annotation.DimenRes
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

class DiningSpacingConfiguration(
    @DimenRes private val spacingLeft: Int,
    @DimenRes private val spacingRight: Int,
    @DimenRes private val spacingTop: Int,
    @DimenRes private val spacingBottom: Int,
) : SpacingConfiguration {
    override fun getLeftSpacing(): Int = ResourceUtils.getDimensionPixelSize(spacingLeft)

    override fun getRightSpacing(): Int = ResourceUtils.getDimensionPixelSize(spacingRight)

    override fun getTopSpacing(): Int = ResourceUtils.getDimensionPixelSize(spacingTop)

    override fun getBottomSpacing(): Int = ResourceUtils.getDimensionPixelSize(spacingBottom)
}

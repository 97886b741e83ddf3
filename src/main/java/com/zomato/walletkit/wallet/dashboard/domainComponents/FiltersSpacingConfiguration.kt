/*
 * Spacing for the filter pill row: only the top side returns a real dimension, the base sushi
 * spacing in pixels, while left, right and bottom return Int.MIN_VALUE.
 */
package com.zomato.walletkit.wallet.dashboard.domainComponents

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

class FiltersSpacingConfiguration : SpacingConfiguration {
    override fun getLeftSpacing(): Int =
        Int.MIN_VALUE
    override fun getRightSpacing(): Int =
        Int.MIN_VALUE
    override fun getBottomSpacing(): Int =
        Int.MIN_VALUE
    override fun getTopSpacing(): Int =
        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
}

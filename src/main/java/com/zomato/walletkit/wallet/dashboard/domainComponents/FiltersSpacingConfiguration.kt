package com.zomato.walletkit.wallet.dashboard.domainComponents

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/**
 * Pill row spacing: Int.MIN_VALUE on three sides presumably leaves those sides to the default, and
 * only the top gets base spacing.
 */
class FiltersSpacingConfiguration : SpacingConfiguration {
    override val leftSpacing: Int
        get() = Int.MIN_VALUE
    override val rightSpacing: Int
        get() = Int.MIN_VALUE
    override val bottomSpacing: Int
        get() = Int.MIN_VALUE
    override val topSpacing: Int
        get() = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
}

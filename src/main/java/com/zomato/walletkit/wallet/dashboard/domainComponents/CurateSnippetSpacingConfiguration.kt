package com.zomato.walletkit.wallet.dashboard.domainComponents

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/**
 * The dashboard's separators: base spacing above and below; Int.MIN_VALUE leaves the sides to the
 * list's default, as in [FiltersSpacingConfiguration].
 */
class CurateSnippetSpacingConfiguration : SpacingConfiguration {
    override fun getLeftSpacing(): Int = Int.MIN_VALUE

    override fun getRightSpacing(): Int = Int.MIN_VALUE

    override fun getBottomSpacing(): Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    override fun getTopSpacing(): Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
}

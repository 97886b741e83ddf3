/*
 * Supplies the same femto spacing dimension, converted to pixels, for all four sides; each getter
 * looks the resource up again on every call instead of caching it.
 */
package com.zomato.reviewsFeed.feed.data.curator

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

class SeparatorSpacingConfiguration : SpacingConfiguration {
    override fun getBottomSpacing(): Int =
        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    override fun getLeftSpacing(): Int =
        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    override fun getRightSpacing(): Int =
        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    override fun getTopSpacing(): Int =
        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
}

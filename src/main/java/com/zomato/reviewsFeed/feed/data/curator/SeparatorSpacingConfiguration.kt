package com.zomato.reviewsFeed.feed.data.curator

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/**
 * All four sides use the same femto spacing. It is read from resources on every access.
 */
class SeparatorSpacingConfiguration : SpacingConfiguration {
    override val bottomSpacing: Int
        get() = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    override val leftSpacing: Int
        get() = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    override val rightSpacing: Int
        get() = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    override val topSpacing: Int
        get() = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
}

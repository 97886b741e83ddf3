/*
 * Spacing configuration that pads a snippet's top, left and right by the base spacing dimension,
 * read through ResourceUtils on every call; the bottom is the only side not taken from resources.
 */
package com.zomato.android.zcommons.faq.views

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

class GenericFaqSnippetSpacing : SpacingConfiguration {
    override fun getTopSpacing(): Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    override fun getBottomSpacing(): Int = Int.MIN_VALUE

    override fun getLeftSpacing(): Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    override fun getRightSpacing(): Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
}

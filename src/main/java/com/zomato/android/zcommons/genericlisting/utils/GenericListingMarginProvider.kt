/*
 * Gives each listed snippet a horizontal inset: left and right margins equal the
 * sushi_spacing_base dimension in pixels for every position, while top and bottom margins are
 * always zero.
 */
package com.zomato.android.zcommons.genericlisting.utils

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class GenericListingMarginProvider : SnippetHelper.MarginProvider {
    override fun getTopMargin(position: Int) = 0

    override fun getRightMargin(position: Int) = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    override fun getBottomMargin(position: Int) = 0

    override fun getLeftMargin(position: Int) = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
}

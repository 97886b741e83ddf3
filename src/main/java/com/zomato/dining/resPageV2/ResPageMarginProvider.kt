/*
 * Gives list items a horizontal inset only when they carry a background color, so colored items
 * sit inside the list edges while others stay flush; top and bottom margins always return null.
 */
package com.zomato.dining.resPageV2

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class ResPageMarginProvider(
    private val fragment: ResPageV2Fragment,
) : SnippetHelper.MarginProvider {

    override fun getTopMargin(position: Int): Int? {
        return null
    }

    override fun getBottomMargin(position: Int): Int? {
        return null
    }

    override fun getLeftMargin(position: Int): Int {
        val itemData = fragment.getAdapter().getItem(position)
        // Both sides use the same sushi_spacing_base offset and the same test, so colored items
        // get equal insets and items without a bgColor get 0.
        return if ((itemData as? BackgroundColorHolder)?.bgColor != null) {
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        } else 0
    }

    override fun getRightMargin(position: Int): Int {
        val itemData = fragment.getAdapter().getItem(position)
        return if ((itemData as? BackgroundColorHolder)?.bgColor != null) {
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        } else 0
    }

}

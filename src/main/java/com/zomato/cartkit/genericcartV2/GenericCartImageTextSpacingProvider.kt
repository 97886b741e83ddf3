/*
 * Gives margins to the border helper for each position in the cart list. Image-text type 63 items
 * get the base spacing on the left, right and top. Other items use the fragment's
 * extraBottomPadding on the sides and 0 on top. The bottom is always 0.
 */
package com.zomato.cartkit.genericcartV2

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.helper.BorderHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.V3ImageTextSnippetDataType63

class GenericCartImageTextSpacingProvider(private val fragment: GenericCartFragment) :
    BorderHelper.SpacingProvider {
    override fun getBottomMargin(position: Int): Int {
        return 0
    }

    override fun getLeftMargin(position: Int): Int {
        // If the adapter is null, data is null, so the else branch applies and the fragment's
        // extraBottomPadding is returned.
        val data = fragment.adapter?.getItemOrNull(position)
        return when (data) {
            is V3ImageTextSnippetDataType63 -> { ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) }
            else -> fragment.extraBottomPadding
        }
    }

    override fun getRightMargin(position: Int): Int {
        val data = fragment.adapter?.getItemOrNull(position)
        return when (data) {
            is V3ImageTextSnippetDataType63 -> {  ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) }
            else -> fragment.extraBottomPadding
        }
    }

    /**
     * Only type 63 items get a top gap, so other items sit flush against the item above them.
     */
    override fun getTopMargin(position: Int): Int {
        return when (fragment.adapter?.getItemOrNull(position)) {
            is V3ImageTextSnippetDataType63 -> {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            }
            else -> 0
        }
    }
}

/*
 * Gives horizontal margins for gradient-backed adapter items so that flagged items get a negative
 * base spacing on both sides; top and bottom margins return null for every position.
 */
package com.zomato.cartkit.basecart

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class GradientMarginProvider(private val adapter: UniversalAdapter) : SnippetHelper.MarginProvider {
    /**
     * The margin is non-zero only when the item at this position is a GradientDataItem with
     * gradient color data and is also a BaseSnippetData with shouldRemoveOffset set. A position
     * out of range, or any other item, gives 0.
     */
    override fun getLeftMargin(position: Int): Int =
        ((adapter.items.getOrNull(position) as? GradientDataItem)?.gradientColorData)?.let {
            val data = (adapter.getItemOrNull(position) as? BaseSnippetData)
            if (data?.shouldRemoveOffset == true) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base_negative) else 0
        } ?: 0

    override fun getRightMargin(position: Int): Int =
        ((adapter.items.getOrNull(position) as? GradientDataItem)?.gradientColorData)?.let {
            val data = (adapter.getItemOrNull(position) as? BaseSnippetData)
            if (data?.shouldRemoveOffset == true) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base_negative) else 0
        } ?: 0

    override fun getTopMargin(position: Int): Int? = null

    override fun getBottomMargin(position: Int): Int? = null
}

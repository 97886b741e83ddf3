/*
 * Decides the per-position background color, corner radii, gradient and top margin for the status
 * page list by checking the type of the adapter item at each position. SnippetHelper asks for each
 * row separately; every answer depends only on the item at that position, except the top margin,
 * which also looks at the previous item. Members that return null leave that decoration unset.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5Data

class SnippetConfigProvider(
    val fragment: ZPayDiningStatusFragment,
    val recyclerView: ZTouchInterceptRecyclerView,
) : SnippetHelper.DecorationProvider {

    /**
     * An item that itself implements GradientDataItem is returned as its own gradient; any other
     * item gives null.
     */
    override fun getGradientData(position: Int): GradientDataItem? =
        fragment.adapter.getItemOrNull(position) as? GradientDataItem

    override fun getCornerRadiusData(position: Int): CornerRadiusData? = null

    override fun getBackgroundColor(position: Int): Int? {
        val item: UniversalRvData? = fragment.adapter.getItemOrNull(position)
        // Branch order matters: these two types are matched before the BackgroundColorHolder
        // branch, so any bgColor they carry is ignored, Crystal rows are forced transparent and
        // type-60 rows get no color.
        return when (item) {
            is CrystalSnippetDataType1 -> ResourceUtils.getColor(recyclerView.context, R.color.color_transparent)
            is V2ImageTextSnippetType60Data -> null
            is BackgroundColorHolder -> item.bgColor?.let { bgColor ->
                recyclerView.context?.let { context -> ViewUtils.getColor(context, bgColor) }
            }
            else -> null
        }
    }

    override fun getMarginProvider(): SnippetHelper.MarginProvider = object : SnippetHelper.MarginProvider {
        override fun getTopMargin(position: Int): Int? {
            // A type-79 snippet placed right after a text or accordion snippet gets extra top spacing.
            val item: UniversalRvData? = fragment.adapter.getItemOrNull(position)
            val prevItem: UniversalRvData? = fragment.adapter.getItemOrNull(position - 1)

            when {
                // Example: a type-79 item at position 4 with a ZTextSnippetType5Data at position 3
                // gets the dimen_12 size in pixels, while the same item after any other type gets
                // null.
                item is V2ImageTextSnippetType79Data &&
                        (prevItem is ZTextSnippetType5Data || prevItem is AccordionSnippetDataType10) ->
                    return ResourceUtils.getDimensionPixelSize(R.dimen.dimen_12)
                else ->
                    return null
            }
        }

        override fun getBottomMargin(position: Int): Int? = null

        override fun getLeftMargin(position: Int): Int? = null

        override fun getRightMargin(position: Int): Int? = null
    }

    override fun getBottomRadius(position: Int): Float? {
        // Radii are returned as stored on the CornerRadiusHolder, with no dp conversion; a missing
        // item or any other type gives null.
        val item = fragment.adapter.getItemOrNull(position) ?: return null
        return (item as? CornerRadiusHolder)?.bottomRadius
    }

    override fun getDecorationConfig(position: Int): DividerData? = null

    override fun getTopRadius(position: Int): Float? {
        val item = fragment.adapter.getItemOrNull(position) ?: return null
        return (item as? CornerRadiusHolder)?.topRadius
    }

    override fun getDividerColor(position: Int): Int? = null

    override fun getDividerPosition(position: Int): String? = null

    override fun shouldShowShadow(position: Int): Boolean? = null

    override fun getItemData(position: Int): SnippetFooterData? = null
}

/*
 * Supplies the corner radius and background color for each cart list position to SnippetHelper's
 * decoration, reading the adapter item as a CornerRadiusHolder or a BackgroundColorHolder. Every
 * other decoration hook returns null, so this provider supplies no margins, shadows, dividers,
 * gradients or footer data.
 */
package com.zomato.dining.zomatoPayV3.view

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class CartItemStyleProvider(
    private val recyclerView: RecyclerView,
    private val fragment: ZomatoPayV3CartFragment
) : SnippetHelper.DecorationProvider {

    /**
     * Radii are returned as stored on the item, with no dp-to-pixel conversion, unlike the border
     * radius in CartBorderStyleProvider. An item that is not a holder gives null.
     */
    override fun getTopRadius(position: Int): Float? {
        val holder = fragment.universalAdapter.getItem(position) as? CornerRadiusHolder
        return holder?.topRadius
    }

    override fun getBottomRadius(position: Int): Float? {
        val holder = fragment.universalAdapter.getItem(position) as? CornerRadiusHolder
        return holder?.bottomRadius
    }

    /**
     * Yields null when the item is not a BackgroundColorHolder, has no bgColor, or the
     * RecyclerView has no context.
     */
    override fun getBackgroundColor(position: Int): Int? {
        val holder = fragment.universalAdapter.getItem(position) as? BackgroundColorHolder
        // Resolves the item's background color against the list's context
        return holder?.bgColor?.let { bgColor ->
            recyclerView.context?.let { context ->
                androidx.compose.runtime.k_2.a(context, context, "<this>", context, bgColor)
            }
        }
    }

    override fun getMarginProvider(): SnippetHelper.MarginProvider? = null

    override fun shouldShowShadow(position: Int): Boolean? = null

    override fun getDividerPosition(position: Int): String? = null

    override fun getItemData(position: Int): SnippetFooterData? = null

    override fun getDecorationConfig(position: Int): DividerData? = null

    override fun getGradientData(position: Int): GradientDataItem? = null

    override fun getDividerColor(position: Int): Int? = null

    override fun getCornerRadiusData(position: Int): CornerRadiusData? = null
}

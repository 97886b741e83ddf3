/*
 * Supplies per-row decoration to SnippetHelper for the customisation list. Corner radii and
 * background colour come from the adapter item at that position, and are read only when the item
 * implements the matching holder interface. Every other decoration is null.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class GiftCardSnippetDataProvider(val fragment: GiftCardCustomisationFragment) : SnippetHelper.DecorationProvider {
    override fun getGradientData(position: Int): GradientDataItem? = null
    override fun getMarginProvider(): SnippetHelper.MarginProvider? = null
    /**
     * The result is null for a null adapter, for a position where getOrNull finds nothing, or for
     * an item without CornerRadiusHolder.
     */
    override fun getTopRadius(position: Int): Float? =
        (AndroidUtils.getOrNull(position, fragment.adapter?.items) as? CornerRadiusHolder)?.topRadius

    fun isDecorationVisible(position: Int): Boolean? = null

    fun getIdentifier(position: Int): String? = null

    override fun getBottomRadius(position: Int): Float? =
        (AndroidUtils.getOrNull(position, fragment.adapter?.items) as? CornerRadiusHolder)?.bottomRadius

    override fun getFooterData(position: Int): SnippetFooterData? = null

    override fun getBorderColor(position: Int): Int? = null

    override fun getDividerData(position: Int): DividerData? = null

    /**
     * The item's bgColor is resolved against the fragment's context into a colour int. Without a
     * context, as when the fragment is not attached, the result is null.
     */
    override fun getBackgroundColor(position: Int): Int? =
        (AndroidUtils.getOrNull(position, fragment.adapter?.items) as? BackgroundColorHolder)?.bgColor?.let { bgColor ->
            fragment.context?.let { context ->
                androidx.compose.runtime.k_2.a(context, context, "<this>", context, bgColor)
            }
        }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? = null
}

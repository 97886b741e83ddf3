/*
 * Decoration provider for the order summary list. Radii come from CornerRadiusHolder items, and
 * background colors come from BackgroundColorHolder items, resolved with the fragment's context.
 * Every other getter returns null. Here the fragment's adapter is nullable, so every item lookup
 * chains safe calls: a missing adapter, missing items or an out-of-range position all yield null.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class OrderSummarySnippetInteraction(
    private val fragment: GiftCardOrderSummaryFragment
) : SnippetHelper.DecorationProvider {
    override fun getGradientData(position: Int): GradientDataItem? = null
    override fun getMarginProvider(): SnippetHelper.MarginProvider? = null
    override fun getTopRadius(position: Int): Float? {
        // A null adapter and a non-holder item both end as null here.
        val item = fragment.adapter?.items?.getOrNull(position) as? CornerRadiusHolder
        return item?.topRadius
    }

    fun getDecorationFlag(position: Int): Boolean? = null
    fun getDecorationText(position: Int): String? = null
    override fun getBottomRadius(position: Int): Float? {
        val item = fragment.adapter?.items?.getOrNull(position) as? CornerRadiusHolder
        return item?.bottomRadius
    }

    override fun getFooterData(position: Int): SnippetFooterData? = null
    fun getDecorationValue(position: Int): Int? = null
    override fun getDividerData(position: Int): DividerData? = null
    override fun getBackgroundColor(position: Int): Int? {
        val item = fragment.adapter?.items?.getOrNull(position)
        val transformedData = item as? BackgroundColorHolder
        val bgColor = transformedData?.bgColor?.let {
            // CrystalSnippetDataType1 items get no background: their bgColor is mapped to null and
            // the method returns early.
            if (item is CrystalSnippetDataType1) {
                // No background color for this snippet type
                null
            } else {
                it
            }
        } ?: return null
        // Returns null when the fragment has no context, for example once it is detached.
        return fragment.context?.let { ViewUtils2.getColorFromData(it, bgColor) }
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? = null
}

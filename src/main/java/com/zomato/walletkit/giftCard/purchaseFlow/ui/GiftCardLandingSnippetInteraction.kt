/*
 * Supplies per-position decoration values for the landing page list by reading the adapter's item
 * at that position. Corner radii come from items that implement CornerRadiusHolder, and the
 * background color comes from BackgroundColorHolder items. Gradient, margin provider, footer,
 * divider, corner-radius data and the extra decoration getters all return null. Each lookup goes
 * through getOrNull, so a position past the end of the list gives null instead of throwing.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6Data

class GiftCardLandingSnippetInteraction(
    private val adapter: UniversalAdapter,
    private val fragment: GiftCardLandingPageFragment
) : SnippetHelper.DecorationProvider {
    override fun getGradientData(position: Int): GradientDataItem? {
        return null
    }

    override fun getMarginProvider(): SnippetHelper.MarginProvider? {
        return null
    }

    override fun getTopRadius(position: Int): Float? {
        val data = adapter.items.getOrNull(position)
        // An item that is not a CornerRadiusHolder gets no top radius; the bottom radius follows
        // the same rule.
        val item = data as? CornerRadiusHolder ?: return null
        return item.topRadius
    }

    fun getDecorationFlag(position: Int): Boolean? {
        return null
    }

    fun getDecorationText(position: Int): String? {
        return null
    }

    override fun getBottomRadius(position: Int): Float? {
        val data = adapter.items.getOrNull(position)
        val item = data as? CornerRadiusHolder ?: return null
        return item.bottomRadius
    }

    override fun getFooterData(position: Int): SnippetFooterData? {
        return null
    }

    fun getDecorationValue(position: Int): Int? {
        return null
    }

    override fun getDividerData(position: Int): DividerData? {
        return null
    }

    override fun getBackgroundColor(position: Int): Int? {
        val item = adapter.items.getOrNull(position)
        val transformedData = item as? BackgroundColorHolder
        val bgColor = transformedData?.bgColor?.let {
            // A V3ImageTextSnippetType6Data item keeps no background even when it carries bgColor:
            // the let maps the color to null, so the elvis returns early.
            if (item is V3ImageTextSnippetType6Data) {
                // No background color for this snippet type
                null
            } else {
                it
            }
        } ?: return null
        // The color data needs a context to resolve, so nothing is returned while the fragment is
        // not attached.
        val context = fragment.context ?: return null
        // Converts the item's color data into a color int through ViewUtils2 with the fragment's
        // context.
        return ViewUtils2.getColorFromData(context, bgColor)
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        return null
    }
}

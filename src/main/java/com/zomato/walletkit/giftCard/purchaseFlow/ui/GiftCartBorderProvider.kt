/*
 * Supplies per-position border styling for the gift cart list by reading the border of the adapter
 * item at that position. Each lookup goes through the fragment's adapter. An out-of-range
 * position, an item that is not a BorderHolder, or a missing field gives null, or transparent in
 * the case of colour. No path effect, item decoration or divider is ever provided.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.graphics.PathEffect
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.organisms.snippets.helper.BorderDecorationHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6Data

class GiftCartBorderProvider(val fragment: GiftCartFragment) : BorderDecorationHelper.BorderDataProvider {
    override fun getBorderRadius(position: Int): Float? {
        val itemData: UniversalRvData? = AndroidUtils.getOrNull(position, fragment.getAdapter()?.items)

        // Radius and width are converted to pixels with ViewUtils2.toPx.
        return (itemData as? BorderHolder)?.border?.radius?.let { ViewUtils2.toPx(it).toFloat() }
    }

    override fun getBorderWidth(position: Int): Float? {
        val itemData: UniversalRvData? = AndroidUtils.getOrNull(position, fragment.getAdapter()?.items)
        // Rows of this snippet type get no border width, even when their data has one.
        if (itemData is V3ImageTextSnippetType6Data)
        {
            return null
        }
        return (itemData as? BorderHolder)?.border?.width?.let { ViewUtils2.toPx(it).toFloat() }
    }

    /**
     * With a context, the first border colour is resolved. When the fragment has no context, the
     * colour falls back to transparent.
     */
    override fun getBorderColor(position: Int): Int {
        return fragment.context?.let { context ->
            val borderHolder: BorderHolder? = AndroidUtils.getOrNull(position, fragment.getAdapter()?.items) as? BorderHolder
            ViewUtils2.resolveColor(context, borderHolder?.border?.colors?.let { AndroidUtils.getOrNull(0, it) })
        } ?: ResourceUtils.getColor(fragment.recyclerView?.context, R.color.color_transparent)
    }

    override fun getBorderConfig(position: Int): Border.Config? =
        (AndroidUtils.getOrNull(position, fragment.getAdapter()?.items) as? BorderHolder)?.border?.config

    /**
     * A list is returned only when the border has two or more colours, so a single colour yields
     * null. All entries are dropped when the fragment has no context.
     */
    override fun getBorderColors(position: Int): List<Int>? =
        (AndroidUtils.getOrNull(position, fragment.getAdapter()?.items) as? BorderHolder)?.border?.colors?.takeIf {
            it.size > 1
        }?.mapNotNull { colorData ->
            fragment.context?.let { context -> ViewUtils2.resolveColor(context, colorData) }
        }?.toList()

    override fun getPathEffect(position: Int): PathEffect? {
        return null
    }

    override fun getItemDecoration(): BorderDecorationHelper.ItemDecorationConfig? {
        return null
    }

    override fun getDividerConfig(position: Int): DividerData? {
        return null
    }
}

/*
 * Answers border lookups for each adapter position from the item's snippetItemBorder when the item
 * is a BorderedSnippetData, re-fetching the item through the supplier on every call. Width, radius
 * and color are the only per-item values, and config, gradient colors, border item and path effect
 * always return null. getMarginConfig hands the same supplier and topOffset to a
 * BorderMarginProvider, so margins and borders read the same items.
 */
package com.application.zomato.eduikit.base.hlvh

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BorderedSnippetData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration

class SnippetBorderProvider(
    val topOffset: Int,
    val recyclerView: RecyclerView,
    val adapterSupplier: () -> UniversalAdapter
) : BorderItemDecoration.BorderLookup {
    /**
     * Returns null when the item is not a BorderedSnippetData or has no border data.
     */
    override fun getBorderWidth(position: Int): Float? {
        val itemBorderData = (adapterSupplier().getItem(position) as? BorderedSnippetData)
            ?.snippetItemBorder
        return itemBorderData?.itemBorderWidth
    }

    override fun getBorderRadius(position: Int): Float? {
        val itemBorderData = (adapterSupplier().getItem(position) as? BorderedSnippetData)
            ?.snippetItemBorder
        return itemBorderData?.itemBorderRadius
    }

    override fun getBorderConfig(position: Int): Border.Config? {
        return null
    }

    override fun getBorderColor(position: Int): Int {
        // Falls back to transparent when no color can be resolved
        return recyclerView.context
            ?.let {
                val borderColor = (adapterSupplier().getItem(position) as? BorderedSnippetData)
                    ?.snippetItemBorder
                    ?.itemBorderColor
                // The color is null when the item has no border data, and it is passed to
                // resolveColor as it is.
                ViewUtils2.resolveColor(it, borderColor)
            } ?: ResourceUtils.getColor(R.color.color_transparent)
    }

    override fun getGradientColors(position: Int): List<Int>? {
        return null
    }

    override fun getBorderItem(position: Int): DividerData? {
        return null
    }

    override fun getBorderPathEffect(position: Int): android.graphics.PathEffect? {
        return null
    }

    /**
     * Builds a new BorderMarginProvider on each call. It holds no state beyond the supplier and
     * the offset.
     */
    override fun getMarginConfig(): BorderItemDecoration.MarginConfig {
        return BorderMarginProvider(adapterSupplier, topOffset)
    }
}

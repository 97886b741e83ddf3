/*
 * Feeds SnippetHelper the per-position background styling of adapter items, which are fetched
 * through the supplier on every call. Background color and the top and bottom corner radii come
 * from the snippetItemBackground of a BorderedSnippetData item. Gradient data is the item itself
 * when it is a DTBaseSnippetData, and margins are delegated to a new SnippetMarginProvider that
 * shares the same supplier and topOffset. The shadow, corner radius data, divider and footer hooks
 * always return null.
 */
package com.application.zomato.eduikit.base.hlvh

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BorderedSnippetData
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class SnippetStyleProvider(
    val topOffset: Int,
    val recyclerView: RecyclerView?,
    val adapterSupplier: () -> UniversalAdapter
) : SnippetHelper.DecorationProvider {
    /**
     * The item itself serves as the gradient data, and other item types give null.
     */
    override fun getGradientData(position: Int): GradientDataItem? {
        return adapterSupplier().getItem(position) as? DTBaseSnippetData
    }

    override fun getMarginProvider(): SnippetHelper.MarginProvider {
        return SnippetMarginProvider(adapterSupplier, topOffset)
    }

    /**
     * Returns null when there is no background color. It also returns null when recyclerView is
     * null, because, unlike SnippetBorderProvider, there is no transparent fallback.
     */
    override fun getBackgroundColor2(position: Int): Int? {
        val bgColorData = (adapterSupplier().getItem(position) as? BorderedSnippetData)
            ?.snippetItemBackground
            ?.itemBgColor ?: return null
        return recyclerView?.context?.let {
            return@let ViewUtils2.resolveColor(it, bgColorData)
        }
    }

    /**
     * Returns null when the item is not a BorderedSnippetData or has no background data, and
     * getBottomCornerRadius works the same way.
     */
    override fun getTopCornerRadius(position: Int): Float? {
        return (adapterSupplier().getItem(position) as? BorderedSnippetData)
            ?.snippetItemBackground
            ?.itemTopRadius
    }

    override fun getBottomCornerRadius(position: Int): Float? {
        return (adapterSupplier().getItem(position) as? BorderedSnippetData)
            ?.snippetItemBackground
            ?.itemBottomRadius
    }

    override fun shouldShowShadow(position: Int): Boolean? {
        return null
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        return null
    }

    override fun getDecorationConfig(position: Int): DividerData? {
        return null
    }

    override fun getDividerPosition(position: Int): String? {
        return null
    }

    override fun getDividerColor(position: Int): Int? {
        return null
    }

    override fun getItemData(position: Int): SnippetFooterData? {
        return null
    }
}

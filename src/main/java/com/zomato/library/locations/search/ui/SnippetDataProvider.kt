/*
 * Builds snippet decorations for the location search list from the list's own items. Background
 * color and the top and bottom corner radii are read from the adapter item at each position, and
 * every other decoration hook returns null. Items are fetched through AndroidUtils.getSafeItem. A
 * missing adapter, or an item that lacks the matching holder interface, yields null.
 */
package com.zomato.library.locations.search.ui

import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class SnippetDataProvider(val fragment: LocationSearchFragment): SnippetHelper.DecorationProvider {
    override fun getBackgroundColor2(position: Int): Int? {
        // A color is resolved only when the item is a BackgroundColorHolder with a non-null
        // bgColor and the fragment still has a context; otherwise the result is null.
        val item = AndroidUtils.getSafeItem(position, fragment.adapter?.items)
        return (item as? BackgroundColorHolder)?.bgColor?.let {
            fragment.context?.let { context ->
                androidx.compose.runtime.k_2.a(context, context, "<this>", context, it)
            }
        }
    }

    override fun shouldShowShadow(position: Int): Boolean? {
        return null
    }

    override fun getBottomCornerRadius(position: Int): Float? {
        val item = AndroidUtils.getSafeItem(position, fragment.adapter?.items)
        // Null is returned both for items that are not a CornerRadiusHolder and for items whose
        // bottomRadius is null.
        return (item as? CornerRadiusHolder)?.bottomRadius
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
       return null
    }

    override fun getDividerColor(position: Int): Int? {
        return null
    }

    override fun getDecorationConfig(position: Int): DividerData? {
        return null
    }

    override fun getItemData(position: Int): SnippetFooterData? {
        return null
    }

    override fun getMarginProvider(): SnippetHelper.MarginProvider? {
        return null
    }

    override fun getTopCornerRadius(position: Int): Float? {
        val item = AndroidUtils.getSafeItem(position, fragment.adapter?.items)
        return (item as? CornerRadiusHolder)?.topRadius
    }

    override fun getDividerPosition(position: Int): String? {
        return null
    }

    override fun getGradientData(position: Int): GradientDataItem? {
       return null
    }
}

/*
 * Supplies per-position decoration values for the page's RecyclerView by reading the item at that
 * position from the fragment's adapter. Only the top and bottom corner radii and the background
 * color come from the item, through the CornerRadiusHolder and BackgroundColorHolder interfaces,
 * and every other hook returns null. Margins are handed to ResPageMarginProvider, which insets the
 * same items that get a background color here.
 */
package com.zomato.dining.resPageV2

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class ResPageBackgroundProvider(
    private val recyclerView: RecyclerView,
    private val fragment: ResPageV2Fragment,
) : SnippetHelper.DecorationProvider {

    override fun getGradientData(position: Int): GradientDataItem? {
        return null
    }

    override fun getMarginProvider(): SnippetHelper.MarginProvider {
        // A new margin provider is built on each call; it holds nothing but the fragment, so
        // separate instances behave the same.
        return ResPageMarginProvider(fragment)
    }

    override fun getTopRadius(position: Int): Float? {
        // getOrNull turns an out-of-range position into null instead of throwing, and a null items
        // list or an item that is not a CornerRadiusHolder also gives null.
        return (fragment.getAdapter().items?.getOrNull(position) as? CornerRadiusHolder)?.topRadius
    }

    override fun shouldShowShadow(position: Int): Boolean? {
        return null
    }

    override fun getDividerPosition(position: Int): String? {
        return null
    }

    override fun getBottomRadius(position: Int): Float? {
        return (fragment.getAdapter().items?.getOrNull(position) as? CornerRadiusHolder)?.bottomRadius
    }

    override fun getItemData(position: Int): SnippetFooterData? {
        return null
    }

    override fun getDividerColor(position: Int): Int? {
        return null
    }

    override fun getDecorationConfig(position: Int): DividerData? {
        return null
    }

    override fun getBackgroundColor(position: Int): Int? {
        // Returns null when the item is not a BackgroundColorHolder, has no bgColor, or the
        // RecyclerView has no context; otherwise the context and color data are passed to k_2.a
        // and its result is returned.
        return (fragment.getAdapter().items?.getOrNull(position) as? BackgroundColorHolder)?.bgColor?.let { itemData ->
            recyclerView.context?.let { context ->
                androidx.compose.runtime.k_2.a(context, context, "<this>", context, itemData)
            }
        }
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        return null
    }

}

/*
 * Supplies per-position decoration values for a snippet list by reading the fragment's
 * universalAdapter items on every call. Corner radii come from items that implement
 * CornerRadiusHolder, and the background color comes from items that implement
 * BackgroundColorHolder, resolved against the recycler view's context. All other decoration hooks
 * return null.
 */
package com.zomato.cartkit.genericOfferWall.view

import androidx.compose.runtime.k_2
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

/**
 * The fragment is used only to reach its adapter items, and the recycler view only for its
 * context.
 */
class OfferWallDecorationProvider(val fragment: GenericOfferWallFragment, val recyclerView: ZTouchInterceptRecyclerView): SnippetHelper.DecorationProvider {
    override fun shouldShowShadow(position: Int): Boolean? {
        return null
    }

    /**
     * If the lookup result is null or is not a CornerRadiusHolder, the safe cast gives null, so
     * the radius is null.
     */
    override fun getBottomCornerRadius(position: Int): Float? {
        val bottomRadius = AndroidUtils.getOrNull(position,fragment.universalAdapter.items) as? CornerRadiusHolder
        return bottomRadius?.bottomRadius
    }

    /**
     * Works the same way as getBottomCornerRadius but reads topRadius.
     */
    override fun getTopCornerRadius(position: Int): Float? {
        val topRadius = AndroidUtils.getOrNull(position,fragment.universalAdapter.items) as? CornerRadiusHolder
        return topRadius?.topRadius
    }

    /**
     * Gives null when the item is not a BackgroundColorHolder, has no bgColor, or the recycler
     * view's context is null.
     */
    override fun getBackgroundColor2(position: Int): Int? {
        val bgColorType = AndroidUtils.getOrNull(position,fragment.universalAdapter.items) as? BackgroundColorHolder
        return bgColorType?.bgColor?.let {
            val context = recyclerView.context
            context?.run {
                // resolves the background color data against the recycler view's context
                k_2.a(this, this, "<this>", this, it)
            }
        }
    }

    override fun getGradientData(position: Int): GradientDataItem? {
        return null
    }

    override fun getDecorationConfig(position: Int): DividerData? {
        return null
    }

    override fun getItemData(position: Int): SnippetFooterData? {
        return null
    }

    override fun getDividerPosition(position: Int): String? {
        return null
    }

    override fun getDividerColor(position: Int): Int? {
        return null
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
    return null
    }

    override fun getMarginProvider(): SnippetHelper.MarginProvider? {
        return null
    }
}

/*
 * Answers a snippet helper's per-row decoration queries for the filters bottom sheet by reading
 * the item at the given position in the sheet's adapter. Only the background color and the top and
 * bottom corner radii come from the item, and only when it implements the matching holder
 * interface. Every other query returns null whatever the position.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import androidx.compose.runtime.k_2
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class BottomSheetDecorationProvider(private val bottomSheet: FiltersBottomSheet) : SnippetHelper.DecorationProvider {
    /**
     * Returns null if the sheet has no adapter, the position holds no item, the item is not a
     * BackgroundColorHolder, its bgColor is null, or the sheet has no context. Otherwise the
     * bgColor is passed with the context to k_2.a, and that result is returned.
     */
    override fun getBackgroundColor2(position: Int): Int? {
        val item = bottomSheet.adapter?.getItemOrNull(position)
        return (item as? BackgroundColorHolder)
            ?.bgColor
            ?.let { bgColor ->
                bottomSheet.context?.let { context -> k_2.a(context, context, "<this>", context, bgColor) }
            }
    }

    /**
     * The two radius getters read the holder's fields directly and never touch the sheet's
     * context.
     */
    override fun getBottomCornerRadius(position: Int): Float? {
        val item = bottomSheet.adapter?.getItemOrNull(position)
        return (item as? CornerRadiusHolder)?.bottomRadius
    }

    override fun getTopCornerRadius(position: Int): Float? {
        val item = bottomSheet.adapter?.getItemOrNull(position)
        return (item as? CornerRadiusHolder)?.topRadius
    }

    override fun getDividerPosition(position: Int): String? {
        return null
    }

    override fun getMarginProvider(): SnippetHelper.MarginProvider? {
        return null
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        return null
    }

    override fun getDecorationConfig(position: Int): DividerData? {
        return null
    }

    override fun getDividerColor(position: Int): Int? {
        return null
    }

    override fun getGradientData(position: Int): GradientDataItem? {
        return null
    }

    override fun shouldShowShadow(position: Int): Boolean? {
        return null
    }

    override fun getItemData(position: Int): SnippetFooterData? {
        return null
    }
}

/*
 * Decoration provider for the feedback list that reads corner radii and background colour from the
 * adapter item at each position and returns null for every other hook. Items opt in by
 * implementing CornerRadiusHolder or BackgroundColorHolder. Only getBgColor has a fallback, so it
 * returns a colour for any row whenever the fragment has a context, while the radius methods
 * return null for items that are not holders.
 */
package com.jalmevel.dining.reviews.ui

import androidx.compose.runtime.k_2
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class FeedbackItemStyleProvider(val fragment: DTFeedbackFragment) : SnippetHelper.DecorationProvider {
    override fun getGradientData(position: Int): GradientDataItem? {
        return null
    }

    override fun getMarginProvider(): SnippetHelper.MarginProvider? {
        return null
    }

    override fun getTopRadius(position: Int): Float? {
        // Null when getOrNull finds no item or the item is not a CornerRadiusHolder; top and
        // bottom are read separately, so one may be null while the other is set.
        return AndroidUtils.getOrNull(position, fragment.adapter.items).let {
            it as? CornerRadiusHolder
        }?.topRadius
    }

    override fun isDecorationEnabled(position: Int): Boolean? {
        return null
    }

    override fun getDividerPosition(position: Int): String? {
        return null
    }

    override fun getBottomRadius(position: Int): Float? {
        return AndroidUtils.getOrNull(position, fragment.adapter.items).let {
            it as? CornerRadiusHolder
        }?.bottomRadius
    }

    override fun getFooterData(position: Int): SnippetFooterData? {
        return null
    }

    override fun getStrokeColor(position: Int): Int? {
        return null
    }

    override fun getDividerData(position: Int): DividerData? {
        return null
    }

    override fun getBgColor(position: Int): Int? {
        // The item's own colour, resolved through k_2.a only when a context exists; a null here
        // leads to the fallback below.
        val bgColor = AndroidUtils.getOrNull(position, fragment.adapter.items).let {
            it as? BackgroundColorHolder
        }?.bgColor?.let { colorData ->
            fragment.context?.let { context -> k_2.a(context, context, "<this>", context, colorData) }
        }
        // Items without their own color fall back to the primary surface color
        return bgColor ?: fragment.context?.let { ThemeUtils.getColorFromAttr(R.attr.color_surface_primary, it) }
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        return null
    }
}

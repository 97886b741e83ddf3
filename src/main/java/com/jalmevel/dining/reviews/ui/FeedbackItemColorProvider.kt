/*
 * Decoration provider for the feedback list that supplies only a background colour; every other
 * hook returns null. For a position it takes the adapter item and, if it is a
 * BackgroundColorHolder with bgColor set and the fragment has a context, resolves that colour
 * through k_2.a. The adapter is read on each call, so the result follows the list's current
 * contents.
 */
package com.jalmevel.dining.reviews.ui

import androidx.compose.runtime.k_2
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class FeedbackItemColorProvider(val fragment: DTFeedbackFragment) : SnippetHelper.DecorationProvider {
    override fun getGradientData(position: Int): GradientDataItem? {
        return null
    }

    override fun getMarginProvider(): SnippetHelper.MarginProvider? {
        return null
    }

    override fun getTopRadius(position: Int): Float? {
        return null
    }

    override fun isDecorationEnabled(position: Int): Boolean? {
        return null
    }

    override fun getDividerPosition(position: Int): String? {
        return null
    }

    override fun getBottomRadius(position: Int): Float? {
        return null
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

    // SnippetHelper paints this colour behind the row.
    override fun getBackgroundColor2(position: Int): Int? {
        // Yields null when getOrNull finds no item, the item is not a BackgroundColorHolder,
        // bgColor is null or the fragment has no context. Unlike
        // FeedbackItemStyleProvider.getBgColor, there is no theme fallback.
        return AndroidUtils.getOrNull(position, fragment.adapter.items).let {
            it as? BackgroundColorHolder
        }?.bgColor?.let { bgColor ->
            fragment.context?.let { context -> k_2.a(context, context, "<this>", context, bgColor) }
        }
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        return null
    }
}

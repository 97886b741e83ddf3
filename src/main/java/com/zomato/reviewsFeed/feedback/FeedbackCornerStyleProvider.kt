/*
 * Supplies per-row decoration to SnippetHelper for the feedback list by looking up the item at
 * each position in the fragment's snippetResponse. Only corner radii and background color come
 * from the item, and every other hook returns null. Out-of-range positions and items that lack the
 * holder interfaces give null radii, while the background falls back to a theme color whenever the
 * fragment still has a context.
 */
package com.zomato.reviewsFeed.feedback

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

class FeedbackCornerStyleProvider(val fragment: FeedbackFragment) : SnippetHelper.DecorationProvider {
    override fun getGradientData(position: Int): GradientDataItem? = null

    // The helper's per-position config hook is left at its default; this page has none.
    fun getDecorationConfig(): DividerData? = null

    /**
     * Gives null when getItemSafely finds no item at the position or the item is not a
     * CornerRadiusHolder.
     */
    override fun getTopRadius(position: Int): Float? =
        (AndroidUtils.getItemSafely(position, fragment.snippetResponse.items) as? CornerRadiusHolder)?.topRadius

    fun isBackgroundEnabled(position: Int): Boolean? = null

    fun getBackgroundType(position: Int): String? = null

    /**
     * Uses the same lookup as getTopRadius, so both corners fall back to null together.
     */
    override fun getBottomRadius(position: Int): Float? =
        (AndroidUtils.getItemSafely(position, fragment.snippetResponse.items) as? CornerRadiusHolder)?.bottomRadius

    override fun getFooterData(position: Int): SnippetFooterData? = null

    override fun getBorderColor(position: Int): Int? = null

    override fun getDividerData(position: Int): DividerData? = null

    // Falls back to the theme's primary surface color when the item has no usable background color
    override fun getBackgroundColor(position: Int): Int? {
        (AndroidUtils.getItemSafely(position, fragment.snippetResponse.items) as? BackgroundColorHolder)?.bgColor?.let { bgColor ->
            fragment.context?.let { context -> bgColor.toColorInt(context) }?.let { return it }
        }
        // Reached when no item color was found or the fragment has no context; without a context
        // this also gives null.
        return fragment.context?.let { context ->
            ThemeUtils.getColorFromAttr(R.attr.color_surface_primary, context)
        }
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? = null

}

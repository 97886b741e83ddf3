/*
 * Supplies per-position decoration values to the snippet helper for the list shown by
 * ObpBaseFragment. Only the background colour is derived from data, and every other value is null.
 */
package com.zomato.reviewsFeed.obp

import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class ObpSnippetDataProvider(val fragment: ObpBaseFragment) : SnippetHelper.DecorationProvider {
    override fun getCornerRadius(position: Int): Float? = null

    override fun getBooleanValue(position: Int): Boolean? = null

    override fun getFloatValue(position: Int): Float? = null

    override fun getExtraFloatValue(position: Int): Float? = null

    override fun getMarginProvider(): SnippetHelper.MarginProvider? = null

    override fun getIntValue(position: Int): Int? = null

    override fun getStringValue(position: Int): String? = null

    override fun getDividerData(position: Int): DividerData? = null

    override fun getGradientData(position: Int): GradientDataItem? = null

    override fun getSnippetFooterData(position: Int): SnippetFooterData? = null

    /**
     * Reads the adapter item at position and, if it is a BackgroundColorHolder with a bgColor,
     * resolves that colour through the fragment's context. Another item type, a missing bgColor or
     * a null context each give null.
     */
    override fun getBgColor(position: Int): Int? =
            (AndroidUtils.getOrNull(position, fragment.adapter?.items) as? BackgroundColorHolder)?.bgColor?.let { bgColor ->
                fragment.context?.let { context -> context.getColorFromData(bgColor) }
            }
}

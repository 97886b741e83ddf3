/*
 * Each lookup reads the adapter item at the position and answers only when it implements the
 * matching interface; otherwise it returns null. The margin provider is handed back unchanged.
 */
package com.application.zomato.eduikit.utils

import android.content.Context
import com.application.zomato.eduikit.base.CornerRadiusAwareData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

/**
 * What the grid's background decoration paints under each item: the item's own background colour
 * or gradient and corner radii, inset by [margins].
 */
class BackgroundDecorationProvider(
    private val adapter: UniversalAdapter,
    private val context: Context,
    private val margins: SnippetHelper.MarginProvider,
) : SnippetHelper.DecorationProvider {

    /**
     * The colour is resolved against the context here, so the decoration gets a colour int; it is
     * null when the item has no bgColor.
     */
    override fun getBackgroundColor2(position: Int): Int? =
        (adapter.getItemAt(position) as? BackgroundColorHolder)?.bgColor?.let { context.resolveColor(it) }

    /**
     * A GradientDataItem without gradientColorData reports no gradient rather than an empty one.
     */
    override fun getGradientData(position: Int): GradientDataItem? =
        (adapter.getItemAt(position) as? GradientDataItem)?.takeIf { it.gradientColorData != null }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? =
        (adapter.getItemAt(position) as? CornerRadiusAwareData)?.cornerRadiusData

    /**
     * The whole item is returned when it is SnippetFooterData.
     */
    override fun getItemData(position: Int): SnippetFooterData? = adapter.getItemAt(position) as? SnippetFooterData

    override fun getMarginProvider(): SnippetHelper.MarginProvider = margins
}

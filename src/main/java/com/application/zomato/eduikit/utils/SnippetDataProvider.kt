/*
 * Answers a snippet decoration's per-position questions by casting the adapter item at that
 * position to the interface each attribute needs. These attributes are footer and gradient data,
 * the divider's highlight color and alignment, top and bottom corner radii, background color and
 * corner radius data. An item lacking the interface yields null, and colors also need a non-null
 * context. Margins come from the injected provider, while decoration configs and the shadow choice
 * are always null.
 */
package com.application.zomato.eduikit.utils

import android.content.Context
import com.application.zomato.eduikit.base.CornerRadiusAwareData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

/**
 * Propagate snippet level attribute(s) to the layout
 */
class SnippetDataProvider(
    private val adapter: UniversalAdapter,
    private val context: Context?,
    private val helper: SnippetHelper.MarginProvider,
) : SnippetHelper.DecorationProvider {
    override fun getMarginProvider(): SnippetHelper.MarginProvider? = helper

    override fun getDecorationConfig(position: Int): DividerData? = null

    /**
     * Returns the item itself when it is SnippetFooterData, and getGradientData does the same for
     * GradientDataItem.
     */
    override fun getItemData(position: Int) = adapter.getItemAt(position) as? SnippetFooterData?

    override fun getGradientData(position: Int): GradientDataItem? =
        adapter.getItemAt(position) as? GradientDataItem?

    override fun getDividerColor(position: Int): Int? =
        ((adapter.getItemAt(position) as? HighlightDataHolder)?.highlightData?.highlightColor)?.let {
            // The divider color is the item's highlight color, resolved only when a context is
            // present and null otherwise.
            context?.let { ctx ->
                ViewUtils2.resolveColor(ctx, it)
            }
        }

    /**
     * The alignment string is passed through unchanged.
     */
    override fun getDividerPosition(position: Int): String? =
        (adapter.getItemAt(position) as? HighlightDataHolder)?.highlightData?.highlightAlignment

    override fun shouldShowShadow(position: Int): Boolean? = null

    /**
     * Radii are returned as stored, with none of the dpToPx conversion that BorderDataProvider
     * applies.
     */
    override fun getTopCornerRadius(position: Int): Float? =
        (adapter.getItemAt(position) as? CornerRadiusHolder)?.topRadius

    override fun getBottomCornerRadius(position: Int): Float? =
        (adapter.getItemAt(position) as? CornerRadiusHolder)?.bottomRadius

    override fun getBackgroundColor2(position: Int): Int? =
        (adapter.getItemAt(position) as? BackgroundColorHolder)?.bgColor?.let {
            // The background color follows the same rule: a missing bgColor or a null context
            // gives null.
            context?.let { ctx ->
                ViewUtils2.resolveColor(ctx, it)
            }
        }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? =
        (adapter.getItemAt(position) as? CornerRadiusAwareData)?.cornerRadiusData
}

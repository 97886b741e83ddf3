/*
 * Answers per-position decoration questions for the snippet helper by reading the adapter item at
 * that position and checking which holder interface it implements. Each item lookup uses
 * getOrNull, so positions outside the item list give null and do not throw. Colors pass through
 * k_2.a with the RecyclerView's context. Decoration enabling, divider, footer and corner radius
 * data return null for every position.
 */
package com.zomato.cartkit.basecart

import androidx.compose.runtime.k_2
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class SnippetLayoutConfigProvider(
    private val adapter: UniversalAdapter,
    private val recyclerView: RecyclerView,
) : SnippetHelper.DecorationProvider {

    /**
     * Items that are not GradientDataItem give null.
     */
    override fun getGradientData(position: Int): GradientDataItem? = (adapter.items.getOrNull(position) as? GradientDataItem)

    /**
     * A new GradientMarginProvider is built on every call, and each one reads the same adapter.
     */
    override fun getMarginProvider(): SnippetHelper.MarginProvider = GradientMarginProvider(adapter)

    // Corner Radius
    override fun getTopRadius(position: Int): Float? = (adapter.items.getOrNull(position) as? CornerRadiusHolder)?.topRadius
    override fun getBottomRadius(position: Int): Float? = (adapter.items.getOrNull(position) as? CornerRadiusHolder)?.bottomRadius

    override fun isDecorationEnabled(position: Int): Boolean? = null

    override fun getDividerData(position: Int): DividerData? = null

    // Colors are resolved against the RecyclerView's context
    override fun getBgColor(position: Int): Int? =
        (adapter.items.getOrNull(position) as? BackgroundColorHolder)?.bgColor?.let { color ->
            recyclerView.context?.let { context -> k_2.a(context, context, "<this>", context, color) }
        }

    /**
     * Gives null when the item has no highlight data or color, or when the RecyclerView has no
     * context.
     */
    override fun getHighlightColor(position: Int): Int? =
        (adapter.items.getOrNull(position) as? HighlightDataHolder)?.highlightData?.highlightColor?.let { color ->
            recyclerView.context?.let { context -> k_2.a(context, context, "<this>", context, color) }
        }

    /**
     * The alignment is returned as stored, without the color check, so it can be non-null while
     * getHighlightColor is null.
     */
    override fun getHighlightAlignment(position: Int): String? =
        (adapter.items.getOrNull(position) as? HighlightDataHolder)?.highlightData?.highlightAlignment

    override fun getFooterData(position: Int): SnippetFooterData? = null

    override fun getCornerRadiusData(position: Int): CornerRadiusData? = null
}

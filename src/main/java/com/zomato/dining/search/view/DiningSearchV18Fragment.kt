/*
 * Restyles the dining search list inherited from DiningSearchV14Fragment: the RecyclerView gets a
 * secondary background, uniform padding and three stacked item decorations. Every decoration looks
 * up per-position data straight from getAdapter(), so items implementing CornerRadiusHolder,
 * HighlightDataHolder, BackgroundColorHolder or GradientDataItem opt into corners, highlights,
 * background colors or gradients, while other items yield null from those lookups. RecyclerView
 * applies decorations in the order added: spacing, then SnippetHelper, then gradients.
 */
package com.zomato.dining.search.view

import com.application.zomato.district.R
import androidx.recyclerview.widget.RecyclerView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.home.DiningHomeSpacingConfigV2
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.GradientItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class DiningSearchV18Fragment : DiningSearchV14Fragment() {

    companion object {}

    /**
     * super runs first so the background and padding set below take effect after whatever the
     * parent applies.
     */
    override fun applyContainerStyle() {
        super.applyContainerStyle()
        recyclerView?.setBackgroundColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY))
        // The same base spacing on all four sides insets every item from the list edges.
        recyclerView?.setPadding(
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        )
    }

    /**
     * Spacing wraps DiningHomeSpacingConfigV2 with the sushi_spacing_extra pixel size, and both
     * configs read the same adapter the other two decorations use.
     */
    override fun addRecyclerDecorations() {
        // Spacing between items
        recyclerView?.addItemDecoration(
            SpacingItemDecoration(
                DiningSearchV18SpacingConfig(
                    DiningHomeSpacingConfigV2(adapter = getAdapter()),
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                    getAdapter()
                )
            )
        )
        // Rounded corners, highlight and background colors per item
        recyclerView?.addItemDecoration(SnippetHelper(
            object : SnippetHelper.DecorationProvider {
                // The gradient, divider, footer, enablement and corner-radius-data hooks return
                // null; gradients are supplied separately by GradientItemDecoration added below.
                override fun getGradientData(position: Int): GradientDataItem? { return null }

                override fun getDecorationConfig(position: Int): DividerData? { return null }

                // Top and bottom radii are read separately from the same holder, so an item with
                // topRadius set and bottomRadius null rounds only its top edge.
                override fun getTopRadius(position: Int): Float? {
                    return (getAdapter().getItem(position) as? CornerRadiusHolder)?.topRadius
                }

                override fun isDecorationEnabled(position: Int): Boolean? { return null }

                override fun getHighlightAlignment(position: Int): String? {
                    return (getAdapter().getItem(position) as? HighlightDataHolder)?.highlightData?.highlightAlignment
                }

                override fun getBottomRadius(position: Int): Float? {
                    return (getAdapter().getItem(position) as? CornerRadiusHolder)?.bottomRadius
                }

                override fun getFooterData(position: Int): SnippetFooterData? { return null }

                override fun getHighlightColor(position: Int): Int? {
                    val data = getAdapter().getItem(position)
                    // An int color is produced only when the item carries highlight data with a
                    // color and the fragment still has a context; otherwise the result is null.
                    return (data as? HighlightDataHolder)?.highlightData?.highlightColor?.let {
                        context?.let { cx ->
                            androidx.compose.runtime.k_2.a(cx, cx, "<this>", cx, it)
                        }
                    }
                }

                override fun getDividerData(position: Int): DividerData? { return null }

                override fun getBgColor(position: Int): Int? {
                    val data = getAdapter().getItem(position)
                    // Same rule as getHighlightColor: no BackgroundColorHolder, no bgColor or no
                    // context gives null.
                    return (data as? BackgroundColorHolder)?.bgColor?.let {
                        context?.let { cx ->
                            androidx.compose.runtime.k_2.a(cx, cx, "<this>", cx, it)
                        }
                    }
                }

                override fun getCornerRadiusData(position: Int): CornerRadiusData? { return null }
            },
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose),
            ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY),
            context
        ))

        // Gradient backgrounds for gradient items
        recyclerView?.addItemDecoration(GradientItemDecoration(object : GradientItemDecoration.GradientDataProvider {
            override fun getItemColorData(position: Int): GradientDataItem? {
                // The item itself is the gradient data; any item of another type fails the safe
                // cast and yields null.
                return getAdapter().getItem(position) as? GradientDataItem
            }
        }))
    }
}

/*
 * Supplies per-row decoration for the form bottom sheet's list. Each getter looks up the item at
 * the given position in the sheet's adapter data list and reads a color, radius, highlight or
 * gradient only from items that implement the matching holder interface. Colors go through k_2.a
 * with the sheet's context, so they come back null while the sheet has no context. Items that
 * supply nothing get null, except for the background, which falls back to transparent.
 */
package com.jalmevel.dining.bottomSheet.genericFormBottomSheet

import androidx.compose.runtime.k_2
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32

class FormSnippetDataProvider(val bottomSheet: DZGenericFormBottomSheet) :
    SnippetHelper.DecorationProvider {

    /**
     * Picks one of three outcomes. A background holder with a bgColor gets its resolved color,
     * unless it is a type-32 image-text item flagged to ignore decoration. Otherwise a gradient
     * item with gradient data gets null. Anything else, including a missing item, gets
     * transparent. For example, a type-32 item with a bgColor and shouldIgnoreDecoration true
     * skips the first branch and, unless it is also a gradient item, ends up transparent.
     */
    override fun getBgColor(position: Int): Int? {
        return (AndroidUtils.getOrNull(
            position,
            bottomSheet.rvAdapter?.dataList
        )).let { data ->
            if (data is BackgroundColorHolder && data.bgColor != null &&
                ((data as? V2ImageTextSnippetDataType32)?.shouldIgnoreDecoration != true)
            ) {
                // Resolves the item's background color against the sheet's context
                return bottomSheet.context?.let { context ->
                    k_2.a(
                        context,
                        context,
                        "<this>",
                        context,
                        (AndroidUtils.getOrNull(
                            position,
                            bottomSheet.rvAdapter?.dataList
                        ) as? BackgroundColorHolder)?.bgColor
                    )
                }
            } else if (data is GradientDataItem && data.gradientColorData != null) {
                // No solid color for an item carrying gradient data; getGradientData returns that
                // item instead.
                null
            } else {
                ResourceUtils.getColor(R.color.color_transparent)
            }
        }
    }

    /**
     * Items that are not a CornerRadiusHolder yield null, as does a missing item.
     */
    override fun getBottomRadius(position: Int): Float? {
        return (AndroidUtils.getOrNull(
            position,
            bottomSheet.rvAdapter?.dataList
        ) as? CornerRadiusHolder)?.bottomRadius
    }

    override fun getTopRadius(position: Int): Float? {
        return (AndroidUtils.getOrNull(
            position,
            bottomSheet.rvAdapter?.dataList
        ) as? CornerRadiusHolder)?.topRadius
    }

    /**
     * Yields a color only when the item holds highlightData with a highlightColor and the sheet
     * has a context.
     */
    override fun getHighlightColor(position: Int): Int? {
        return (AndroidUtils.getOrNull(
            position,
            bottomSheet.rvAdapter?.dataList
        ) as? HighlightDataHolder)?.highlightData?.highlightColor?.let { color ->
            bottomSheet.context?.let { context ->
                k_2.a(
                    context,
                    context,
                    "<this>",
                    context,
                    color
                )
            }
        }
    }

    override fun getHighlightAlignment(position: Int): String? {
        return (AndroidUtils.getOrNull(
            position,
            bottomSheet.rvAdapter?.dataList
        ) as? HighlightDataHolder)?.highlightData?.highlightAlignment
    }

    /**
     * This getter and the next three always return null, so no per-item value is supplied for
     * them.
     */
    override fun isDecorationEnabled(position: Int): Boolean? {
        return null
    }

    override fun getDividerData(position: Int): DividerData? {
        return null
    }

    override fun getFooterData(position: Int): SnippetFooterData? {
        return null
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        return null
    }

    /**
     * A new margin provider is built on each call, bound to the same sheet.
     */
    override fun getMarginProvider(): SnippetHelper.MarginProvider {
        return FormSnippetMarginProvider(bottomSheet)
    }

    override fun getGradientData(position: Int): GradientDataItem? {
        return (AndroidUtils.getOrNull(
            position,
            bottomSheet.rvAdapter?.dataList
        ) as? GradientDataItem?)
    }
}

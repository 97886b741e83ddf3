/*
 * Decorates each row of a bottom sheet's snippet list by answering, position by position, what the
 * list's rendering helpers ask about that row. Every answer looks up the item at that position in
 * snippetAdapter and checks whether it implements a capability interface such as
 * CornerRadiusHolder, HighlightDataHolder, BackgroundColorHolder or BorderHolder. It then reads
 * the value from that interface, resolving colour data to colour ints through the current context.
 * Items with none of these interfaces get null or zero. Margins come from
 * GenericBottomSheetMarginProvider and item spacing from a provider built on the same adapter.
 */
package com.jalmevel.dining.bottomSheet.genericBottomSheet

import android.graphics.PathEffect
import com.application.zomato.district.R
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.getOrNull
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderHelper
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32

class DZGenericBottomSheet : BaseGenericBottomSheet() {

    companion object {}

    /**
     * Each DecorationProvider answer is read from snippetAdapter.items when it is asked for, so it
     * follows the current list. A null adapter or a position outside the list makes getOrNull
     * yield null, and the safe casts turn that into a null answer.
     */
    override fun getSnippetHelper(): SnippetHelper = SnippetHelper(object : SnippetHelper.DecorationProvider {
        override fun getTopRadius(position: Int): Float? =
            getOrNull(position, snippetAdapter?.items).let {
                (it as? CornerRadiusHolder)?.topRadius
            }

        override fun getBottomRadius(position: Int): Float? =
            getOrNull(position, snippetAdapter?.items).let {
                (it as? CornerRadiusHolder)?.bottomRadius
            }

        // Resolving the highlight colour needs a context; with none attached, this returns null
        // even when the item carries highlight data.
        override fun getHighlightColor(position: Int): Int? =
            getOrNull(position, snippetAdapter?.items).let { data ->
                (data as? HighlightDataHolder)?.highlightData?.highlightColor?.let {
                    context?.let { ctx -> ViewUtils.resolveColor(ctx, it) }
                }
            }

        override fun getHighlightAlignment(position: Int): String? =
            getOrNull(position, snippetAdapter?.items).let {
                (it as? HighlightDataHolder)?.highlightData?.highlightAlignment
            }

        // Background is chosen in three steps. First, a non-null bgColor is resolved, unless the
        // item is a V2ImageTextSnippetDataType32 with shouldIgnoreDecoration true. Otherwise the
        // background is transparent when the item has no gradientColorData. Otherwise it is null,
        // so the gradient from getGradientData can show. Example: an item with null bgColor and
        // gradient data set returns null.
        override fun getBackgroundColor(position: Int): Int? {
            val item = getOrNull(position, snippetAdapter?.items)
            // An item's own background colour wins unless it opts out of decoration
            val shouldApplyBgColor = (item as? BackgroundColorHolder)?.bgColor != null &&
                    (item as? V2ImageTextSnippetDataType32)?.shouldIgnoreDecoration != true

            if (shouldApplyBgColor) {
                return context?.let {
                    ViewUtils.resolveColor(
                        it,
                        (getOrNull(position, snippetAdapter?.items) as? BackgroundColorHolder)?.bgColor
                    )
                }!!
            }

            return if ((item as? GradientDataItem)?.gradientColorData == null) {
                ResourceUtils.getColor(R.color.color_transparent)
            } else {
                null
            }
        }

        // These three hooks return null for every position, leaving enabling, footers and dividers
        // to how SnippetHelper treats null.
        override fun isDecorationEnabled(position: Int): Boolean? = null

        override fun getFooterData(position: Int): SnippetFooterData? = null

        override fun getDividerData(position: Int): DividerData? = null

        override fun getMarginProvider(): SnippetHelper.MarginProvider =
            GenericBottomSheetMarginProvider(this@DZGenericBottomSheet)

        override fun getGradientData(position: Int): GradientDataItem? {
            return getOrNull(position, snippetAdapter?.items) as? GradientDataItem
        }

        override fun getCornerRadiusData(position: Int): CornerRadiusData? = null
    })

    override fun getSnippetBorderHelper(): SnippetBorderHelper =
        SnippetBorderHelper(object : SnippetBorderHelper.BorderProvider {
            override fun getBorderConfig(position: Int): Border.Config? =
                (getOrNull(position, snippetAdapter?.items) as? BorderHolder)?.border?.config

            // Only multi-colour borders give a list here: with one colour or none this returns
            // null, and a single colour is served by getBorderColor. With no context every entry
            // maps to null and is dropped, giving an empty list.
            override fun getBorderColors(position: Int): List<Int>? =
                (getOrNull(position, snippetAdapter?.items) as? BorderHolder)?.border
                    ?.colors?.takeIf { it.size > 1 }
                    ?.mapNotNull { color ->
                        context?.let { ViewUtils.resolveColor(it, color) }
                    }?.toMutableList()

            // Border radius and width are held in dp and converted to pixels before being handed
            // to the border helper.
            override fun getBorderRadius(position: Int): Float? =
                (getOrNull(position, snippetAdapter?.items) as? BorderHolder)?.border?.radius?.let {
                    ViewUtils.dpToPx(it)
                }?.toFloat()

            // Only the first of the border's colours is used. A missing border, an empty colour
            // list or a null context all end in the transparent fallback.
            override fun getBorderColor(position: Int): Int =
                (getOrNull(position, snippetAdapter?.items) as? BorderHolder)?.border.let {
                    context?.let { ctx ->
                        ViewUtils.resolveColor(
                            ctx,
                            getOrNull(0, it?.colors)
                        )
                    }
                } ?: ResourceUtils.getColor(R.color.color_transparent)

            override fun getBorderWidth(position: Int): Float? =
                (getOrNull(position, snippetAdapter?.items) as? BorderHolder)?.border?.width?.let {
                    ViewUtils.dpToPx(it)
                }?.toFloat()

            override fun getMarginProvider() = object : SnippetBorderHelper.MarginProvider {
                // Left and right margins follow the same order of checks. A
                // SnippetConfigSeparatorType with a border gets dimen_16. Failing that, a
                // BaseSnippetData with shouldAddOffset true also gets dimen_16. Anything else, or
                // a null context, gets 0.
                override fun getLeftMargin(position: Int) =
                    snippetAdapter?.getItemOrNull(position).takeIf { data ->
                        (data as? SnippetConfigSeparatorType)?.border != null
                    }?.let {
                        context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16)
                    } ?: snippetAdapter?.getItemOrNull(position).takeIf { data ->
                        (data as? BaseSnippetData)?.shouldAddOffset == true
                    }?.let {
                        context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16)
                    } ?: 0

                override fun getRightMargin(position: Int) =
                    snippetAdapter?.getItemOrNull(position).takeIf { data ->
                        (data as? SnippetConfigSeparatorType)?.border != null
                    }?.let {
                        context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16)
                    } ?: snippetAdapter?.getItemOrNull(position).takeIf { data ->
                        (data as? BaseSnippetData)?.shouldAddOffset == true
                    }?.let {
                        context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16)
                    } ?: 0

                // Worked cases: an item with a top border at position 1, whose item at position 0
                // is EmptySnippetType2Data, gets sushi_spacing_femto. The same item at position 2
                // gets dimen_16. An item without a top border gets 0. At position 0,
                // getItemOrNull(-1) supplies the previous item, so the first branch cannot apply
                // there. The trailing elvis covers a null context.
                override fun getTopMargin(position: Int): Int {
                    val previousItem = snippetAdapter?.getItemOrNull(position - 1)
                    val item = snippetAdapter?.getItemOrNull(position)
                    return if (item is BaseSnippetData && item.border?.config?.top == true && previousItem is EmptySnippetType2Data && position - 1 == 0) {
                        context?.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    } else {
                        if (item is BaseSnippetData && item.border?.config?.top == true) {
                            context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16)
                        } else {
                            0
                        }
                    } ?: 0
                }


                // The bottom margin is 0 for every position, whatever the item.
                override fun getBottomMargin(position: Int) = 0
            }

            // No path effect or divider is supplied for any bordered row.
            override fun getPathEffect(position: Int): PathEffect? = null

            override fun getDividerData(position: Int): DividerData? = null
        })

    /**
     * Spacing is delegated to a provider given the same snippetAdapter reference that the
     * decoration and border providers read from.
     */
    override fun getSpacingConfigurationProvider(): SpacingItemDecoration.SpacingConfigurationProvider =
        DZGenericBottomSheetSpacingConfigurationProvider(adapter = snippetAdapter)

}

/*
 * Computes RecyclerView spacing for a list backed by a UniversalAdapter by choosing gaps and
 * paddings for each position from the data type of the item and of its neighbours. The secondary
 * constructor builds every rule as a lambda that looks up the items at position - 1, position and
 * position + 1 in adapter.dataList when it is called, so spacing follows whatever list the adapter
 * holds at that moment. Neighbour lookups go through getItemOrNull rather than direct indexing, so
 * the same rule runs at either end of the list. All lambdas are handed unchanged to
 * BaseSpacingConfigurationProvider, which decides when each one is called.
 */
package com.zomato.dining.zomatoLive

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.getItemOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.shimmers.v3type50.ShimmerSnippetV3Type50Data
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryData
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

/**
 * The primary constructor only forwards its lambdas to the base provider; rowPairSpacing and
 * viewHolderSpacing may be left null.
 */
class ZomatoLiveHomeSpacingConfig(
    betweenSpacing: (Int) -> Int,
    shouldApplyOffset: (Int) -> Boolean,
    shouldApplyTopPadding: (Int) -> Boolean,
    shouldApplyBottomPadding: (Int) -> Boolean,
    conditionalBottomSpacing: (Int) -> Int,
    conditionalTopSpacing: (Int) -> Int,
    applyOffsetOnVH: (RecyclerView.ViewHolder) -> Boolean,
    bottomPaddingForRow: (Int, Int, Int, (Int) -> Int) -> Int,
    rowPairSpacing: ((Int, Int, Int, Int, Boolean) -> Pair<Int, Int>?)? = null,
    viewHolderSpacing: ((RecyclerView.ViewHolder) -> Int)? = null
) : BaseSpacingConfigurationProvider(
    betweenSpacing,
    shouldApplyOffset,
    shouldApplyTopPadding,
    shouldApplyBottomPadding,
    conditionalBottomSpacing,
    conditionalTopSpacing,
    applyOffsetOnVH = applyOffsetOnVH,
    bottomPaddingForRow = bottomPaddingForRow,
    rowPairSpacing = rowPairSpacing,
    viewHolderSpacing = viewHolderSpacing
) {

    /**
     * Each lambda below captures adapter and reads adapter.dataList on every call, so the adapter
     * must hold its current list whenever spacing is computed.
     */
    constructor(
        spacing: Int = ResourceUtils.getDimensionPixelSize(R.dimen.snippets_between_spacing),
        adapter: UniversalAdapter
    ) : this(
        betweenSpacing = { position ->
            val topData = getItemOrNull(position - 1, adapter.dataList)
            val currentData = getItemOrNull(position, adapter.dataList)
            val bottomData = getItemOrNull(position + 1, adapter.dataList)

            when {
                // The when branches are checked in order and the first match wins, so the type
                // checks here decide the gap before the page-side default is reached.
                currentData is ImageTextSnippetDataType14 ->
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)

                // A GradientDataItem whose gradientColorData is null gets the page-side default,
                // not size_28.
                currentData is GradientDataItem && currentData.gradientColorData != null ->
                    ResourceUtils.getDimensionPixelSize(R.dimen.size_28)

                currentData is BaseGalleryData && currentData.pageTransformerData != null ->
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)

                else -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }
        },
        shouldApplyOffset = { position ->
            val topData = getItemOrNull(position - 1, adapter.dataList)
            val currentData = getItemOrNull(position, adapter.dataList)
            val bottomData = getItemOrNull(position + 1, adapter.dataList)

            currentData !is HorizontalPillRvData && currentData !is HorizontalRvData
        },
        shouldApplyTopPadding = { position ->
            val currentData = getItemOrNull(position, adapter.dataList)
            val topData = getItemOrNull(position - 1, adapter.dataList)
            val bottomData = getItemOrNull(position + 1, adapter.dataList)

            currentData !is HorizontalPillRvData
        },
        shouldApplyBottomPadding = { position ->
            val topData = getItemOrNull(position - 1, adapter.dataList)
            val currentData = getItemOrNull(position, adapter.dataList)
            val bottomData = getItemOrNull(position + 1, adapter.dataList)

            bottomData is HorizontalPillRvData ||
                    currentData is ImageTextSnippetDataType14 ||
                    (currentData is GradientDataItem && currentData.gradientColorData != null)
        },
        conditionalBottomSpacing = { position ->
            val currentData = getItemOrNull(position, adapter.dataList)
            val bottomData = getItemOrNull(position + 1, adapter.dataList)

            when {
                // This must stay in step with shouldApplyBottomPadding, which enables bottom
                // padding for the same two cases. A Type14 item also enables it, but it gets
                // page-side spacing here unless a pill row follows it.
                bottomData is HorizontalPillRvData ->
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)

                // The pill check above runs first, but both branches give sushi_spacing_extra, so
                // a gradient item followed by pills gets the same value either way.
                currentData is GradientDataItem && currentData.gradientColorData != null ->
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)

                else -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }
        },
        conditionalTopSpacing = { position ->
            val currentData = getItemOrNull(position, adapter.dataList)
            val topData = getItemOrNull(position - 1, adapter.dataList)
            val bottomData = getItemOrNull(position + 1, adapter.dataList)

            when {
                // The first item is settled here before any neighbour rule runs, so the
                // topData-based branches below only apply from position 1 onward.
                position == 0 -> {
                    // The first item defaults to sushi_spacing_alone and keeps it unless one of
                    // the two inner cases matches.
                    var updatedSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone)
                    val miniSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
                    when {
                        // A header's own configured topPadding takes precedence over the neighbour
                        // rule below. For example, a first header with a topPadding that is
                        // followed by a Type14 snippet keeps its own padding instead of
                        // sushi_spacing_mini.
                        currentData is SnippetHeaderType4DataV2 &&
                                currentData.spacingConfigData?.topPadding != null -> {
                            updatedSpacing =
                                currentData.spacingConfigData?.topPadding
                                    ?: updatedSpacing
                        }

                        // When a Type14 snippet comes next, the first item gets the smaller mini
                        // spacing instead of sushi_spacing_alone.
                        bottomData is ImageTextSnippetDataType14 -> {
                            updatedSpacing = miniSpacing
                        }
                    }
                    updatedSpacing
                }

                // Rules about the item above come before rules about the current item. For
                // example, a SnippetHeaderType4DataV2 placed below a pill row gets
                // sushi_spacing_macro, not size_40.
                topData is SectionHeaderType5Data && topData.image != null ->
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)

                topData is HorizontalPillRvData ->
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)

                // Real type-50 snippets and their shimmer placeholders share the same top gap.
                currentData is V3ImageTextSnippetDataType50 ->
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone)

                currentData is ShimmerSnippetV3Type50Data ->
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone)

                // This must stay ahead of the general header rule. A header below a horizontal
                // list gets size28, and any other header gets size_40.
                currentData is SnippetHeaderType4DataV2 && topData is HorizontalRvData ->
                    ResourceUtils.getDimensionPixelSize(R.dimen.size28)

                currentData is SnippetHeaderType4DataV2 ->
                    ResourceUtils.getDimensionPixelSize(R.dimen.size_40)

                currentData is ImageTextSnippetDataType14 ->
                    ResourceUtils.getDimensionPixelSize(R.dimen.size_28)

                // As in the other rules, only gradient items that actually carry gradientColorData
                // get this larger top gap; all remaining items fall through to size_20.
                currentData is GradientDataItem && currentData.gradientColorData != null ->
                    ResourceUtils.getDimensionPixelSize(R.dimen.size_32)

                else -> ResourceUtils.getDimensionPixelSize(R.dimen.size_20)
            }
        },
        applyOffsetOnVH = { true },
        bottomPaddingForRow = { _, _, _, _ -> 0 },
        rowPairSpacing = { position, spanSize, onScreenColumnCount, topPadding, nextRow ->
            val currentData = getItemOrNull(position, adapter.dataList)
            null
        },
        viewHolderSpacing = { 0 }
    )
}

/*
 * Chooses one pixel spacing for an adapter item by running an ordered chain of type checks on the
 * item at position and on its neighbours at position - 1 and position + 1. The first matching
 * branch wins. Narrow rules therefore sit above the broad background, gradient and non-first
 * fallbacks at the end, and moving a branch changes which rule a given item hits. Background is
 * judged either through DiningHomeSpacingConfigV2.SpacingBackgroundChecker.hasBackground or by
 * reading bgColor and gradientColorData directly.
 */
package com.zomato.dining.home

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.PositionAware
import com.zomato.ui.atomiclib.data.interfaces.SectionCountable
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.V3ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.ZV2ResCardData11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardData3
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.ZVideoShowcaseSnippetData
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.viewrenderer.ErrorType1Renderer

/**
 * Resolves the spacing for the item at the given adapter position from the item and its neighbours.
 */
internal class DiningHomeSpacingResolver(private val adapter: UniversalAdapter) :
    (Int) -> Int {
    override fun invoke(position: Int): Int {
        // At the list edges a neighbour is null and fails every type check. At position 0, for
        // example, no previous-item rule can fire.
        val item = AndroidUtils.getOrNull(position, adapter.items)
        val previousItem = AndroidUtils.getOrNull(position - 1, adapter.items)
        val nextItem = AndroidUtils.getOrNull(position + 1, adapter.items)
        // An overlay rail whose first child is a v2 type-16 snippet, that has no background per
        // the checker, and whose layout is BGLayoutType4Data gets loose spacing.
        return if (item is HorizontalOverlayRvData &&
            AndroidUtils.getOrNull(
                0,
                item.horizontalListItems
            ) is ZV2ImageTextSnippetDataType16 &&
            !DiningHomeSpacingConfigV2.SpacingBackgroundChecker.hasBackground(item) &&
            item.bgLayoutModel?.layoutData is BGLayoutType4Data
        ) {
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_loose)
        } else if ((item is ZV2ResCardData3) &&
            previousItem is HorizontalOverlayRvData &&
            AndroidUtils.getOrNull(
                0,
                previousItem.horizontalListItems
            ) is ZV2ImageTextSnippetDataType16 &&
            !DiningHomeSpacingConfigV2.SpacingBackgroundChecker.hasBackground(previousItem) &&
            previousItem.bgLayoutModel?.layoutData is BGLayoutType4Data
        ) {
            // The type-3 res card right after such a rail gets the same loose spacing, so the
            // space below the rail matches the space above it.
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_loose)
        } else if ((previousItem is ZViewPagerV2Data) &&
            ((item is V2ImageTextSnippetDataType53) || item is V3ImageTextSnippetDataType31)
        ) {
            // A type-53 or v3 type-31 snippet directly after a view pager gets base spacing.
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_base)
        } else if (item is ImageTextSnippetDataType13 && previousItem is ZV2ResCardData11) {
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_base)
        } else if (item is ImageTextSnippetDataType40) {
            // Type-40 snippets always get macro spacing, whatever their neighbours, once the rules
            // above have missed.
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_macro)
        } else if (item is ZV2ResCardData11) {
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_extra)
        } else if (previousItem is SnippetHeaderType4DataV2) {
            // Anything after a type-4 header gets femto spacing, including another header, because
            // this check runs before the header branch below.
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_femto)
        } else if (item is SnippetHeaderType4DataV2) {
            // Header spacing is checked in this order: a previous item without a background gives
            // loose; the header itself without a background gives base; a previous pill rail gives
            // femto; a previous type-59 snippet gives macro; otherwise dimen_14. A null previous
            // item is not a BackgroundColorHolder and skips the first test.
            if (previousItem is BackgroundColorHolder &&
                !DiningHomeSpacingConfigV2.SpacingBackgroundChecker.hasBackground(previousItem)
            ) {
                ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_loose)
            } else if (item is BackgroundColorHolder &&
                !DiningHomeSpacingConfigV2.SpacingBackgroundChecker.hasBackground(item)
            ) {
                ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_base)
            } else if (previousItem is HorizontalPillRvData) {
                ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_femto)
            } else if (previousItem is V2ImageTextSnippetDataType59) {
                ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_macro)
            } else {
                ResourceUtils.getDimenPixels(R.dimen.dimen_14)
            }
        } else if (item is InfoRailType5Data && position == 0) {
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_femto)
        } else if (item is TabSnippetType3Data && position == 0) {
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_femto)
        } else if (item is V2ImageTextSnippetDataType59 && position == 0 && item.button2Data != null) {
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_femto)
        } else if (item is V2ImageTextSnippetDataType59 && position == 0) {
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_base)
        } else if (item is SectionCountable && item.isGridItem() &&
            item.isFirstRowItem() &&
            item is ImageTextSnippetDataType43 && item.position == 0
        ) {
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_mini)
        } else if (item is ZViewPagerV2Data) {
            // A view pager's spacing depends only on what precedes it, falling back to dimen_0
            // when neither kind of rail comes before it.
            if (previousItem is HorizontalRvData) {
                ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_base)
            } else if (previousItem is HorizontalOverlayRvData) {
                ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_extra)
            } else {
                ResourceUtils.getDimenPixels(R.dimen.dimen_0)
            }
        } else if (item is ErrorType1Renderer.ErrorType1RVData && position == 0 &&
            nextItem == null
        ) {
            ResourceUtils.getDimenPixels(R.dimen.size_56)
        } else if (item is ImageTextSnippetDataType14 && (previousItem is ImageTextSnippetDataType14 || nextItem is ImageTextSnippetDataType14)) {
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_extra)
        } else if ((item as? BackgroundColorHolder)?.bgColor != null) {
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_extra)
        } else if ((previousItem as? BackgroundColorHolder)?.bgColor != null &&
            (item as? BackgroundColorHolder)?.bgColor == null
        ) {
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_extra)
        } else if (item is HorizontalRvData && item.horizontalListItems?.let {
                AndroidUtils.getOrNull(0, it)
            } is ImageTextSnippetDataType36
        ) {
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_femto)
        } else if (item is V2ImageTextSnippetType63Data &&
            item.leftContainer?.bgImageData != null
        ) {
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_femto)
        } else if (previousItem is HorizontalRvData && item is ZVideoShowcaseSnippetData) {
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_base)
        } else if ((item as? GradientDataItem)?.gradientColorData != null) {
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_extra)
        } else if ((previousItem as? GradientDataItem)?.gradientColorData != null &&
            AndroidUtils.getOrNull(
                0,
                (previousItem as? HorizontalOverlayRvData)?.horizontalListItems
            ) is V2ImageTextSnippetDataType19 &&
            (item as? GradientDataItem)?.gradientColorData == null
        ) {
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_loose)
        } else if ((previousItem as? GradientDataItem)?.gradientColorData != null &&
            (item as? GradientDataItem)?.gradientColorData == null
        ) {
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_extra)
        } else if (previousItem is TabSnippetType6Data &&
            item is HorizontalPillRvData
        ) {
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_femto)
        } else if (position != 0 && (item as? PositionAware)?.position != 0) {
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_extra)
        } else if (item is HorizontalPillRvData || item is BaseTabSnippet) {
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_extra)
        } else {
            ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_macro)
        }
    }
}

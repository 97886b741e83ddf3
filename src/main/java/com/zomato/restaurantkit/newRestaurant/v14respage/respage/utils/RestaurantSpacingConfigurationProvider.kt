/*
 * Works out the spacing around each row of a restaurant page list that a UniversalAdapter shows.
 * Six lambdas, each taking a list position, are passed to BaseSpacingConfigurationProvider. Each
 * one reads the row at that position from the adapter, often with its neighbours at pos − 1, pos +
 * 1 or pos + 2, and decides by the runtime types of those rows. The first, fifth and sixth lambdas
 * give sizes; the second, third and fourth give yes/no answers. Cases that no rule matches fall
 * back to ZRvSpacingHelperFunctions.defaultSpacingFunction with the configured between spacing.
 * The class keeps nothing beyond the adapter and that spacing, so every answer follows the
 * adapter's items at the moment of the call.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.restaurantkit.newRestaurant.models.FooterData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ActionCardItemRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.CardStackItemsRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ParagraphVRData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantRatingViewRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantSectionHeaderRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResDiningDetailRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ReviewTagsPillData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.UploadProgressData
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.IconLabelData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.DummyViewData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.separator.resseparator.ResSeperatorData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailDataType10
import com.zomato.ui.lib.organisms.snippets.inforail.type13.ZInfoRailType13Data
import com.zomato.ui.lib.organisms.snippets.inforail.type19.ZInfoRailType19Data
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3RendererData
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.ratingBar.histogramsnippet.type1.HistogramSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.V2RestaurantCardDataType4
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData

/**
 * betweenSpacing defaults to the page-side dimension and is only handed to defaultSpacingFunction.
 * In the top-spacing lambda, an InfoRailType3RendererData row qualifies only when its item count,
 * as a float, is at most visibleCards (default 1f). For example, 2 items against 2.5 visible cards
 * compares to -1 and qualifies, while 3 items against 2.5 does not. A null items list makes the
 * comparison fall back to 0, so that row also qualifies.
 */
class RestaurantSpacingConfigurationProvider constructor(betweenSpacing: Int = ResourceUtils.h(R.dimen.sushi_spacing_page_side), adapter: UniversalAdapter) : BaseSpacingConfigurationProvider(
    { pos ->
        // between spacing condition
        val currElem = adapter.getItemOrNull(pos)
        /**
         * The next row is read from adapter.items, so the last position gets whatever getOrNull
         * returns past the end instead of a real neighbour.
         */
        val nextElem = CollectionHelper.getOrNull(pos + 1, adapter.items)
        /**
         * This is the same function that the fifth and sixth lambdas use as their fallback, so
         * rows that no special rule covers get matching spacing everywhere.
         */
        ZRvSpacingHelperFunctions.defaultSpacingFunction(currElem, nextElem, betweenSpacing)
    },
    { pos ->
        // top spacing condition

        val currentItem = adapter.getItemOrNull(pos)
        (currentItem is RvDataHelper && !(currentItem is DummyViewData ||
                currentItem is V2ImageTextSnippetDataType10 || currentItem is CardStackItemsRendererData || currentItem is TagLayoutItemDataType3)) ||
                currentItem is UploadProgressData ||
                currentItem is ZTextViewItemRendererData ||
                currentItem is ActionCardItemRendererData ||
                (currentItem is InfoRailType3RendererData && (currentItem.items?.size?.toFloat()?.compareTo(currentItem.visibleCards ?: 1f) ?: 0) <= 0) ||
                currentItem is ZCarouselGalleryRvData ||
                currentItem is ZTextSnippetType6Data ||
                currentItem is MultilineTextSnippetDataType5 ||
                (currentItem is ResDiningDetailRendererData && (currentItem.restaurantDiningDetailsData.bgColor != null)) ||
                currentItem is ZInfoRailType13Data ||
                currentItem is InfoRailDataType10 ||
                currentItem is V3ImageTextSnippetDataType22 ||
                currentItem is ZInfoRailType19Data
    },
    { pos ->
        // extra padding
        val currentItem = adapter.getItemOrNull(pos)
        // When nothing is found at pos − 1, the row is treated as the first one, which the
        // first-action-card rule just below depends on.
        val previousItem = CollectionHelper.getOrNull(pos - 1, adapter.items)

        ((currentItem is ActionCardItemRendererData && previousItem == null) ||
                currentItem is ImageTextSnippetDataType33 ||
                currentItem is InfoRailDataType10 ||
                if (currentItem is RestaurantSectionHeaderRendererData) {
                    // A section header gets extra padding only when its title text is non-empty.
                    // Because the if/else is the last operand of the chain, the else-branch
                    // neighbour pairs are never checked for a header row.
                    currentItem.restaurantSectionHeaderData?.title?.text.isNullOrEmpty().not()
                } else {
                    (currentItem is ZButtonItemRendererData && previousItem is IconLabelData) ||
                            (currentItem is SnippetConfigSeparatorType && previousItem is IconLabelData) ||
                            (currentItem is InfoRailType4Data && previousItem is V2RestaurantCardDataType4) ||
                            currentItem is HistogramSnippetType1Data && previousItem is DummyViewData
                })
    },
    { pos ->
        // view spacing condition
        val currentItem = adapter.getItemOrNull(pos)
        // The next row comes from adapter.getItemOrNull here, while the other lambdas read
        // neighbours from adapter.items through CollectionHelper.
        val nextItem = adapter.getItemOrNull(pos + 1)

        // The leading negation vetoes spacing for a TagLayoutItemDataType3 followed by a
        // ResSeperatorData, whatever the later terms say, including the broad RvDataHelper term.
        !(currentItem is TagLayoutItemDataType3 && nextItem is ResSeperatorData) && ((currentItem is V2ImageTextSnippetDataType10) ||
                (currentItem is InfoRailDataType10) ||
                (currentItem is RvDataHelper && currentItem !is DummyViewData) ||
                currentItem is TabularSnippetDataType2 ||
                (currentItem is RestaurantRatingViewRendererData && (nextItem is UploadProgressData ||
                        nextItem is ZTextViewItemRendererData ||
                        nextItem is DummyViewData)) ||
                (currentItem is UploadProgressData && nextItem is ZTextViewItemRendererData) ||
                (currentItem is DummyViewData &&
                        (nextItem is ZInfoRailType19Data ||
                                nextItem is ZTextViewItemRendererData)) ||
                currentItem is ResDiningDetailRendererData ||
                currentItem is SnippetConfigSeparatorType ||
                (currentItem is ZButtonItemRendererData && nextItem is ResDiningDetailRendererData) ||
                currentItem is ActionCardItemRendererData ||
                currentItem is InfoRailType3RendererData ||
                if (currentItem is RestaurantSectionHeaderRendererData) {
                    // The same non-empty title rule as in the extra-padding lambda applies here. A
                    // header with a blank or missing title gets no view spacing from this chain.
                    currentItem.restaurantSectionHeaderData?.title?.text.isNullOrEmpty().not()
                } else {
                    (currentItem is ReviewTagsPillData && nextItem !is ReviewTagsPillData && nextItem !is ResSeperatorData) ||
                            currentItem is ZCarouselGalleryRvData ||
                            (currentItem is ResSeperatorData &&
                                    (nextItem is RestaurantSectionHeaderRendererData ||
                                            nextItem is ResDiningDetailRendererData)) ||
                            currentItem is ZTextViewItemRendererData ||
                            currentItem is ParagraphVRData ||
                            (currentItem is HorizontalRvData && nextItem is ZButtonItemRendererData) ||
                            (currentItem is HorizontalRvData && (nextItem is SnippetConfigSeparatorType || nextItem is ResSeperatorData)) ||
                            (currentItem is IconLabelData && nextItem is ResSeperatorData) ||
                            (currentItem is HorizontalRvData && nextItem is ResDiningDetailRendererData) ||
                            (currentItem is TitleRvData && nextItem is HorizontalRvData) ||
                            currentItem is MultilineTextSnippetDataType5 ||
                            currentItem is ZTextSnippetType6Data ||
                            (currentItem is HorizontalRvData && (nextItem is ZTextViewItemRendererData || nextItem is TitleRvData)) ||
                            currentItem is ZV2ImageTextSnippetDataType27 || currentItem is FooterData
                }
                )
    },
    { pos ->
        val currentItem = adapter.getItemOrNull(pos)
        // Up to three neighbours are looked at, since some branches need the row two places ahead
        // or the row before.
        val nextItem = CollectionHelper.getOrNull(pos + 1, adapter.items)
        val previous = CollectionHelper.getOrNull(pos - 1, adapter.items)
        val anotherNext = CollectionHelper.getOrNull(pos + 2, adapter.items)
        // The first branch that matches wins, so pair-specific cases must stay above the broader
        // single-type cases for the same row type. For example, a TabularSnippetDataType2 followed
        // by a ResSeperatorData gets the loose size before the general base-size branch is
        // reached.
        when {
            // Only the last card in a run of action cards gets the extra size. A card followed by
            // another card finds no later branch and falls to the default function.
            currentItem is ActionCardItemRendererData && nextItem !is ActionCardItemRendererData ->
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            // The minus before the first .plus applies to the whole chain. The result is loose −
            // (header paddingBottom + header marginBottom + page side + next paddingTop + next
            // marginTop) − micro, so it can drop below zero when the paddings add up to more than
            // the loose size.
            currentItem is RestaurantSectionHeaderRendererData && nextItem is ZTextViewItemRendererData ->
                ResourceUtils.h(R.dimen.sushi_spacing_loose) - ResourceUtils.h(currentItem.layoutConfigData.paddingBottom).plus(
                    ResourceUtils.h(currentItem.layoutConfigData.marginBottom)
                ).plus(ResourceUtils.h(R.dimen.sushi_spacing_page_side)).plus(
                    ResourceUtils.h(nextItem.textViewItemData?.layoutConfigData?.paddingTop ?: 0)
                ).plus(
                    ResourceUtils.h(nextItem.textViewItemData?.layoutConfigData?.marginTop ?: 0)
                ) - ResourceUtils.h(R.dimen.sushi_spacing_micro)
            // This rule needs all three of: a title row next, a HorizontalListData two positions
            // ahead, and that list's first item being a ZV2ImageTextSnippetDataType27. Any other
            // header followed by a title row falls to the generic header branch below.
            currentItem is RestaurantSectionHeaderRendererData && nextItem is TitleRvData && anotherNext is HorizontalListData &&
                    AndroidUtils.getOrNull(0, anotherNext.horizontalListItems) is ZV2ImageTextSnippetDataType27 -> ResourceUtils.h(R.dimen.dimen_0)
            // This must stay above the generic header branch, or a header followed by a dining
            // detail row would get the macro size.
            currentItem is RestaurantSectionHeaderRendererData && nextItem is ResDiningDetailRendererData ->
                ResourceUtils.h(R.dimen.dimen_0)
            currentItem is InfoRailDataType10 && nextItem is ResSeperatorData ->
                ResourceUtils.h(R.dimen.sushi_spacing_loose)
            currentItem is TabularSnippetDataType2 && nextItem is ResSeperatorData ->
                ResourceUtils.h(R.dimen.sushi_spacing_loose)
            // This catches every TabularSnippetDataType2 not followed by a separator.
            currentItem is TabularSnippetDataType2 -> ResourceUtils.h(R.dimen.sushi_spacing_base)
            // This is the catch-all for section headers whose next row matched none of the header
            // rules above.
            currentItem is RestaurantSectionHeaderRendererData -> ResourceUtils.h(R.dimen.sushi_spacing_macro)
            currentItem is ResDiningDetailRendererData && nextItem is ZTextViewItemRendererData ->
                ResourceUtils.h(R.dimen.sushi_spacing_base)
            currentItem is SnippetConfigSeparatorType -> ResourceUtils.h(R.dimen.sushi_spacing_base)
            // This must come before the generic dining-detail branch just below it.
            currentItem is ResDiningDetailRendererData && nextItem is HorizontalRvData ->
                ResourceUtils.h(R.dimen.sushi_spacing_base)
            // Any dining detail row not followed by a text view or a horizontal list ends here.
            currentItem is ResDiningDetailRendererData -> ResourceUtils.h(R.dimen.snippets_between_spacing)
            currentItem is ZTextViewItemRendererData && nextItem is ReviewTagsPillData ->
                ResourceUtils.h(R.dimen.sushi_spacing_micro)
            // A ReviewTagsPillData row always gets the macro size, whatever follows it.
            currentItem is ReviewTagsPillData -> ResourceUtils.h(R.dimen.sushi_spacing_macro)
            currentItem is ZCarouselGalleryRvData -> ResourceUtils.h(R.dimen.snippets_between_spacing)
            // The separator-then-header and separator-then-dining-detail pairs here match the
            // pairs for which the view-spacing lambda returns true for a separator.
            currentItem is ResSeperatorData && nextItem is RestaurantSectionHeaderRendererData ->
                ResourceUtils.h(R.dimen.size_20)
            currentItem is ResSeperatorData && nextItem is ResDiningDetailRendererData ->
                ResourceUtils.h(R.dimen.size_20)
            currentItem is HorizontalRvData && nextItem is ZButtonItemRendererData ->
                ResourceUtils.h(R.dimen.sushi_spacing_macro)
            // The first item of the horizontal list picks the size: micro if it is an
            // ImageTextSnippetDataType4, otherwise dimen_18. An empty list does not match the type
            // check and so gets dimen_18.
            currentItem is HorizontalRvData && nextItem is SnippetConfigSeparatorType ->
                if (CollectionHelper.getOrNull(0, currentItem.horizontalListItems) is ImageTextSnippetDataType4) ResourceUtils.h(R.dimen.sushi_spacing_micro) else ResourceUtils.h(R.dimen.dimen_18)
            currentItem is ZTextViewItemRendererData && nextItem is ParagraphVRData ->
                ResourceUtils.h(R.dimen.sushi_spacing_macro)
            currentItem is ParagraphVRData && nextItem is ZTextViewItemRendererData ->
                ResourceUtils.h(R.dimen.sushi_spacing_base)
            currentItem is ZTextViewItemRendererData && nextItem is IconLabelData ->
                ResourceUtils.h(R.dimen.sushi_spacing_base)
            currentItem is ParagraphVRData && nextItem is ZButtonItemRendererData ->
                ResourceUtils.h(R.dimen.sushi_spacing_loose)
            currentItem is ZButtonItemRendererData && nextItem is ZButtonItemRendererData ->
                ResourceUtils.h(R.dimen.sushi_spacing_micro)
            currentItem is IconLabelData && nextItem is ResSeperatorData ->
                ResourceUtils.h(R.dimen.sushi_spacing_micro)
            currentItem is TitleRvData && nextItem is HorizontalRvData ->
                ResourceUtils.h(R.dimen.sushi_spacing_micro)
            currentItem is HorizontalRvData && nextItem is ResDiningDetailRendererData ->
                ResourceUtils.h(R.dimen.sushi_spacing_base)
            // A button sitting between a SnippetConfigSeparatorType and a ResSeperatorData gets
            // zero. This must stay above the next branch, which otherwise gives the base size to
            // any button followed by a separator.
            currentItem is ZButtonItemRendererData && nextItem is ResSeperatorData && previous is SnippetConfigSeparatorType ->
                ResourceUtils.h(R.dimen.dimen_0)
            currentItem is ZButtonItemRendererData && nextItem is ResSeperatorData ->
                ResourceUtils.h(R.dimen.sushi_spacing_base)
            // Horizontal lists followed by a button, a SnippetConfigSeparatorType or a dining
            // detail row were already handled above. This branch covers the text view and
            // ResSeperatorData cases.
            currentItem is HorizontalRvData && (nextItem is ZTextViewItemRendererData || nextItem is ResSeperatorData) ->
                ResourceUtils.h(R.dimen.sushi_spacing_page_side)
            currentItem is HorizontalRvData && nextItem is TitleRvData ->
                ResourceUtils.h(R.dimen.sushi_spacing_micro)
            currentItem is DummyViewData && nextItem is ZTextViewItemRendererData ->
                ResourceUtils.h(R.dimen.dimen_0)
            // The rating row followed by a dummy row gets the femto size only when a histogram
            // comes two rows later; otherwise the next branch gives size_3.
            currentItem is RestaurantRatingViewRendererData && nextItem is DummyViewData && anotherNext is HistogramSnippetType1Data ->
                ResourceUtils.h(R.dimen.sushi_spacing_femto)
            currentItem is RestaurantRatingViewRendererData && nextItem is DummyViewData ->
                ResourceUtils.h(R.dimen.size_3)
            currentItem is DummyViewData && nextItem is ZInfoRailType19Data ->
                ResourceUtils.h(R.dimen.sushi_spacing_base)
            currentItem is MultilineTextSnippetDataType5 &&
                    (nextItem is ZTextSnippetType6Data || nextItem is ZTextViewItemRendererData) -> ResourceUtils.h(R.dimen.sushi_spacing_loose)
            // A multiline text row followed by a title row gets the extra size. When a text or
            // type-6 snippet follows instead, the branch above gives the loose size.
            currentItem is MultilineTextSnippetDataType5 &&
                    nextItem is TitleRvData -> ResourceUtils.h(R.dimen.sushi_spacing_extra)
            currentItem is ZTextSnippetType6Data && nextItem is TitleRvData ->
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            currentItem is ZTextSnippetType6Data && nextItem is ZTextViewItemRendererData ->
                ResourceUtils.h(R.dimen.sushi_spacing_loose)
            // A footer always gets size_40, whatever row follows it.
            currentItem is FooterData -> ResourceUtils.h(R.dimen.size_40)
            // This is the only branch that looks back at the previous row to pick an
            // EmptySnippetData size.
            currentItem is EmptySnippetData && previous is HistogramSnippetType1Data -> ResourceUtils.h(R.dimen.sushi_spacing_femto)
            else -> ZRvSpacingHelperFunctions.defaultSpacingFunction(currentItem, nextItem, betweenSpacing)
        }
    },
    {
        // This last lambda also gives sizes by position, choosing by the current row and the row
        // before it.
        val currentData = adapter.getItemOrNull(it)
        val previous = CollectionHelper.getOrNull(it - 1, adapter.items)
        val nextData = CollectionHelper.getOrNull(it + 1, adapter.items)
        when {
            // Headers are checked first, so a header that follows an IconLabelData still gets the
            // alone size and not the mini size.
            currentData is RestaurantSectionHeaderRendererData ->
                ResourceUtils.h(R.dimen.sushi_spacing_alone)
            // An action card gets the pico size only when nothing is found before it, which means
            // it is the first row.
            currentData is ActionCardItemRendererData && previous == null -> ResourceUtils.h(R.dimen.sushi_spacing_pico)
            // Any row type that follows an IconLabelData gets the mini size, except headers and
            // first-row action cards, which matched above.
            previous is IconLabelData -> ResourceUtils.h(R.dimen.sushi_spacing_mini)
            else -> ZRvSpacingHelperFunctions.defaultSpacingFunction(currentData, nextData, betweenSpacing)
        }
    }
)

/*
 * Decides the gaps around each row of a UniversalAdapter-backed list by passing a set of
 * position-based lambdas to BaseSpacingConfigurationProvider. Each lambda takes an adapter
 * position and reads that item, and usually its previous and next neighbours, from adapter.items
 * at call time. It returns the result of the first matching branch, so both the item types and
 * their order in the list decide the outcome. The boolean lambdas say whether a top offset, bottom
 * offset or card margin applies, and the Int lambdas say how large it is, falling back to
 * betweenSpacing. Bottom spacing for BottomSpacingData items is resolved once through
 * applyBottomPadding and then stored on the items themselves.
 */
package com.zomato.android.zcommons.utils

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.SectionCountable
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalLoadMoreRenderer
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.TopSpacingApplicable
import com.zomato.ui.lib.data.ZTvSwitchDataWithEndText
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.accordion.type3.ZAccordionSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderType3
import com.zomato.ui.lib.organisms.snippets.helper.BottomSpacingData
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.ZV2ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.ZV2ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.V2ImageTextSnippetDataType62
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionData
import com.zomato.ui.lib.organisms.snippets.models.BottomImageSubtitleRendererData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.rescards.type1.SimpleRestaurantCardType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.V2RestaurantCardDataType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2RestaurantCardDataType3
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineDataType2
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.ZVideoShowcaseSnippetData
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR

/**
 * betweenSpacing is the gap both spacing providers return when no pairing rule matches. Every
 * lambda below captures adapter and reads adapter.items on each call rather than a snapshot, so
 * the rules follow inserts and removals. Where getSafely gives null for a missing neighbour, every
 * is test on it is false, so rows at the list edges fall through to the defaults.
 */
class CommonsHomeSpacingConfigurationProvider(
    betweenSpacing: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.snippets_between_spacing),
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    spacing = { position ->
        val prevItem = getSafely(position - 1, adapter.items)
        val item = getSafely(position, adapter.items)
        val nextItem = getSafely(position + 1, adapter.items)
        when {
            // Order matters here: an ImageTextSnippetDataType2 is sized before the separator case
            // is checked, and any type not named falls to the page-side spacing.
            item is ImageTextSnippetDataType2 -> {
                when {
                    // Without a second image the row gets the mini spacing; once image2Data is set
                    // it widens to the base spacing.
                    item.image2Data == null -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                    else -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                }
            }
            // Only a dashed separator that sits exactly between an ImageTextSnippetDataType14 and
            // a V2ImageTextSnippetDataType23 gets the base spacing. The same separator anywhere
            // else, or a separator with another type string, takes the page-side default.
            // topSpacingConfig picks out the same three-row pattern.
            item is SnippetConfigSeparatorType &&
                    item.type == "dashed" &&
                    prevItem is ImageTextSnippetDataType14 &&
                    nextItem is V2ImageTextSnippetDataType23 -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
            else -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        }
    },
    topSpacingConfig = { position ->
        val previousItem = getSafely(position - 1, adapter.items)
        val nextItem = getSafely(position + 1, adapter.items)

        (adapter.getItem(position) is RvDataHelper
                || adapter.getItem(position) is SnippetConfigSeparatorType
                && previousItem is ImageTextSnippetDataType14
                && nextItem is V2ImageTextSnippetDataType23
                || adapter.getItem(position) is TopSpacingApplicable
                || adapter.getItem(position) is TimelineDataType2
                )
                && adapter.getItem(position) !is ImageTextSnippetDataType12
                && adapter.getItem(position) !is ImageTextSnippetDataType28
                && (adapter.getItem(position) as? ImageTextSnippetDataType8)?.layoutConfigData == null
                && (if (adapter.getItem(position) is CartDeliveryInstructionData) {
            (adapter.getItem(position) as? CartDeliveryInstructionData)?.border != null
        } else {
            // In the expression above, && binds tighter than ||. An item therefore qualifies when
            // it is an RvDataHelper, a TopSpacingApplicable or a TimelineDataType2, or when it is
            // a separator with ImageTextSnippetDataType14 before it and
            // V2ImageTextSnippetDataType23 after it. Each exclusion joined by && can still reject
            // it. This true limits the border test to CartDeliveryInstructionData: a cart
            // instruction passes only with a non-null border. In the same way, the as? cast makes
            // the layoutConfigData test reject only an ImageTextSnippetDataType8 that has
            // layoutConfigData set.
            true
        })
                && adapter.getItem(position) !is SnippetHeaderType3Data
                && adapter.getItem(position) !is V2ImageTextSnippetDataType62
                && (if (previousItem is V2ImageTextSnippetDataType62)
            adapter.getItem(position) !is V2ImageTextSnippetDataType19 else true)
    },
    bottomSpacingConfig = { position ->
        val item = getSafely(position, adapter.items)
        val previousItem = getSafely(position - 1, adapter.items)
        val nextItem = getSafely(position + 1, adapter.items)
        val backgroundItem = item as? BackgroundColorHolder
        val previousBackgroundItem = previousItem as? BackgroundColorHolder

        when {
            // The when stops at its first true branch. Each pair listed here turns the bottom
            // offset on. That includes repeated restaurant cards of one type and a video showcase
            // or info rail after a V2RestaurantCardDataType3. It also includes a coloured
            // ImageTextSnippetDataType14 after a coloured TagLayoutDataType1, and a section header
            // after a grid ImageTextSnippetDataType3. Because this branch is checked first, these
            // pairs win over every later rule.
            item is SimpleRestaurantCardType1 && previousItem is SimpleRestaurantCardType1
                    || item is V2RestaurantCardDataType1 && previousItem is V2RestaurantCardDataType1
                    || item is V2RestaurantCardDataType3 && previousItem is V2RestaurantCardDataType3
                    || item is ZVideoShowcaseSnippetData && previousItem is V2RestaurantCardDataType3
                    || item is InfoRailSnippetDataType1 && previousItem is V2RestaurantCardDataType3
                    || item is V2ImageTextSnippetDataType23 && previousItem is ImageTextSnippetDataType14
                    || item is ImageTextSnippetDataType14 && item.bgColor != null && previousItem is TagLayoutDataType1 && previousItem.bgColor != null
                    || item is SectionHeaderVR.Data && previousItem is ImageTextSnippetDataType3 && previousItem.isGridItem == true -> true
            // An ImageTextSnippetDataType1 or ImageTextSnippetDataType3 never gets a bottom
            // offset, whatever its neighbours, because no earlier branch matches either type as
            // the current item.
            item is ImageTextSnippetDataType1 || item is ImageTextSnippetDataType3 -> false
            // V2ImageTextSnippetDataType37 gets the offset unless it has no previous item, as at
            // position 0.
            item is V2ImageTextSnippetDataType37 -> previousItem != null
            // A SectionCountable item that reaches this branch gets the offset only when both
            // flags are exactly true. A null flag counts as false, so later grid rows and non-grid
            // items get none.
            item is SectionCountable -> item.isGridItem == true && item.isFirstRowItem == true
            (item is V2RestaurantCardDataType1 || item is V2RestaurantCardDataType3) && previousItem is HorizontalRvData -> true
            item is TitleRvData && backgroundItem != null &&
                    (previousItem is V2RestaurantCardDataType1 || previousItem is V2RestaurantCardDataType3 || previousItem is ImageTextSnippetDataType2) -> true
            item is ViewPagerSnippetType6Data -> false
            // This marks the start of a coloured block. A BackgroundColorHolder with bgColor set
            // gets the offset when the item before it has no colour or is not a
            // BackgroundColorHolder at all.
            backgroundItem?.bgColor != null && previousBackgroundItem?.bgColor == null -> true
            // In the else below, some pairings are switched off first: separators beside a
            // ZAccordionSnippetDataType3, and headers after certain snippets or after a horizontal
            // list that opens with ImageTextSnippetDataType13. Otherwise the offset applies unless
            // a coloured block ends at this item. For example, an item without bgColor right after
            // one with bgColor set returns false, while two uncoloured rows in a row return true.
            // A TabSnippetType3Data right after a SnippetHeaderType3Data keeps the offset whatever
            // the colours.
            item is BottomImageSubtitleRendererData ||
                    item is ZAccordionSnippetDataType3 -> false
            else -> !(item is SnippetConfigSeparatorType && previousItem is ZAccordionSnippetDataType3 ||
                    item is SnippetConfigSeparatorType && nextItem is ZAccordionSnippetDataType3) &&
                    !(item is SectionHeaderVR.Data && previousItem is ZV2ImageTextSnippetDataType27) &&
                    !(item is ZCollapsibleButtonRendererData && (previousItem is ImageTextSnippetDataType1 || previousItem is ImageTextSnippetDataType3)) &&
                    !(item is SectionHeaderVR.Data && previousItem is V2RestaurantCardDataType3 && nextItem is V2RestaurantCardDataType3) &&
                    !(item is SectionHeaderVR.Data && previousItem is ImageTextSnippetDataType2) &&
                    !(item is TitleRvData && previousItem is HorizontalListData && getSafely(0, previousItem.horizontalListItems) is ImageTextSnippetDataType13) &&
                    !(item is SectionHeaderVR.Data && previousItem is HorizontalListData && getSafely(0, previousItem.horizontalListItems) is ImageTextSnippetDataType13) &&
                    (item is TabSnippetType3Data && previousItem is SnippetHeaderType3Data ||
                            backgroundItem?.bgColor != null ||
                            previousBackgroundItem?.bgColor == null)
        }
    },
    cardMarginConfig = { position ->
        val item = getSafely(position, adapter.items)
        val nextItem = getSafely(position + 1, adapter.items)
        val nextHorizontalListData = (item as? HorizontalRvData)?.horizontalListItems?.let { getSafely(0, it) }
        val isCurrentTextV2 = adapter.getItem(position) is ZTextViewItemRendererData
        val isNextTextV2 = getSafely(position + 1, adapter.items) is ZTextViewItemRendererData
        when {
            // Two ZTextViewItemRendererData rows in a row never get a card margin, and as the
            // first branch this overrides every rule below. nextHorizontalListData holds the first
            // entry of the current item's own horizontal list, not the next row.
            isCurrentTextV2 && isNextTextV2 -> false
            // A HorizontalRvData whose first child is an ImageTextSnippetDataType17 without
            // bgColor keeps the margin only before a TitleRvData or a V2 restaurant card. In every
            // other position it reaches the false branch further down, so these two positive
            // branches must stay above that one.
            item is HorizontalRvData && nextHorizontalListData is ImageTextSnippetDataType17 && nextHorizontalListData.bgColor == null && nextItem is TitleRvData -> true
            item is HorizontalRvData && nextHorizontalListData is ImageTextSnippetDataType17 && nextHorizontalListData.bgColor == null
                    && (nextItem is V2RestaurantCardDataType1 || nextItem is V2RestaurantCardDataType3) -> true
            (item is ZVideoShowcaseSnippetData && (nextItem is V2RestaurantCardDataType1 || nextItem is V2RestaurantCardDataType3)) -> true
            (item is InfoRailSnippetDataType1 && (nextItem is V2RestaurantCardDataType1 || nextItem is V2RestaurantCardDataType3)) -> true
            (item is SnippetConfigSeparatorType && (nextItem is ViewPagerSnippetType6Data)) -> false
            (item is ZButtonItemRendererData && nextItem is ImageTextSnippetDataType14 && nextItem.bgColor != null) -> true
            // This is the catch-all for the uncoloured ImageTextSnippetDataType17 list. In the
            // else below, the margin is on by default. It is off for ImageTextSnippetDataType43,
            // SnippetHeaderType3Data and accordion items, for anything beside a
            // BottomImageSubtitleRendererData, and for the listed item-and-next pairings.
            item is HorizontalRvData && nextHorizontalListData is ImageTextSnippetDataType17 && nextHorizontalListData.bgColor == null -> false
            else -> !(item is ImageTextSnippetDataType43 || item is SnippetConfigSeparatorType && nextItem is ImageTextSnippetDataType14 ||
                    (item is BottomImageSubtitleRendererData || nextItem is BottomImageSubtitleRendererData) ||
                    (item is ZAccordionSnippetDataType3) ||
                    (item is SnippetConfigSeparatorType) && nextItem is ZAccordionSnippetDataType3 ||
                    (item is V2ImageTextSnippetDataType19) && (nextItem is TransactionTabsData) ||
                    (item is V2ImageTextSnippetDataType62) && (nextItem is V2ImageTextSnippetDataType19) ||
                    (item is SnippetHeaderType3Data)
                    )
        }
    },
    bottomSpacingProvider = { position ->
        val prevItem = getSafely(position - 1, adapter.items)
        val item = getSafely(position, adapter.items)
        val nextItem = getSafely(position + 1, adapter.items)
        when {
            // A position of -1 gets the base spacing before any neighbour matters.
            position == -1 -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            // From here on, each branch mainly tests the current item against the next row, and
            // the first match sets the gap below the current item.
            item is ImageTextSnippetDataType13 && nextItem is ImageTextSnippetDataType32 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
            item is ImageTextSnippetDataType1 && nextItem is HorizontalListData &&
                    getSafely(0, nextItem.horizontalListItems) is ImageTextSnippetDataType13 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
            item is ImageTextSnippetDataType13 && nextItem is V2RestaurantCardDataType3 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
            // Some pairings get no gap at all: a horizontal list opening with
            // V2ImageTextSnippetDataType17 followed by an ImageTextSnippetDataType13, and an
            // ImageTextSnippetDataType16 followed by a ZCarouselGalleryRvData.
            item is HorizontalRvData && getSafely(0, item.horizontalListItems) is V2ImageTextSnippetDataType17 &&
                    nextItem is ImageTextSnippetDataType13 ||
                    item is ImageTextSnippetDataType16 && nextItem is ZCarouselGalleryRvData -> 0
            // Title rows and ImageTextSnippetDataType35 take the base spacing whatever follows
            // them.
            item is TitleRvData || item is ImageTextSnippetDataType35 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            // TagLayoutDataType1 gets dimen_0 whatever its neighbours.
            item is TagLayoutDataType1 -> ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
            // A ZButtonItemRendererData gets the loose spacing when it follows a
            // V2ImageTextSnippetDataType23 and precedes an ImageTextSnippetDataType14, a separator
            // or the load-more row. For example, V2ImageTextSnippetDataType23, then a button, then
            // a separator resolves here to loose. A button before a separator with any other
            // predecessor falls through to the extra spacing further down.
            item is ZButtonItemRendererData && (nextItem is ImageTextSnippetDataType14 ||
                    nextItem is SnippetConfigSeparatorType ||
                    nextItem is UniversalLoadMoreRenderer.LoadMoreRendererData) &&
                    prevItem is V2ImageTextSnippetDataType23 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
            // Any HorizontalRvData directly above a TitleRvData stops here with the base spacing,
            // whatever its list holds.
            nextItem is TitleRvData && item is HorizontalRvData ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            item is HorizontalRvData && getSafely(0, item.horizontalListItems) is ImageTextSnippetDataType13 &&
                    nextItem is SectionHeaderVR.Data ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            // For lists opening with ImageTextSnippetDataType5, order matters. Before a V2
            // restaurant card they get the loose spacing here, and only in other positions do they
            // reach the femto branch below.
            item is HorizontalRvData && getSafely(0, item.horizontalListItems) is ImageTextSnippetDataType5 &&
                    (nextItem is V2RestaurantCardDataType1 || nextItem is V2RestaurantCardDataType3) ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
            item is HorizontalRvData && getSafely(0, item.horizontalListItems) is ImageTextSnippetDataType17 &&
                    (nextItem is V2RestaurantCardDataType1 || nextItem is V2RestaurantCardDataType3) ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
            nextItem is SnippetConfigSeparatorType && nextItem.type == "thick" &&
                    item is V2ImageTextSnippetDataType23 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
            item is InfoRailSnippetDataType1 &&
                    (nextItem is V2RestaurantCardDataType1 || nextItem is V2RestaurantCardDataType3) ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
            item is ZVideoShowcaseSnippetData &&
                    (nextItem is V2RestaurantCardDataType1 || nextItem is V2RestaurantCardDataType3) ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
            item is InfoRailSnippetDataType1 &&
                    (nextItem is V2RestaurantCardDataType1 || nextItem is V2RestaurantCardDataType3) ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
            item is ZVideoShowcaseSnippetData &&
                    (nextItem is V2RestaurantCardDataType1 || nextItem is V2RestaurantCardDataType3) ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
            item is HorizontalRvData && getSafely(0, item.horizontalListItems) is ImageTextSnippetDataType5 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            item is ImageTextSnippetDataType2 && nextItem is ZTvSwitchDataWithEndText ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
            nextItem is SectionHeaderType3 || item is SectionHeaderType3 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
            item is ImageTextSnippetDataType13 && nextItem is HorizontalRvData &&
                    getSafely(0, nextItem.horizontalListItems) is ImageTextSnippetDataType17 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            item is HorizontalRvData && item.horizontalListItems?.let { getSafely(0, it) } is ImageTextSnippetDataType17 &&
                    nextItem is TitleRvData ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            item is HorizontalRvData && item.horizontalListItems?.let { getSafely(0, it) } is ImageTextSnippetDataType43 &&
                    nextItem is SectionHeaderVR.Data ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
            // A ZResCardBaseData that reaches this branch gets size_20 when a title or a
            // horizontal list follows it.
            item is ZResCardBaseData && nextItem is TitleRvData ||
                    item is ZResCardBaseData && nextItem is HorizontalRvData ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_20)
            item is ZCarouselGalleryRvData && nextItem is TitleRvData ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
            item is HorizontalRvData && item.horizontalListItems?.let { getSafely(0, it) } is ZV2ImageTextSnippetDataType16 &&
                    nextItem is ZButtonItemRendererData ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
            // Grid tiles of ImageTextSnippetDataType1 or ImageTextSnippetDataType3 get the base
            // spacing. An ImageTextSnippetDataType1 above a horizontal list of
            // ImageTextSnippetDataType13 has already matched an earlier branch.
            item is ImageTextSnippetDataType1 && item.isGridItem ||
                    item is ImageTextSnippetDataType3 && item.isGridItem ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            item is ImageTextSnippetDataType39 && nextItem is ImageTextSnippetDataType39 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            // Consecutive V2ImageTextSnippetDataType23 rows, and a separator above one, both get
            // size_20. topSpacingProvider gives this type the same value when it follows
            // ImageTextSnippetDataType14.
            nextItem is V2ImageTextSnippetDataType23 && item is V2ImageTextSnippetDataType23 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_20)
            nextItem is V2ImageTextSnippetDataType23 && item is SnippetConfigSeparatorType ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_20)
            item is ZV2ImageTextSnippetDataType22 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            nextItem is SnippetConfigSeparatorType && item is ImageTextSnippetDataType14 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            item is SnippetConfigSeparatorType && nextItem is ImageTextSnippetDataType13 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            nextItem is ImageTextSnippetDataType14 && item is TagLayoutDataType1 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            item is ZButtonItemRendererData && nextItem is SnippetConfigSeparatorType ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            item is SectionHeaderVR.Data && nextItem is HorizontalListData &&
                    getSafely(0, nextItem.horizontalListItems) is ImageTextSnippetDataType13 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            // A section header directly above an ImageTextSnippetDataType13 gets the micro
            // spacing. When the ImageTextSnippetDataType13 is wrapped in a HorizontalListData, the
            // branch before gives the base spacing instead.
            item is SectionHeaderVR.Data && nextItem is ImageTextSnippetDataType13 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            // topSpacingProvider gives TransactionTabsData after V2ImageTextSnippetDataType62 the
            // same page-side value from the lower row's side.
            item is V2ImageTextSnippetDataType62 && nextItem is TransactionTabsData ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            else -> betweenSpacing
        }
    },
    topSpacingProvider = { position ->
        val prevItem = getSafely(position - 1, adapter.items)
        val item = getSafely(position, adapter.items)
        val nextItem = getSafely(position + 1, adapter.items)
        when {
            // These branches mirror the bottom rules from the lower row's side. Each tests the
            // current item against the one before it and returns a fixed dimension. The first
            // match wins, and anything else takes betweenSpacing.
            item is V2ImageTextSnippetDataType23 && prevItem is ImageTextSnippetDataType14 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_20)
            item is SectionHeaderVR.Data && prevItem is ImageTextSnippetDataType3 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            prevItem is ImageTextSnippetDataType32 && item is SectionHeaderVR.Data ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            // This is the same coloured TagLayoutDataType1 then ImageTextSnippetDataType14 pair
            // that bottomSpacingConfig turns on; here it gets the page-side gap.
            item is ImageTextSnippetDataType14 && item.bgColor != null &&
                    prevItem is TagLayoutDataType1 && prevItem.bgColor != null ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            item is ZCollapsibleButtonRendererData && prevItem is ImageTextSnippetDataType1 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
            item is ZCollapsibleButtonRendererData && prevItem is ImageTextSnippetDataType3 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
            // A section header between two V2RestaurantCardDataType3 cards gets the loose spacing,
            // a pairing that the else branch of bottomSpacingConfig switches off.
            item is SectionHeaderVR.Data && prevItem is V2RestaurantCardDataType3 &&
                    nextItem is V2RestaurantCardDataType3 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
            item is TitleRvData && prevItem is HorizontalListData &&
                    getSafely(0, prevItem.horizontalListItems) is ImageTextSnippetDataType13 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            item is SectionHeaderVR.Data && prevItem is HorizontalListData &&
                    getSafely(0, prevItem.horizontalListItems) is ImageTextSnippetDataType13 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            // V2ImageTextSnippetDataType62 gets the femto spacing whatever its neighbours.
            // topSpacingConfig rejects this type outright, and also rejects a
            // V2ImageTextSnippetDataType19 placed straight after one.
            item is V2ImageTextSnippetDataType62 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            item is TransactionTabsData && prevItem is V2ImageTextSnippetDataType62 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            else -> betweenSpacing
        }
    },
    spacingProviderForStickyHeader = { null },
    spacingBottomConfigLambda = { currentPosition, _, newPosition, bottomSpacingLambda ->
        (adapter.getItem(currentPosition) as? BottomSpacingData)?.let {
            // While isBottomPaddingInit stays true, the stored bottomSpacing is returned as is, so
            // later changes to the neighbours do not alter it.
            if (it.isBottomPaddingInit) {
                it.bottomSpacing
            } else {
                // The first request resolves this item through applyBottomPadding, passing
                // newPosition as the limit and the supplied bottomSpacingLambda. Any uninitialised
                // BottomSpacingData run after this item, up to that limit, is resolved in the same
                // call.
                applyBottomPadding(
                    adapter = adapter,
                    index = currentPosition,
                    maxCount = newPosition,
                    bottomSpacing = bottomSpacingLambda
                )
                // This is read after the call because applyBottomPadding writes the value onto
                // this same object.
                it.bottomSpacing
            }
        } ?: bottomSpacingLambda(currentPosition) // other items: the provider's own bottom spacing
    },
    registerSnippet = { position, itemPos, offset, itemCount, _ ->
        getSafely(position, adapter.items)?.let {
            // Only ZV2ImageTextSnippetDataType27 rows produce a pair; every other item, or a
            // position with no item, yields null.
            when (it) {
                is ZV2ImageTextSnippetDataType27 -> {
                    val topPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                    val cornerRadius = ResourceUtils.getDimensionPixelOffset(R.dimen.pancake_radius)
                    // The pair depends on where itemPos falls. The first slot gets the base
                    // spacing then the pancake radius, the last slot at itemCount - offset gets
                    // the two swapped, and any slot between gets the radius twice. For example,
                    // itemCount 5 and offset 1 make slot 4 the last one. When itemCount equals
                    // offset, slot 0 takes this first branch because it is tested first.
                    if (itemPos == 0) {
                        Pair(topPadding, cornerRadius)
                    } else if (itemPos == itemCount - offset) {
                        Pair(cornerRadius, topPadding)
                    } else {
                        Pair(cornerRadius, cornerRadius)
                    }
                }
                else -> null
            }
        }
    },
    stickyHeaderTopSpacing = {
        if (it.itemView is ZV2ImageTextSnippetType22) {
            // Only a sticky header whose itemView is a ZV2ImageTextSnippetType22 gets the extra
            // top spacing; other views get null.
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        } else {
            null
        }
    }
) {
    // The base's rules and values under the names the screens reusing this provider read them by.
    val topSpacingRule: ((Int) -> Boolean)?
        get() = topOffsetCondition

    // This is a custom getter, so each read returns the base's current bottomOffsetCondition
    // rather than a copy taken at construction.
    val bottomSpacingRule: ((Int) -> Boolean)?
        get() = bottomOffsetCondition

    val topSpacingValue: ((Int) -> Int)?
        get() = topSpacingProvider

    val bottomSpacingValue: ((Int) -> Int)?
        get() = bottomSpacingProvider

    // The home lists give no side spacing of their own, so callers fall back to the page sides.
    val leftSpacingProvider: ((Int) -> Int?)? = null

    val rightSpacingProvider: ((Int) -> Int?)? = null

    // applyBottomPadding lives in the companion because the spacing lambdas are built as
    // superclass constructor arguments, where no instance of this class can be referenced yet.
    companion object {
        /**
         * Fills the bottom spacing of the item at [index]; while the following item is still
         * uninitialised, it is resolved first and its spacing is copied over.
         */
        fun applyBottomPadding(
            adapter : UniversalAdapter,
            index : Int,
            maxCount : Int,
            bottomSpacing : (Int) -> Int
        ){
            // The recursion walks forward through a run of consecutive uninitialised
            // BottomSpacingData items. It stops at index maxCount, or at the first following item
            // that is initialised or is not BottomSpacingData. The last item reached computes the
            // spacing, and every earlier item then copies it.
            val next = adapter.getItem(index + 1)
            // Example: items 3, 4 and 5 are uninitialised, item 6 is a plain row, and maxCount is
            // 10. The call for 3 recurses to 4, then to 5. At 5 the next item fails this test, so
            // 5 stores bottomSpacing(5). On the way back, 4 and then 3 copy that value and the
            // init flag. All three rows end up with the spacing computed for position 5.
            if (next is BottomSpacingData && !next.isBottomPaddingInit && index < maxCount) {
                if (!next.isBottomPaddingInit) {
                    applyBottomPadding(adapter, index + 1, maxCount, bottomSpacing)
                }
                (adapter.getItem(index) as? BottomSpacingData)?.let { current ->
                    (adapter.getItem(index + 1) as? BottomSpacingData)?.let { nextData ->
                        current.bottomSpacing = nextData.bottomSpacing
                        // Copying the flag as well marks this item initialised, so later calls
                        // from spacingBottomConfigLambda return the stored value without walking
                        // the run again.
                        current.isBottomPaddingInit = nextData.isBottomPaddingInit
                    }
                }
            } else {
                // The spacing is computed for this index alone. If the item here is not
                // BottomSpacingData, nothing is stored, although the lambda is still called.
                val spacing = bottomSpacing(index)
                (adapter.getItem(index) as? BottomSpacingData)?.apply {
                    isBottomPaddingInit = true
                    this.bottomSpacing = spacing
                }
            }
        }
    }
}

/*
 * Computes a pixel spacing for one row of a dining home list held by a UniversalAdapter, from the
 * types and flags of that row and its two neighbours. The class is a plain (Int) -> Int function:
 * a caller passes an adapter position and gets back a size read from dimension resources. All the
 * work happens in one invoke call. It looks up the previous, current and next items, then walks an
 * ordered when in which the first matching rule wins and its dimension becomes the result. Shared
 * type and colour checks come from DiningHomeSpacingConfigV2.spacingTypeChecks, and rows that
 * match no rule get size_20.
 */
package com.zomato.dining.home

import com.application.zomato.district.R
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.GridPositionAware
import com.zomato.ui.atomiclib.data.interfaces.PositionAware
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenGalleryActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type26.V2ImageTextSnippetType26Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.V2ImageTextSnippetDataType56
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.V2ImageTextSnippetDataType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.ZV2ImageTextSnippetType70Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.V2ImageTextSnippetType76Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.V3ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.inforail.type8.InfoRailType8Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.rescards.type1.SimpleRestaurantCardType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.ZV2ResCardData11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2RestaurantCardDataType3
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardData3
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.ticket.type1.TicketSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.ticket.type2.TicketSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticket.type5.ZTicketSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR

/**
 * Resolves the spacing for the item at the given adapter position from the types of the
 * items before, at and after that position.
 */
class DiningHomeSpacingFunction(private val adapter: UniversalAdapter) : Function1<Int, Int> {
    /**
     * Reads the adapter's items on each call, so the result follows the list's current contents,
     * and nothing is kept between positions. The rules compare the current item with its
     * neighbours, so a change at one index can change the spacing returned for the indices on
     * either side of it.
     */
    override fun invoke(position: Int): Int {
        // Every branch of the when below, including else, assigns this, so the returned value is
        // always a resolved dimension.
        var spacing = 0
        // Supplies isSpacingCandidate and isDefaultBgColor. Many rules below use these to test a
        // neighbour or a background colour.
        val config = DiningHomeSpacingConfigV2.spacingTypeChecks
        // getOrNull turns out-of-range indices into null. previousItem is null at position 0 and
        // nextItem is null at the last position. A null fails every is check, so rows at either
        // end fall through to rules that do not need the missing neighbour.
        val previousItem = adapter.items.getOrNull(position - 1)
        val currentItem = adapter.items.getOrNull(position)
        val nextItem = adapter.items.getOrNull(position + 1)
        when {
            // Branches are tested top to bottom and the first true one wins, so a rule only takes
            // effect for cases that no earlier rule matched. Moving a rule above another for the
            // same current type changes the result where they overlap. Every header of this type
            // is decided here, by what follows it: before a ZTextViewItemRendererData it gets
            // dimen_20, before a TabSnippetType6Data it gets sushi_spacing_nano, and before
            // anything else, including no next item, it gets sushi_spacing_extra.
            currentItem is SnippetHeaderType4DataV2 -> {
                spacing = when (nextItem) {
                    is ZTextViewItemRendererData -> ResourceUtils.getDimensionPixelSize(R.dimen.dimen_20)
                    is TabSnippetType6Data -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
                    else -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                }
            }

            // Must stay above the general TabSnippetType3Data rule further down, which would
            // otherwise give femto spacing before a header too.
            currentItem is TabSnippetType3Data && nextItem is SnippetHeaderType4DataV2 -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }

            // A ticket followed by a tag layout gets page-side spacing; other tickets fall through
            // to later rules.
            currentItem is ZTicketSnippetType5Data && nextItem is TagLayoutDataType5 -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }

            // A res card followed by text gets loose spacing; the reverse order is handled by the
            // next rule.
            currentItem is ZV2ResCardData11 && nextItem is ZTextViewItemRendererData -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
            }

            // Every text item ends here, including one at the end of the list: it gets page-side
            // spacing when a ZV2ResCardData11 follows and extra spacing otherwise.
            currentItem is ZTextViewItemRendererData -> {
                spacing = when (nextItem) {
                    is ZV2ResCardData11 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
                    else -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                }
            }

            // Every TagLayoutDataType5 ends here. The safe cast yields null when the item is not a
            // BackgroundColorHolder or has no colour, and that selects extra spacing. Base spacing
            // needs a non-null colour that config does not report as default. The hard cast on the
            // next line only runs after the safe cast has found a BackgroundColorHolder.
            currentItem is TagLayoutDataType5 -> {
                spacing = if ((currentItem as? BackgroundColorHolder)?.bgColor != null &&
                    !config.isDefaultBgColor(currentItem as BackgroundColorHolder)
                ) {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                } else {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                }
            }

            // Conditions short-circuit from left to right. The first horizontal child must be a
            // ZV2ImageTextSnippetDataType16, config must not report the background as default, and
            // the background layout must be BGLayoutType4Data. If any check is false, the row goes
            // on to later HorizontalOverlayRvData rules.
            currentItem is HorizontalOverlayRvData &&
                currentItem.horizontalListItems?.getOrNull(0) is ZV2ImageTextSnippetDataType16 &&
                !config.isDefaultBgColor(currentItem as BackgroundColorHolder) &&
                currentItem.bgLayoutModel?.layoutData is BGLayoutType4Data -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }

            // Before a grid item, a Type32 gets loose spacing when that item is an
            // ImageTextSnippetDataType43 and extra spacing for any other grid type. A next item
            // that is not a grid item skips this rule.
            currentItem is ImageTextSnippetDataType32 &&
                nextItem is GridPositionAware &&
                nextItem.isGridItem -> {
                spacing = if (nextItem is ImageTextSnippetDataType43) {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
                } else {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                }
            }

            // Catches every TabSnippetType3Data not followed by a header, including one at the end
            // of the list. Any rule placed below for a current TabSnippetType3Data would therefore
            // never run.
            currentItem is TabSnippetType3Data -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            }

            // Only the first child decides the list's kind. A null or empty child list makes
            // getOrNull return null, and the rule fails. Here a list led by
            // V2ImageTextSnippetDataType1 gets loose spacing when config accepts the next item.
            currentItem is HorizontalListData &&
                currentItem.horizontalListItems?.getOrNull(index = 0) is V2ImageTextSnippetDataType1 &&
                config.isSpacingCandidate(nextItem) -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
            }

            // Matches a line-type separator placed between a V2ImageTextSnippetType26Data and a
            // TitleRvData. The rule needs both neighbours, so it never matches at either end of
            // the list.
            currentItem is SnippetConfigSeparatorType && currentItem.type == "line" &&
                previousItem is V2ImageTextSnippetType26Data &&
                nextItem is TitleRvData -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            }

            // Two adjacent Type19 items whose click actions both carry OpenGalleryActionData get
            // femto spacing. The last gallery item of a run does not match here, because the item
            // after it is different.
            currentItem is V2ImageTextSnippetDataType19 &&
                nextItem is V2ImageTextSnippetDataType19 &&
                currentItem.clickAction?.actionData is OpenGalleryActionData &&
                nextItem.clickAction?.actionData is OpenGalleryActionData -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            }

            // Same shape as the Type1 list rule above, for lists led by ImageTextSnippetDataType5.
            currentItem is HorizontalListData &&
                currentItem.horizontalListItems?.getOrNull(index = 0) is ImageTextSnippetDataType5 &&
                config.isSpacingCandidate(nextItem) -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
            }

            // Overlay rails led by Type19, like those led by V2ImageTextSnippetDataType1 two rules
            // below, get micro spacing whatever follows them, unless an earlier overlay rule
            // matched first.
            currentItem is HorizontalOverlayRvData &&
                currentItem.horizontalListItems?.getOrNull(index = 0) is V2ImageTextSnippetDataType19 -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            }

            // Only section headers with a background image get size18; the others continue down
            // the chain.
            currentItem is SectionHeaderVR.Data && currentItem.data.bgImage != null -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.size18)
            }

            currentItem is HorizontalOverlayRvData &&
                currentItem.horizontalListItems?.getOrNull(index = 0) is V2ImageTextSnippetDataType1 -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            }

            // From here, many rules test whether config accepts the current item and what type
            // follows it. Their order decides which spacing wins when a next item fits more than
            // one of them. For a next item that is an ImageTextSnippetDataType10 grid item, this
            // rule gives page-side spacing.
            config.isSpacingCandidate(currentItem) &&
                nextItem is ImageTextSnippetDataType10 &&
                nextItem.isGridItem -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }

            config.isSpacingCandidate(currentItem) && nextItem is AccordionSnippetDataType7 -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }

            config.isSpacingCandidate(currentItem) && nextItem is ZViewPagerV2Data -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }

            // Only grid Type3 items trigger this rule; a Type3 outside a grid falls through.
            config.isSpacingCandidate(currentItem) &&
                nextItem is ImageTextSnippetDataType3 &&
                nextItem.isGridItem -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            }

            // A horizontal rail next with a non-default background colour gets only femto spacing.
            // A null colour, an item that is not a colour holder, or a colour that config reports
            // as default gives page-side spacing.
            config.isSpacingCandidate(currentItem) &&
                (nextItem is HorizontalRvData || nextItem is HorizontalOverlayRvData) -> {
                spacing = if ((nextItem as? BackgroundColorHolder)?.bgColor != null &&
                    !config.isDefaultBgColor(
                            nextItem as BackgroundColorHolder
                        )
                ) {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                } else {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
                }
            }

            currentItem is HorizontalListData &&
                currentItem.horizontalListItems?.getOrNull(index = 0) is V2ImageTextSnippetDataType77 &&
                config.isSpacingCandidate(nextItem) -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
            }

            // The GridPositionAware check runs first, so a next item that is not grid-aware fails
            // before isGridItem is read.
            config.isSpacingCandidate(currentItem) &&
                nextItem is GridPositionAware &&
                nextItem.isGridItem &&
                nextItem is ImageTextSnippetDataType2 -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }

            // A Type14 followed by another Type14, or at the end of the list where nextItem is
            // null, gets nano spacing. A Type14 followed by anything else falls through.
            currentItem is ImageTextSnippetDataType14 &&
                (nextItem is ImageTextSnippetDataType14 || nextItem == null) -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
            }

            // Only the last row of a Type43 grid gets the alone spacing; earlier rows continue
            // down the chain.
            currentItem is ImageTextSnippetDataType43 &&
                currentItem.isGridItem &&
                currentItem.isLastRowItem -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone)
            }

            currentItem is HorizontalListData &&
                currentItem.horizontalListItems?.getOrNull(index = 0) is ZV2ImageTextSnippetType70Data &&
                config.isSpacingCandidate(nextItem) -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
            }

            // A button placed before an item that config accepts gets the alone spacing.
            currentItem is ZButtonItemRendererData &&
                config.isSpacingCandidate(nextItem) -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone)
            }

            ((
                currentItem is HorizontalListData &&
                    currentItem.horizontalListItems?.getOrNull(index = 0) is V2ImageTextSnippetDataType57
                ) || nextItem is V2ImageTextSnippetDataType57
            ) &&
                nextItem is ImageTextSnippetDataType40 -> {
                // The grouped test is joined by or, then joined by and with the
                // ImageTextSnippetDataType40 check on the next item. Both parts must hold for base
                // spacing.
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }

            // Because && binds tighter than ||, the grouped test reads as: next is a horizontal
            // list led by Type57, or next is a Type57 item.
            config.isSpacingCandidate(currentItem) &&
                (
                    nextItem is HorizontalListData &&
                        nextItem.horizontalListItems?.getOrNull(index = 0) is V2ImageTextSnippetDataType57 ||
                        nextItem is V2ImageTextSnippetDataType57
                    ) -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }

            // position here is the item's own PositionAware field, not the adapter position passed
            // to invoke. Only a pill list whose field is 0 gets page-side spacing.
            currentItem is HorizontalListData &&
                currentItem.horizontalListItems?.getOrNull(index = 0) is PillRenderer.PillData &&
                currentItem is PositionAware &&
                currentItem.position == 0 -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }

            // Matches a horizontal rail placed between a TabSnippetType6Data and a header.
            previousItem is TabSnippetType6Data &&
                currentItem is HorizontalRvData &&
                nextItem is SnippetHeaderType4DataV2 -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }

            // An EmptySnippetData between a horizontal rail and an overlay rail shrinks to micro
            // spacing when both rails have non-null colours that config does not report as
            // default. Each hard cast runs only after the matching safe cast returned a non-null
            // colour.
            currentItem is EmptySnippetData &&
                previousItem is HorizontalRvData &&
                (previousItem as? BackgroundColorHolder)?.bgColor != null &&
                !config.isDefaultBgColor(
                    previousItem as BackgroundColorHolder
                ) &&
                nextItem is HorizontalOverlayRvData &&
                (nextItem as? BackgroundColorHolder)?.bgColor != null &&
                !config.isDefaultBgColor(
                    nextItem as BackgroundColorHolder
                ) -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            }

            (
                currentItem is HorizontalRvData ||
                    currentItem is HorizontalOverlayRvData
                ) && !config.isSpacingCandidate(nextItem) -> {
                // Reached for horizontal rails whose next item config does not accept. A rail
                // followed by a grid item or a V2RestaurantCardDataType3 gets size_20. A rail
                // followed by a list led by ImageTextSnippetDataType13 gets loose spacing. A rail
                // followed by anything else gets mini spacing.
                spacing = when {
                    (nextItem as? GridPositionAware)?.isGridItem == true ||
                        nextItem is V2RestaurantCardDataType3 -> ResourceUtils.getDimensionPixelSize(R.dimen.size_20)

                    nextItem is HorizontalListData &&
                        nextItem.horizontalListItems?.getOrNull(index = 0) is ImageTextSnippetDataType13 ->
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)

                    else -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
                }
            }

            // Grid rows other than the last get page-side spacing for Type3, Type13 and
            // V2ImageTextSnippetDataType34 items. Last rows skip these three rules and are handled
            // further down.
            currentItem is GridPositionAware &&
                currentItem.isGridItem &&
                !currentItem.isLastRowItem &&
                currentItem is ImageTextSnippetDataType3 -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }

            currentItem is GridPositionAware &&
                currentItem.isGridItem &&
                !currentItem.isLastRowItem &&
                currentItem is ImageTextSnippetDataType13 -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }

            currentItem is GridPositionAware &&
                currentItem.isGridItem &&
                !currentItem.isLastRowItem &&
                currentItem is V2ImageTextSnippetDataType34 -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }

            // Only the last row of a Type2 grid, and only before an item that config accepts, gets
            // size_36.
            currentItem is GridPositionAware &&
                currentItem.isGridItem &&
                currentItem.isLastRowItem &&
                currentItem is ImageTextSnippetDataType2 &&
                config.isSpacingCandidate(nextItem) -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.size_36)
            }

            config.isSpacingCandidate(currentItem) &&
                (nextItem is V2RestaurantCardDataType3 || nextItem is ImageTextSnippetDataType13) -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            }

            // Catches every BackgroundColorHolder with a non-null colour that no rule above
            // matched, whatever its type. Rules below for such items therefore only apply when
            // their colour is null. Unlike several rules above, this one does not compare the
            // current colour against the default. It gives extra spacing when the next item also
            // has a non-default colour and base spacing otherwise.
            currentItem is BackgroundColorHolder &&
                currentItem.bgColor != null -> {
                spacing = if ((nextItem as? BackgroundColorHolder)?.bgColor != null &&
                    !config.isDefaultBgColor(
                            nextItem as BackgroundColorHolder
                        )
                ) {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                } else {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                }
            }

            // Every TagLayoutDataType1 not caught by the background rule above gets page-side
            // spacing.
            currentItem is TagLayoutDataType1 -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }

            // An item that config accepts, placed before any item with a non-null background
            // colour, gets extra spacing. A next item with a default colour also matches, because
            // this rule makes no default check.
            config.isSpacingCandidate(currentItem) &&
                nextItem is BackgroundColorHolder &&
                nextItem.bgColor != null -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            }

            (currentItem as? GradientDataItem)?.gradientColorData != null -> {
                // The safe cast yields null for items that are not GradientDataItem, so only items
                // with gradient data get extra spacing here.
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            }

            currentItem is ZCarouselGalleryRvData &&
                config.isSpacingCandidate(nextItem) -> {
                // snippets_between_spacing is shared by this gallery rule and by the
                // restaurant-card and separator pair below, which matches in either order.
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.snippets_between_spacing)
            }

            currentItem is SimpleRestaurantCardType1 &&
                nextItem is SnippetConfigSeparatorType -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.snippets_between_spacing)
            }

            currentItem is SnippetConfigSeparatorType &&
                nextItem is SimpleRestaurantCardType1 -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.snippets_between_spacing)
            }

            currentItem is HorizontalRvData &&
                (
                    currentItem?.horizontalListItems?.getOrNull(index = 0)
                        is ImageTextSnippetDataType36
                    ) -> {
                // A rail led by ImageTextSnippetDataType36 gets base spacing below it; the next
                // rule gives extra spacing above such a rail.
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }

            config.isSpacingCandidate(currentItem) &&
                nextItem is HorizontalRvData &&
                (
                    nextItem?.horizontalListItems?.getOrNull(index = 0)
                        is ImageTextSnippetDataType36
                    ) -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            }

            // Consecutive order-history cards get extra spacing; the last card of a run falls
            // through.
            currentItem is OrderHistorySnippetType2Data &&
                nextItem is OrderHistorySnippetType2Data -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            }

            // A ticket of type 1 or type 2 placed before a V2ImageTextSnippetType60Data gets
            // size_32. Two Type60 items in a row get base spacing, and so does an item that config
            // accepts placed before a Type60.
            currentItem is TicketSnippetType1Data &&
                nextItem is V2ImageTextSnippetType60Data -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.size_32)
            }

            currentItem is TicketSnippetType2Data &&
                nextItem is V2ImageTextSnippetType60Data -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.size_32)
            }

            currentItem is V2ImageTextSnippetType60Data &&
                nextItem is V2ImageTextSnippetType60Data -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }

            config.isSpacingCandidate(currentItem) &&
                nextItem is V2ImageTextSnippetType60Data -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }

            // A Type57 item followed by a button gets macro spacing.
            currentItem is V2ImageTextSnippetDataType57 &&
                nextItem is ZButtonItemRendererData -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            }

            // Only Type63 items whose left container has a background image get femto spacing.
            currentItem is V2ImageTextSnippetType63Data &&
                currentItem.leftContainer?.bgImageData != null -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            }

            // Any title provider directly above a TabSnippetType3Data gets femto spacing.
            currentItem is TitleDataProvider &&
                nextItem is TabSnippetType3Data -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            }

            (
                currentItem is HorizontalRvData ||
                    currentItem is HorizontalOverlayRvData
                ) && config.isSpacingCandidate(nextItem) -> {
                // Horizontal rails that reach this point and are followed by an item that config
                // accepts get page-side spacing.
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }

            // A Type13 followed by another Type13, or a Type13 in the last grid row, gets extra
            // spacing.
            currentItem is ImageTextSnippetDataType13 &&
                (
                    nextItem is ImageTextSnippetDataType13 ||
                        currentItem.isLastRowItem
                    ) -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            }

            // Extra space only when the grid above this one also spans more than one item
            currentItem is ImageTextSnippetDataType13 &&
                currentItem.totalGridItems > 1 &&
                nextItem is V2ImageTextSnippetType76Data &&
                adapter.items.getOrNull(position - currentItem.totalGridItems).let { prevItem ->
                    prevItem is ImageTextSnippetDataType13 && prevItem.totalGridItems > 1
                } -> {
                // getOrNull(position - totalGridItems) looks one grid back. For example, at
                // position 10 with totalGridItems 3 it reads index 7. A negative index gives null,
                // which fails the check.
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.size_32)
            }

            // Consecutive Type56 items get macro spacing.
            currentItem is V2ImageTextSnippetDataType56 &&
                nextItem is V2ImageTextSnippetDataType56 -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            }

            config.isSpacingCandidate(currentItem) &&
                nextItem is ZViewPagerV2Data -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            }

            // An item that config accepts, placed before a Type56 item or an InfoRailType8Data,
            // gets page-side spacing.
            config.isSpacingCandidate(currentItem) &&
                (
                    nextItem is V2ImageTextSnippetDataType56 ||
                        nextItem is InfoRailType8Data
                    ) -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }

            // The first element of the carousel's data is compared with a fixed string. The ==
            // true check turns a null data list, an empty one or a mismatch into false. The next
            // rule makes the same check for another string.
            config.isSpacingCandidate(currentItem) && nextItem is ZCarouselGalleryRvData &&
                nextItem?.data?.firstOrNull()
                    ?.equals(
                        "type_8_info_rail"
                    ) == true -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }

            config.isSpacingCandidate(currentItem) && nextItem is ZCarouselGalleryRvData &&
                nextItem?.data?.
                firstOrNull()?.equals(
                    "type_12"
                ) == true -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }

            currentItem is SnippetHeaderType4DataV2 -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            }

            // Every ImageTextSnippetDataType40 not matched above gets base spacing.
            currentItem is ImageTextSnippetDataType40 -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }

            // A Type13 followed by a ZV2ResCardData11 gets base spacing.
            currentItem is ImageTextSnippetDataType13 &&
                nextItem is ZV2ResCardData11 -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }

            // Every V2ImageTextSnippetDataType29 not matched above gets extra spacing.
            currentItem is V2ImageTextSnippetDataType29 -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            }

            currentItem is HorizontalPillRvData &&
                nextItem is ZTextViewItemRendererData -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }

            currentItem is HorizontalPillRvData &&
                nextItem is ZTextViewItemRendererData -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }

            // A pill rail placed before a TabSnippetType5Data gets femto spacing.
            currentItem is HorizontalPillRvData &&
                nextItem is TabSnippetType5Data -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            }

            // A V3 Type38 item placed before a header gets page-side spacing.
            currentItem is V3ImageTextSnippetDataType38 &&
                nextItem is SnippetHeaderType4DataV2 -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            }

            // The separator's type string selects the rule. A triangle separator after a
            // ZV2ResCardData3 gets macro spacing here, while the line type is matched by an
            // earlier rule with different neighbours.
            currentItem is ZV2ResCardData3 &&
                nextItem is SnippetConfigSeparatorType &&
                nextItem.type == "triangle" -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            }

            // Mirrors the overlay rule near the top, but from the card above the rail: when the
            // rail below meets the same three checks, the card gets loose spacing.
            currentItem is ZV2ResCardData3 &&
                nextItem is HorizontalOverlayRvData &&
                nextItem.horizontalListItems?.getOrNull(index = 0) is ZV2ImageTextSnippetDataType16 &&
                !config.isDefaultBgColor(
                    nextItem as BackgroundColorHolder
                ) &&
                nextItem.bgLayoutModel?.layoutData is BGLayoutType4Data -> {
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
            }

            // previousItem is null at position 0, so a TabSnippetType6Data at the top of the list
            // skips this rule and gets the default size_20. Anywhere else, it gets femto spacing
            // before a list led by V2ImageTextSnippetDataType34 and page-side spacing before
            // anything else.
            previousItem != null && currentItem is TabSnippetType6Data -> {
                spacing = if (nextItem is HorizontalListData &&
                    nextItem.horizontalListItems?.getOrNull(index = 0) is V2ImageTextSnippetDataType34
                ) {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                } else {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
                }
            }

            else -> {
                // Default for any combination that no rule matched. This includes an empty list or
                // a position out of range, where all three items are null and every rule above
                // fails.
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.size_20)
            }
        }
        // The value is the pixel size that getDimensionPixelSize returned for the chosen
        // dimension.
        return spacing
    }
}

/*
 * Decides the vertical spacing and stacking of each row on the gift card page from the type of the
 * item at that adapter position and, for some rules, its neighbours. Each provider is a lambda
 * handed to BaseSpacingConfigurationProvider that reads adapter.items when it is called, so the
 * rules follow the list's current contents. In every when block the first matching branch wins,
 * and a null lookup matches no type check and falls to the default. In the bottom rule, && binds
 * tighter than ||, so a preceding type 4 header is required only for multiline type 1 and text
 * type 15.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.ZOrderHistorySnippetType1Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineDataType2
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.tips.ZTipsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData
import com.zomato.ui.lib.utils.rv.data.HorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

/**
 * This class is responsible for defining the spacing configuration for each section of the Gift card page
 */
internal class GiftCardsSpacingConfiguration(
    betweenSpacing: Int = ResourceUtils.h(R.dimen.sushi_spacing_base),
    adapter: UniversalAdapter
) :
    BaseSpacingConfigurationProvider(
        betweenSpacingProvider = { position ->
            val item: UniversalRvData? = AndroidUtils.getOrNull(position, adapter.items)
            val betweenSpacings = when {
                // Tabs and horizontal snap rows get a negative gap, which pulls them toward their
                // neighbours.
                item is TabSnippetType6Data -> {
                    ResourceUtils.h(R.dimen.sushi_spacing_base_negative)
                }
                item is HorizontalSnapRvData -> {
                    ResourceUtils.h(R.dimen.sushi_spacing_base_negative)
                }
                // Multiline type 1 and timeline rows get the larger extra spacing.
                item is MultilineTextSnippetDataType1 -> {
                    ResourceUtils.h(R.dimen.sushi_spacing_extra)
                }
                item is TimelineDataType2 -> {
                    ResourceUtils.h(R.dimen.sushi_spacing_extra)
                }
                // Fixed to the base dimension, so this type keeps that value even when a caller
                // passes a different betweenSpacing; only the else branch uses the argument.
                item is ImageTextSnippetDataType37 -> {
                    ResourceUtils.h(R.dimen.sushi_spacing_base)
                }
                else -> {
                    // Every other type uses the constructor's betweenSpacing, which defaults to
                    // the base spacing dimension.
                    betweenSpacing
                }
            }
            betweenSpacings
        },
        shouldApplyFullSpanSpacingOnTopProvider = { position ->
            val item: UniversalRvData? = AndroidUtils.getOrNull(position, adapter.items)
            item is TabSnippetType6Data ||
                item is HorizontalSnapRvData ||
                item is MultilineTextSnippetDataType1 ||
                item is V3ImageTextSnippetType8Data ||
                item is V2ImageTextSnippetType79Data ||
                item is TimelineDataType2 ||
                item is TextSnippetType15Data ||
                item is ImageTextSnippetDataType37
        },
        shouldApplyFullSpanSpacingOnBottomProvider = { position ->
            val prevItem: UniversalRvData? = AndroidUtils.getOrNull(position - 1, adapter.items)
            val nextItem: UniversalRvData? = AndroidUtils.getOrNull(position, adapter.items)
            val nextToNextItem: UniversalRvData? = AndroidUtils.getOrNull(position + 1, adapter.items)
            val prevItemStacked = prevItem is SnippetHeaderType4DataV2
            val shouldApply =
                prevItemStacked && nextItem is MultilineTextSnippetDataType1 ||
                    nextItem is SnippetHeaderType4DataV2 ||
                    nextItem is ZTipsSnippetDataType1 ||
                    nextItem is V3ImageTextSnippetType8Data ||
                    nextItem is V2ImageTextSnippetType79Data ||
                    nextItem is ZTextViewItemRendererData ||
                    nextItem is TimelineDataType2 ||
                    nextItem is ImageTextSnippetDataType43 && position == 0 ||
                    nextItem is TipsSnippetDataType2 ||
                    prevItemStacked && nextItem is TextSnippetType15Data ||
                    nextItem is ImageTextSnippetDataType37 ||
                    nextItem is ImageTextSnippetDataType48
            shouldApply
        },
        stackConfigFunction = { position ->
            val currItem: UniversalRvData? = AndroidUtils.getOrNull(position, adapter.items)
            val nextItem: UniversalRvData? = AndroidUtils.getOrNull(position + 1, adapter.items)
            if (currItem is SnippetConfigSeparatorType && nextItem is ZTextViewItemRendererData ||
                currItem is V2ImageTextSnippetDataType19 &&
                nextItem is TransactionTabsData ||
                currItem is V3ImageTextSnippetDataType77 || currItem is MultilineTextSnippetDataType5
            ) {
                // Stacking is turned off for a separator followed by a text row, for type 19
                // followed by transaction tabs, and for type 77 or multiline type 5 wherever they
                // appear.
                false
            } else {
                // All other rows stack, including one whose lookup is null.
                true
            }
        },
        itemSpaceConfigProvider = { position ->
            val currItem: UniversalRvData? = AndroidUtils.getOrNull(position, adapter.items)
            val nextItem: UniversalRvData? = AndroidUtils.getOrNull(position + 1, adapter.items)
            val space = when {
                // Order history rows get loose spacing no matter what follows them.
                currItem is ZOrderHistorySnippetType1Data -> {
                    ResourceUtils.h(R.dimen.sushi_spacing_loose)
                }
                // This rule depends on the next row: multiline type 1 gets extra spacing only
                // before a button, and type 13 gets loose spacing only before type 79. Otherwise
                // both fall through to the page side spacing.
                currItem is MultilineTextSnippetDataType1 && nextItem is ZButtonItemRendererData -> {
                    ResourceUtils.h(R.dimen.sushi_spacing_extra)
                }
                // Type 8 rows always get extra spacing, whatever comes next.
                currItem is V3ImageTextSnippetType8Data -> {
                    ResourceUtils.h(R.dimen.sushi_spacing_extra)
                }
                // Type 12 rows get loose spacing regardless of the next row.
                currItem is ImageTextSnippetDataType12 -> {
                    ResourceUtils.h(R.dimen.sushi_spacing_loose)
                }
                currItem is ImageTextSnippetDataType13 && nextItem is V2ImageTextSnippetType79Data -> {
                    ResourceUtils.h(R.dimen.sushi_spacing_loose)
                }
                currItem is TimelineDataType2 -> {
                    ResourceUtils.h(R.dimen.sushi_spacing_extra)
                }
                else -> {
                    // This is the default for every unmatched row and for a null lookup.
                    ResourceUtils.h(R.dimen.sushi_spacing_page_side)
                }
            }
            space
        },
        firstItemSpaceConfigProvider = { position ->
            val prevItem: UniversalRvData? = AndroidUtils.getOrNull(position - 1, adapter.items)
            val currItem: UniversalRvData? = AndroidUtils.getOrNull(position, adapter.items)
            val prevItemStacked = currItem is SnippetHeaderType4DataV2
            val space = when {
                // Despite its name, prevItemStacked here is true when the current row is a type 4
                // header. A header that follows type 8, tips type 1, type 79 or no item at all
                // gets the alone spacing, and any other header gets dimen_20 from the next branch.
                prevItemStacked && (prevItem is V3ImageTextSnippetType8Data
                        || prevItem is ZTipsSnippetDataType1 || prevItem == null || prevItem is V2ImageTextSnippetType79Data) -> {
                    ResourceUtils.h(R.dimen.sushi_spacing_alone)
                }
                prevItemStacked -> {
                    ResourceUtils.h(R.dimen.dimen_20)
                }
                // Type 79, tips type 2, text type 15, type 37 and type 48 all use the page side
                // spacing. Each is also in the bottom rule's list, though text type 15 counts
                // there only after a type 4 header.
                currItem is V2ImageTextSnippetType79Data -> {
                    ResourceUtils.h(R.dimen.sushi_spacing_page_side)
                }
                // This applies only at position 0, matching the bottom rule, which also enables
                // full-span spacing for type 43 only there; elsewhere type 43 falls to the extra
                // default.
                currItem is ImageTextSnippetDataType43 && position == 0 -> {
                    ResourceUtils.h(R.dimen.size_50)
                }
                currItem is TipsSnippetDataType2 -> {
                    ResourceUtils.h(R.dimen.sushi_spacing_page_side)
                }
                currItem is TextSnippetType15Data -> {
                    ResourceUtils.h(R.dimen.sushi_spacing_page_side)
                }
                currItem is ImageTextSnippetDataType37 -> {
                    ResourceUtils.h(R.dimen.sushi_spacing_page_side)
                }
                currItem is ImageTextSnippetDataType48 -> {
                    ResourceUtils.h(R.dimen.sushi_spacing_page_side)
                }
                else -> {
                    // Everything else, including a null lookup, gets extra spacing.
                    ResourceUtils.h(R.dimen.sushi_spacing_extra)
                }
            }
            space
        }
    )

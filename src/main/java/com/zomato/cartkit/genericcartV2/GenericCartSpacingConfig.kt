/*
 * Computes spacing decisions for each position in a cart list shown through a UniversalAdapter,
 * and hands them to BaseSpacingConfigurationProvider as a chain of position-keyed callbacks. Each
 * callback reads the item at the position and its neighbours from adapter.items, and picks a value
 * by matching their data types in a when. getOrNull gives null instead of failing when a neighbour
 * falls before the first or after the last position. Each when returns its first matching branch,
 * so branch order decides the result whenever an item fits several conditions. adapter.items and
 * the dimension resources are read on every call, so results follow the adapter's current
 * contents.
 */
package com.zomato.cartkit.genericcartV2

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils.getDimensionPixelOffset
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.organisms.snippets.accordion.type16.AccordionSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type14.V3ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.V3ImageTextSnippetDataType63
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardData12
import com.zomato.ui.lib.organisms.snippets.savings.type2.SavingSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.timer.type7.TimerSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TitleRvData

/**
 * Spacing provider for the cart.
 * - [adapter] - provides list of view items rendered in the cart
 **/
class GenericCartSpacingConfig(
    betweenSpacing: Int = getDimensionPixelOffset(R.dimen.snippets_between_spacing),
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider({ position ->
    val prev = adapter.items.getOrNull(position - 1)
    /**
     * The first callback returns a pixel offset. At position 0, prev is looked up at index -1 and
     * so is null, which is what the first-item check below relies on.
     */
    val curr = adapter.items.getOrNull(position)
    val next = adapter.items.getOrNull(position + 1)
    when {
        // Only an ImageTextSnippetDataType13 at position 0 gets the nano offset. The same type
        // anywhere further down falls through to betweenSpacing.
        curr is ImageTextSnippetDataType13 && prev == null -> getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        // ZRadioButton7Data gets femto wherever it appears. Every other item uses betweenSpacing,
        // which is snippets_between_spacing unless the caller passes another value.
        curr is ZRadioButton7Data -> getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        else -> betweenSpacing
    }
}, { position ->
    val prev = adapter.items.getOrNull(position - 1)
    val curr = adapter.items.getOrNull(position)
    val next = adapter.items.getOrNull(position + 1)
    // The second callback returns a boolean. TitleRvData always yields false.
    // ImageTextCheckBox3Data yields true only when it directly follows a
    // MultilineTextSnippetDataType2 or a V3ImageTextSnippetDataType63.
    when (curr) {
        is TitleRvData -> false
        is ImageTextCheckBox3Data -> {
            when (prev) {
                is MultilineTextSnippetDataType2 -> true
                is V3ImageTextSnippetDataType63 -> true
                else -> false
            }
        }
        is SavingSnippetDataType2,
        is MultilineTextSnippetDataType5,
        is MultilineTextSnippetDataType9,
        is SnippetHeaderType4DataV2-> {
            // These four types yield false whatever their neighbours are.
            false
        }
        else -> {
            // Every remaining type is decided here, and any type not listed ends at true.
            when {
                // At position 0 prev is null, so a leading ImageTextSnippetDataType13 is true.
                // Later ones continue down the list and also reach true.
                curr is ImageTextSnippetDataType13 && prev == null -> true
                curr is ImageTextSnippetDataType12 -> false
                curr is ZCarouselGalleryRvData -> false
                curr is V2ImageTextSnippetDataType10 -> false
                curr is V3ImageTextSnippetDataType22 -> false
                curr is ZV3ImageTextSnippetDataType32 -> false
                curr is ZV2ResCardData12 -> false
                curr is ImageTextSnippetDataType15 -> false
                curr is V3ImageTextSnippetDataType66 -> true
                curr is TimerSnippetDataType7 -> true
                // A separator-type item is false only when it carries a border or a background
                // colour. The as? casts yield null for items that do not implement those holders,
                // so such items go on to the later branches.
                curr is SnippetConfigSeparatorType && ((curr as? BorderHolder)?.border != null || (curr as? BackgroundColorHolder)?.bgColor != null) -> false
                curr is TipsSnippetDataType3 -> {
                    // TipsSnippetDataType3 yields true only when it has no background colour.
                    curr.bgColor == null
                }
                else -> true
            }
        }
    }
}, { position ->
    val curr = adapter.items.getOrNull(position)
    val prev = adapter.items.getOrNull(position - 1)
    val next = adapter.items.getOrNull(position + 1)
    // The third callback returns a boolean. Here prev-based branches sit among curr-based ones, so
    // their order changes results.
    when {
        // An accordion directly after a timer item is true. Accordions elsewhere reach the later
        // branches.
        curr is AccordionSnippetDataType16 && prev is TimerSnippetDataType7 -> {
            true
        }
        curr is ImageTextCheckBox3Data -> {
            when (prev) {
                is MultilineTextSnippetDataType2 -> true
                is V3ImageTextSnippetDataType63 -> true
                else -> false
            }
        }
        curr is MultilineTextSnippetDataType5 -> false
        // EmptySnippetType2Data is true only when the next item is a SnippetHeaderType4DataV2. At
        // the last position next is null, which gives false.
        curr is EmptySnippetType2Data -> next is SnippetHeaderType4DataV2
        curr is EmptySnippetData-> false
        // Any item after an EmptySnippetData yields false unless a branch above has already
        // matched. For example, a timer after an EmptySnippetData returns false here before the
        // timer branch below is reached.
        prev is EmptySnippetData -> false
        curr is MultilineTextSnippetDataType9 -> false
        curr is SavingSnippetDataType2 -> false
        curr is ZV2ResCardData12 -> false
        // A separator that has its own background and directly follows an
        // ImageTextSnippetDataType10 is true only if that previous item also has a background.
        curr is SnippetConfigSeparatorType && prev is ImageTextSnippetDataType10 && prev.bgColor != null && curr.bgColor != null -> true
        curr is SnippetConfigSeparatorType && prev is MultilineTextSnippetDataType9 && ((curr as? BorderHolder)?.border != null || (curr as? BackgroundColorHolder)?.bgColor != null) -> false
        curr is ImageTextSnippetDataType10 && ((curr as? BorderHolder)?.border != null || (curr as? BackgroundColorHolder)?.bgColor != null) -> true
        curr is MultilineTextSnippetDataType3 && curr.bgColor != null -> true
        // TipsSnippetDataType3 with a background is false. Without one it reaches the final true.
        curr is TipsSnippetDataType3 && curr.bgColor != null -> false
        curr is TimerSnippetDataType7 -> true
        else ->  true
    }
}, { position ->
    val curr = adapter.items.getOrNull(position)
    val prev = adapter.items.getOrNull(position - 1)
    val next = adapter.items.getOrNull(position + 1)
    // The fourth callback returns a boolean and uses both neighbours.
    when {
            curr is V3ImageTextSnippetDataType63 -> false
            curr is MultilineTextSnippetDataType3 && curr.bgColor != null -> true
            curr is ImageTextCheckBox3Data -> false
            curr is MultilineTextSnippetDataType5 -> false
            curr is TimerSnippetDataType7 -> true
            curr is V2ImageTextSnippetDataType53 -> false
            curr is SavingSnippetDataType2 -> false
            curr is SnippetHeaderType4DataV2 -> true
            curr is SnippetConfigSeparatorType && prev is ImageTextSnippetDataType10 && curr.bgColor != null -> true
            // V2ImageTextSnippetDataType10 is true here only when the next item is a separator.
            // Otherwise it goes on to the else branch.
            curr is V2ImageTextSnippetDataType10 && next is SnippetConfigSeparatorType -> true
            curr is ZV3ImageTextSnippetDataType32 -> true
            curr is ZV2ResCardData12 -> true
            curr is ImageTextSnippetDataType10 && curr.border != null -> true
            curr is MultilineTextSnippetDataType9 && ((curr as? BorderHolder)?.border != null || (curr as? BackgroundColorHolder)?.bgColor != null) -> false
            // A TextSnippetType15Data placed between a separator and a
            // ZV3ImageTextSnippetDataType80 is false even when it has a border or background,
            // because this branch comes before the next one.
            curr is TextSnippetType15Data && prev is SnippetConfigSeparatorType && next is ZV3ImageTextSnippetDataType80 -> false
            curr is TextSnippetType15Data && ((curr as? BorderHolder)?.border != null || (curr as? BackgroundColorHolder)?.bgColor != null) -> true
            curr is TipsSnippetDataType3 && curr.bgColor != null -> false
            else -> {
                (curr as? CornerRadiusHolder)?.bottomRadius?.let {
                    // Elvis binds tighter than ||, so this reads as (bottomRadius > 0f, or false
                    // when missing) OR one of the three types. An item with bottomRadius 0f, or
                    // with no CornerRadiusHolder, is true only if it is one of those types.
                    it > 0f
                } ?: false ||
                        curr is V4ImageTextSnippetDataType16 ||
                        curr is AccordionSnippetDataType16 ||
                        curr is ZCollapsibleButtonRendererData
            }
        }
}, {position ->
    val curr = adapter.items.getOrNull(position)
    val prev = adapter.items.getOrNull(position - 1)
    val next = adapter.items.getOrNull(position + 1)
    // The fifth callback returns a pixel offset, chosen mostly from curr and next.
    when {
        // Every accordion gets the negative_ten offset, whatever its neighbours are.
        curr is AccordionSnippetDataType16 -> {
            getDimensionPixelOffset(R.dimen.negative_ten)
        }
        curr is V4ImageTextSnippetDataType16 -> {
            // A V4ImageTextSnippetDataType16 followed by another one or by a collapsible button
            // counts as grouped. Grouped items get base, and so do those followed by
            // EmptySnippetType2Data. Any other case, including the last position, gets loose.
            val isNextGrouped = next is V4ImageTextSnippetDataType16 || next is ZCollapsibleButtonRendererData
            when {
                isNextGrouped -> {
                    getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                }
                next is EmptySnippetType2Data -> getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                else -> {
                    getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                }
            }
        }
        curr is ZCollapsibleButtonRendererData -> {
            getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        }
        // Take two consecutive MultilineTextSnippetDataType3 items that both have backgrounds. The
        // first gets size_6 here, and the sixth callback gives the second one size_6 through its
        // prev check. A coloured one that is not followed by another coloured one gets size_12.
        curr is MultilineTextSnippetDataType3 && curr.bgColor != null && next is MultilineTextSnippetDataType3 && next.bgColor != null -> {
            getDimensionPixelOffset(R.dimen.size_6)
        }
        curr is MultilineTextSnippetDataType3 && curr.bgColor != null -> {
            getDimensionPixelOffset(R.dimen.size_12)
        }
        curr is V3ImageTextSnippetDataType66 && curr.bgColor != null -> {
            getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        }
        curr is V2ImageTextSnippetType66Data && curr.bgColor != null -> {
            getDimensionPixelOffset(R.dimen.size_12)
        }
        // The same separator-after-ImageTextSnippetDataType10 condition returns size_8 in the
        // sixth callback as well.
        curr is SnippetConfigSeparatorType && prev is ImageTextSnippetDataType10 && curr.bgColor != null-> getDimensionPixelOffset(R.dimen.size_8)
        curr is V2ImageTextSnippetType79Data -> getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        curr is V3ImageTextSnippetDataType14 -> getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        curr is ZV3ImageTextSnippetDataType80 -> getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        curr is V3ImageTextSnippetDataType22 -> getDimensionPixelOffset(R.dimen.dimen_10)
        curr is TimerSnippetDataType7 -> getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        curr is ZButtonItemRendererData -> getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        curr is ZV2ResCardData12 -> getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        curr is TextSnippetType15Data && ((curr as? BorderHolder)?.border != null || (curr as? BackgroundColorHolder)?.bgColor != null) -> getDimensionPixelOffset(R.dimen.size_12)
        (curr as? CornerRadiusHolder)?.bottomRadius?.let {
            // Any item not matched above whose CornerRadiusHolder bottomRadius is above 0f gets
            // loose. Items without the holder, or with a null or 0f bottomRadius, fall to
            // page_side.
            it > 0f
        } ?: false -> getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
        else -> {
            getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        }

    }
}, {position ->
    val curr = adapter.items.getOrNull(position)
    val prev = adapter.items.getOrNull(position - 1)
    // The sixth callback returns a pixel offset. It also looks two items back through prevOfPrev.
    val prevOfPrev = adapter.items.getOrNull(position - 2)
    val next = adapter.items.getOrNull(position + 1)
    when {
        curr is V3ImageTextSnippetDataType66 && curr.bgColor != null -> {
            getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        }
        curr is MultilineTextSnippetDataType3 && curr.bgColor != null && prev is MultilineTextSnippetDataType3 && prev.bgColor != null -> {
            getDimensionPixelOffset(R.dimen.size_6)
        }
        curr is MultilineTextSnippetDataType3 && curr.bgColor != null -> {
            getDimensionPixelOffset(R.dimen.size_12)
        }
        curr is TimerSnippetDataType7 -> {
            getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        }
        curr is AccordionSnippetDataType16 && prev is TimerSnippetDataType7 -> {
            getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
        }
        curr is AccordionSnippetDataType16 -> {
            // An accordion not preceded by a timer gets base when it has no topLabel, and extra
            // when it has one.
            if (curr?.topLabel == null) getDimensionPixelOffset(R.dimen.sushi_spacing_base) else getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        }
        curr is V3ImageTextSnippetDataType63 -> getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        curr is EmptySnippetType2Data && next is SnippetHeaderType4DataV2-> getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        curr is ImageTextCheckBox3Data && prev is MultilineTextSnippetDataType2 -> getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        curr is V2ImageTextSnippetType79Data -> getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        curr is V3ImageTextSnippetDataType14 -> getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        curr is ZV3ImageTextSnippetDataType80 -> getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        curr is SnippetConfigSeparatorType && prev is ImageTextSnippetDataType10 && curr.bgColor != null -> getDimensionPixelOffset(R.dimen.size_8)
        // Given items [V3ImageTextSnippetDataType22, separator, V3ImageTextSnippetDataType22 with
        // stepperData], the third one gets sushi_spacing_negative_10. Without stepperData, the
        // same item drops to micro two branches below.
        curr is V3ImageTextSnippetDataType22
                && prev is SnippetConfigSeparatorType
                && prevOfPrev is V3ImageTextSnippetDataType22
                && curr?.stepperData != null -> getDimensionPixelOffset(
            R.dimen.sushi_spacing_negative_10
        )
        // This branch only separates Type22 items that follow EmptySnippetType2Data. Every other
        // Type22 not matched above gets micro.
        curr is V3ImageTextSnippetDataType22 && prev is EmptySnippetType2Data -> getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        curr is V3ImageTextSnippetDataType22 -> getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        curr is V2ImageTextSnippetDataType37 || curr is V2ImageTextSnippetDataType59 -> getDimensionPixelOffset(R.dimen.size_20)
        curr is MultilineTextSnippetDataType2 -> getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        curr is ImageTextSnippetDataType10 && ((curr as? BorderHolder)?.border != null || (curr as? BackgroundColorHolder)?.bgColor != null) -> getDimensionPixelOffset(R.dimen.size_12)
        (curr as? CornerRadiusHolder)?.topRadius?.let { it > 0f } ?: false -> getDimensionPixelOffset(R.dimen.size_20)
        // The topRadius check above comes first. A TextSnippetType15Data with a top radius above
        // 0f therefore gets size_20, not this page-side value.
        curr is TextSnippetType15Data && prev is SnippetConfigSeparatorType && (next is ZV3ImageTextSnippetDataType80 || next is EmptySnippetType2Data) -> getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        // Any item after a separator that no earlier branch matched gets femto. That includes
        // V4ImageTextSnippetDataType16 and ZCollapsibleButtonRendererData, so their branches below
        // apply only when prev is not a separator.
        prev is SnippetConfigSeparatorType -> getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        // A V4ImageTextSnippetDataType16 gets loose after an accordion, alone after a collapsible
        // button, and micro otherwise.
        curr is V4ImageTextSnippetDataType16 && prev is AccordionSnippetDataType16 -> {
            getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
        }
        curr is V4ImageTextSnippetDataType16 && prev is ZCollapsibleButtonRendererData -> {
            getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
        }
        curr is V4ImageTextSnippetDataType16 -> {
            getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        }
        curr is ZCollapsibleButtonRendererData -> {
            getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        }
        curr is TextSnippetType15Data && prev is V2ImageTextSnippetDataType53 -> getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        // An ImageTextSnippetDataType13 at position 0 gets nano only if no earlier branch matched.
        // A top radius above 0f, for example, gives size_20 instead.
        curr is ImageTextSnippetDataType13 && prev == null -> getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        else -> {
            getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        }
    }
    // Plain span sizes, and no view-holder or calculator overrides: the provider's defaults.
}, { 1 }, null,
    null,
    { position, _, _, _, _ ->
        val curr = adapter.items.getOrNull(position)
        // The last callback takes five arguments but uses only the position. It returns a pair of
        // offsets for V3ImageTextSnippetDataType66 items, based on whether their neighbours share
        // that type, and null for every other item.
        val prev = adapter.items.getOrNull(position - 1)
        val next = adapter.items.getOrNull(position + 1)
        when {
            // A V3ImageTextSnippetDataType66 with no same-type neighbour on either side gets femto
            // for both values.
            curr is V3ImageTextSnippetDataType66
                    && next !is V3ImageTextSnippetDataType66
                    && prev !is V3ImageTextSnippetDataType66 -> {
                Pair(getDimensionPixelOffset(R.dimen.sushi_spacing_femto), getDimensionPixelOffset(R.dimen.sushi_spacing_femto))
            }

            // This is checked before the prev case, so an item with the same type on both sides
            // takes this branch. In a run of three, the first and middle items get (femto, mini)
            // and the last gets (mini, femto).
            curr is V3ImageTextSnippetDataType66
                    && next is V3ImageTextSnippetDataType66 -> {
                Pair(getDimensionPixelOffset(R.dimen.sushi_spacing_femto), getDimensionPixelOffset(R.dimen.sushi_spacing_mini))
            }

            curr is V3ImageTextSnippetDataType66
                    && prev is V3ImageTextSnippetDataType66 -> {
                Pair(getDimensionPixelOffset(R.dimen.sushi_spacing_mini), getDimensionPixelOffset(R.dimen.sushi_spacing_femto))
            }

            else -> null
        }
    }, null, null)

/*
 * Builds a spacing provider for the adapter's rows by passing BaseSpacingConfigurationProvider
 * five position-based lambdas and a named horizontal provider. Each lambda reads the item at the
 * given position, and some also read the items just before and after it. It then picks a dimension
 * value or a flag from the snippet types it finds. Lookups use getOrNull, so positions past either
 * end give null and fall through to the default branch. Within each when, the first matching
 * branch wins, so specific neighbour-based cases sit above the broader type checks.
 */
package com.zomato.walletkit.wallet.utils

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type36.V3ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type19.TextSnippetType19Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

/**
 * When no betweenSpacing is passed, the sushi_spacing_base dimension is used; only the first
 * lambda's fallback branch returns it.
 */
class ZWalletSpacingConfiguration(
    betweenSpacing: Int =
        ResourceUtils.h(R.dimen.sushi_spacing_base),
    adapter: UniversalAdapter) : BaseSpacingConfigurationProvider(
    {
        val currItem = adapter.d.getOrNull(it)
        val prevItem = adapter.d.getOrNull(it)
        /**
         * Header, TextSnippetType19 and tooltip rows get sushi_spacing_extra, horizontal lists and
         * carousel galleries get the base spacing negated, and any other type or a null item gets
         * betweenSpacing.
         */
        when {
            currItem is SnippetHeaderType4DataV2 -> {
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            currItem is TextSnippetType19Data -> {
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            currItem is V2ImageTextSnippetType79Data && (prevItem is SnippetConfigSeparatorType || prevItem is TooltipSnippetType2Data) -> {
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            currItem is TooltipSnippetType2Data -> {
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            currItem is HorizontalRvData -> {
                -ResourceUtils.h(R.dimen.sushi_spacing_base)
            }

            currItem is ZCarouselGalleryRvData -> {
                -ResourceUtils.h(R.dimen.sushi_spacing_base)
            }

            else -> {
                betweenSpacing
            }
        }
    },
    {
        val previousItem = adapter.d.getOrNull(it - 1)
        val currItem = adapter.d.getOrNull(it)
        val nextItem = adapter.d.getOrNull(it + 1)


        // True for the listed types outright; a SnippetHeaderType4DataV2 qualifies only when a
        // type79 item comes before it and a TextSnippetType17Data follows, so the same header at a
        // list edge, where a neighbour is null, gives false.
        if (currItem is ZCarouselGalleryRvData ||
            currItem is TextSnippetType19Data ||
            currItem is ZButtonItemRendererData ||
            currItem is V2ImageTextSnippetType79Data ||
            (currItem is SnippetHeaderType4DataV2 &&
                    previousItem is V2ImageTextSnippetType79Data &&
                    nextItem is TextSnippetType17Data) ||
            currItem is TooltipSnippetType2Data ||
            currItem is HorizontalRvData ||
            currItem is V3ImageTextSnippetDataType26) {
            true
        } else {
            false
        }
    },
    {
        val currItem = adapter.d.getOrNull(it)
        // True only for these four types; a position outside the items yields a null item and so
        // false.
        currItem is V3ImageTextSnippetDataType36 ||
                currItem is SnippetHeaderType4DataV2 ||
                currItem is V2ImageTextSnippetType79Data ||
                currItem is TextSnippetType19Data
    },
    {
        val currItem = adapter.d.getOrNull(it)
        val nextItem = adapter.d.getOrNull(it + 1)
        currItem is SnippetHeaderType4DataV2 ||
                currItem is ZButtonItemRendererData ||
                currItem is TextButtonSnippetDataType3 ||
                currItem is TextSnippetType17Data ||
                currItem is V2ImageTextSnippetType79Data ||
                currItem is TextSnippetType19Data ||
                currItem is HorizontalRvData
    },
    {
        val previousItem = adapter.d.getOrNull(it - 1)
        val currItem = adapter.d.getOrNull(it)
        val nextItem = adapter.d.getOrNull(it + 1)
        // Branch order matters: the header-before-TextSnippetType17 case must come before any
        // broader header check, and a type79 item followed by a separator is taken by the second
        // branch before the general type79 branch is reached.
        when {
            currItem is SnippetHeaderType4DataV2 && nextItem is TextSnippetType17Data -> {
                ResourceUtils.h(R.dimen.dimen_18)
            }

            currItem is V2ImageTextSnippetType79Data && nextItem is SnippetConfigSeparatorType -> {
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            currItem is TextSnippetType17Data -> {
                ResourceUtils.h(R.dimen.size_20)
            }

            currItem is V2ImageTextSnippetType79Data
                -> {
                // Because a following separator is already handled above, micro applies here when
                // a TooltipSnippetType2Data follows; for example, type79 then a tooltip gives
                // sushi_spacing_micro, while type79 then a text snippet gives
                // sushi_spacing_page_side.
                if (nextItem is SnippetConfigSeparatorType || nextItem is TooltipSnippetType2Data) {
                    ResourceUtils.h(R.dimen.sushi_spacing_micro)
                } else {
                    ResourceUtils.h(R.dimen.sushi_spacing_page_side)
                }
            }

            currItem is TextSnippetType19Data -> {
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            currItem is ZButtonItemRendererData
                -> {
                // A button right after a FormFieldDataType2 gets sushi_spacing_extra; a button
                // first in the list has a null previous item and gets page_side.
                if (previousItem is FormFieldDataType2) {
                    ResourceUtils.h(R.dimen.sushi_spacing_extra)
                } else {
                    ResourceUtils.h(R.dimen.sushi_spacing_page_side)
                }
            }


            currItem is HorizontalRvData -> {
                ResourceUtils.h(R.dimen.sushi_spacing_macro)
            }
            else -> {
                // Types without a rule, and null items past the ends, get sushi_spacing_page_side.
                ResourceUtils.h(R.dimen.sushi_spacing_page_side)
            }
        }
    },
    {
        val previousItem = adapter.d.getOrNull(it - 1)
        val currItem = adapter.d.getOrNull(it)
        val nextItem = adapter.d.getOrNull(it + 1)

        // The flanked-header check must come before the plain header check, or every header would
        // take sushi_spacing_alone.
        if (currItem is SnippetHeaderType4DataV2 && previousItem is V2ImageTextSnippetType79Data && nextItem is TextSnippetType17Data) {
            ResourceUtils.h(R.dimen.sushi_spacing_mini)
        } else if (currItem is SnippetHeaderType4DataV2) {
            ResourceUtils.h(R.dimen.sushi_spacing_alone)
        } else if (currItem is V2ImageTextSnippetType79Data) {
            // A type79 item followed by a separator or tooltip gets sushi_spacing_extra, otherwise
            // sushi_spacing_base.
            if(nextItem is SnippetConfigSeparatorType || nextItem is TooltipSnippetType2Data){
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }else{
                ResourceUtils.h(R.dimen.sushi_spacing_base)

            }
        } else if (currItem is V3ImageTextSnippetDataType36) {
            ResourceUtils.h(R.dimen.sushi_spacing_macro)
        } else if (currItem is TextSnippetType19Data) {

            // TextSnippetType19Data and every unmatched type, null items included, end with
            // sushi_spacing_extra.
            ResourceUtils.h(R.dimen.sushi_spacing_extra)
        } else
            ResourceUtils.h(R.dimen.sushi_spacing_extra)
    },
    horizontalSpacingProvider = { rvDataList, position, spaceNeeded, adapterSize, listAlrBuilded ->
        // The item is looked up by the first argument; the second is compared against the list edges
        val currItem = adapter.d.getOrNull(rvDataList)
        if (currItem is V3ImageTextSnippetDataType26) {
            // Only V3ImageTextSnippetDataType26 items get a pair; every other item makes this
            // provider return null.
            val fromZero = ResourceUtils.h(R.dimen.sushi_spacing_femto)
            val base = ResourceUtils.h(R.dimen.sushi_spacing_base)
            val small = ResourceUtils.h(R.dimen.sushi_spacing_mini)
            // Position 0 gets femto then mini, the position equal to adapterSize minus spaceNeeded
            // gets mini then femto, and all others get mini on both sides; for example,
            // adapterSize 5 and spaceNeeded 1 give the reversed pair at position 4. If adapterSize
            // equals spaceNeeded, position 0 matches both and the first branch wins.
            when (position) {
                0 -> Pair(fromZero, small)
                adapterSize - spaceNeeded -> Pair(small, fromZero)

                else -> Pair(small, small)
            }
        } else null
    }
)

/*
 * Picks margins for each position in the cart's snippet list from the item at that position and,
 * for some types, the items next to it in the adapter's list. Left and right margins pair up runs
 * of image-text type 66 items and push flagged gradient snippets outward. Top and bottom margins
 * set the spacing around type 16 accordions and the V4 type 16 image-text items that follow them.
 * Top and bottom return null in every case not listed.
 */
package com.zomato.cartkit.genericcartV2

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.getOrNull
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.organisms.snippets.accordion.type16.AccordionSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.timer.type7.TimerSnippetDataType7

class GenericCartSnippetSpacingProvider(private val fragment: GenericCartFragment) : SnippetHelper.MarginProvider {
    /**
     * Only accordion type 16 gets a bottom value. It is the negative_dimen_18 offset, the same one
     * used above a V4 type 16 item that follows an accordion.
     */
    override fun getBottomMargin(position: Int): Int? {
        val data = getOrNull(position, fragment.adapter?.items)
        return when (data) {
            is AccordionSnippetDataType16 -> ResourceUtils.getDimensionPixelOffset(R.dimen.negative_dimen_18)
            else -> {
                null
            }
        }
    }

    override fun getLeftMargin(position: Int): Int {
        val data = getOrNull(position, fragment.adapter?.items)
        val next = getOrNull(position+1, fragment.adapter?.items)
        val prev = getOrNull(position-1, fragment.adapter?.items)
        // The gradient rule needs the item to be a GradientDataItem with gradientColorData and
        // also a BaseSnippetData with shouldRemoveOffset true. It runs before the type 66 rules,
        // so it overrides them.
        val finalData = getOrNull(position, fragment.adapter?.items) as? GradientDataItem
        // Gradient snippets that ask to remove their offset get a negative side margin
        if (finalData?.gradientColorData != null && (fragment.adapter?.getItemOrNull(position) as? BaseSnippetData)?.shouldRemoveOffset == true) {
            return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base_negative)
        }
        // A type 66 item followed by another type 66 gets femto; the last item of a run gets mini.
        // For items [66, 66, 66], positions 0 and 1 take the first branch and position 2 takes the
        // second. A lone type 66 falls through to the default.
        if (data is V3ImageTextSnippetDataType66 && next is V3ImageTextSnippetDataType66) {
            return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        } else if (data is V3ImageTextSnippetDataType66 && prev is V3ImageTextSnippetDataType66) {
            return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        }
        // Any other item, including every item when the adapter is null, uses the fragment's
        // extraBottomPadding.
        return fragment.extraBottomPadding
    }

    /**
     * Mirrors getLeftMargin, with femto and mini swapped in the two type 66 branches.
     */
    override fun getRightMargin(position: Int): Int {
        val data = getOrNull(position, fragment.adapter?.items)
        val next = getOrNull(position+1, fragment.adapter?.items)
        val prev = getOrNull(position-1, fragment.adapter?.items)
        val finalData = getOrNull(position, fragment.adapter?.items) as? GradientDataItem
        // Gradient snippets that ask to remove their offset get a negative side margin
        if (finalData?.gradientColorData != null && (fragment.adapter?.getItemOrNull(position) as? BaseSnippetData)?.shouldRemoveOffset == true) {
            return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base_negative)
        }
        if (data is V3ImageTextSnippetDataType66 && next is V3ImageTextSnippetDataType66) {
            return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        } else if (data is V3ImageTextSnippetDataType66 && prev is V3ImageTextSnippetDataType66) {
            return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        }
        return fragment.extraBottomPadding
    }

    override fun getTopMargin(position: Int): Int? {
        val data = getOrNull(position, fragment.adapter?.items)
        val prev = getOrNull(position-1, fragment.adapter?.items)
        val next = getOrNull(position+1, fragment.adapter?.items)
        // Only V4 type 16 and accordion type 16 items get a top value, and it depends on the
        // previous item. All other items reach the final null.
        when (data) {
            is V4ImageTextSnippetDataType16 -> {
                // After an accordion, the negative offset pulls the item up against it. After a
                // collapsible button the item gets extra spacing. Between two V4 type 16 items
                // this provider returns null. After anything else the item gets macro spacing.
                return when (prev) {
                    is AccordionSnippetDataType16 -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.negative_dimen_18)
                    }
                    is ZCollapsibleButtonRendererData -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    }
                    is V4ImageTextSnippetDataType16 -> {
                        null
                    }
                    else -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                    }
                }
            }

            is AccordionSnippetDataType16 -> {
                // An accordion right after a timer type 7 gets extra spacing; any other accordion
                // gets dimen_4.
                return if (prev is TimerSnippetDataType7) {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                } else {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_4)
                }
            }
        }

        return null
    }
}

/*
 * Supplies per-position decoration for a booking-flow list of snippets: margins, corner radii and
 * background colors. Each call looks up the adapter item at that position, and sometimes its
 * neighbours, and branches on the item's data type. Nothing is cached, so answers always follow
 * the adapter's current items. When no item is found at a position, the `as?` casts and `is`
 * checks all fail, so each method falls to its default of 0 or null.
 */
package com.zomato.dining.trBookingFlowV2.view

import android.content.Context
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HasCornerRadius
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.rv.data.TitleRvData

/**
 * Decoration provider that keeps no state beyond the adapter it reads and an optional context,
 * which is used only to resolve background colors.
 */
internal class BookingFlowSnippetDecorator(
    val adapter: UniversalAdapter,
    val context: Context?
) : SnippetHelper.DecorationProvider {

    /**
     * This and the next four overrides return null for every position, so no divider color, shadow
     * flag, divider position, gradient or footer is ever supplied.
     */
    override fun getDividerColor(adapterPosition: Int): Int? = null

    override fun shouldShowShadow(adapterPosition: Int): Boolean? = null

    override fun getDividerPosition(adapterPosition: Int): String? = null

    override fun getGradientData(adapterPosition: Int): GradientDataItem? = null

    override fun getFooterData(adapterPosition: Int): SnippetFooterData? = null

    override fun getMarginProvider(): SnippetHelper.MarginProvider =
        object : SnippetHelper.MarginProvider {

            // For a ZV3ImageTextSnippetDataType25 grid cell with a bgColor, gridItemPosition
            // counts from 1. With sectionCount 3, cells 1, 4 and 7 satisfy (gridItemPosition - 1)
            // % 3 == 0 and get the base spacing as the first column. The other cells get 0.
            override fun getLeftMargin(adapterPosition: Int): Int {
                val currentItem = adapter.getItemOrNull(adapterPosition)
                return when {
                    (currentItem as? ZV3ImageTextSnippetDataType25)?.bgColor != null &&
                            ((currentItem.gridItemPosition - 1) % currentItem.sectionCount == 0) ->
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

                    (currentItem as? ZV3ImageTextSnippetDataType25)?.bgColor != null ->
                        0

                    // Because of == true, a null shouldAddOffset counts as false. Such an empty
                    // snippet then falls past the next branch, which excludes EmptySnippetData,
                    // and gets 0. Other items with a bgColor get base spacing, except
                    // InteractiveSnippetDataType3.
                    currentItem is EmptySnippetData && currentItem.shouldAddOffset == true ->
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

                    (adapter.getItemOrNull(adapterPosition) as? BackgroundColorHolder)?.bgColor != null &&
                            adapter.getItemOrNull(adapterPosition) !is EmptySnippetData &&
                            adapter.getItemOrNull(adapterPosition) !is InteractiveSnippetDataType3 ->
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

                    else -> 0
                }
            }

            // Mirrors the left margin for the last grid column. With sectionCount 3, cells 3, 6
            // and 9 satisfy gridItemPosition % 3 == 0 and get the base spacing.
            override fun getRightMargin(adapterPosition: Int): Int {
                val currentItem = adapter.getItemOrNull(adapterPosition)
                return when {
                    (currentItem as? ZV3ImageTextSnippetDataType25)?.bgColor != null &&
                            (currentItem.gridItemPosition % currentItem.sectionCount == 0) ->
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

                    (currentItem as? ZV3ImageTextSnippetDataType25)?.bgColor != null ->
                        0

                    currentItem is EmptySnippetData && currentItem.shouldAddOffset == true ->
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

                    (adapter.getItemOrNull(adapterPosition) as? BackgroundColorHolder)?.bgColor != null &&
                            adapter.getItemOrNull(adapterPosition) !is EmptySnippetData &&
                            adapter.getItemOrNull(adapterPosition) !is InteractiveSnippetDataType3 ->
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

                    else -> 0
                }
            }

            // Reads the previous item as well as the current one, because the gap depends on what
            // sits directly above.
            override fun getTopMargin(adapterPosition: Int): Int {
                val tempItem = AndroidUtils.getOrNull(adapterPosition - 1, adapter.items)
                val currentItem = AndroidUtils.getOrNull(adapterPosition, adapter.items)
                return when {
                    // A bg-colored MultilineTextSnippetDataType3 directly after a
                    // ZV3ImageTextSnippetDataType25 gets a size24 gap. Every other case gets 0.
                    currentItem is MultilineTextSnippetDataType3 && currentItem.bgColor != null && tempItem is ZV3ImageTextSnippetDataType25 ->
                        ResourceUtils.getDimensionPixelSize(R.dimen.size24)

                    else -> 0
                }
            }

            // Looks at both neighbours, because one multiline case depends on the items before and
            // after it.
            override fun getBottomMargin(adapterPosition: Int): Int {
                val tempItem = AndroidUtils.getOrNull(adapterPosition - 1, adapter.items)
                val currentItem = AndroidUtils.getOrNull(adapterPosition, adapter.items)
                val tempItem2 = AndroidUtils.getOrNull(adapterPosition + 1, adapter.items)

                // Order matters here: the 0 for a multiline item that sits between a
                // TabSnippetType7Data and a ZV3ImageTextSnippetDataType25 must be checked before
                // the general dimen_10 multiline branch.
                return when {
                    // Bg-colored V3ImageTextSnippetDataType66 items get the loose spacing below
                    // them. Bg-colored type25 cells get none, so grid rows touch vertically.
                    currentItem is V3ImageTextSnippetDataType66 && currentItem.bgColor != null ->
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)

                    (currentItem as? ZV3ImageTextSnippetDataType25)?.bgColor != null ->
                        0

                    (currentItem as? MultilineTextSnippetDataType3)?.bgColor != null &&
                            tempItem2 is ZV3ImageTextSnippetDataType25 &&
                            tempItem is TabSnippetType7Data ->
                        0

                    (currentItem as? MultilineTextSnippetDataType3)?.bgColor != null ->
                        ResourceUtils.getDimensionPixelSize(R.dimen.dimen_10)

                    (currentItem as? ZCollapsibleButtonRendererData)?.bgColor != null ->
                        ResourceUtils.getDimensionPixelSize(R.dimen.size24)

                    else -> 0
                }
            }
        }

    /**
     * The radius comes straight from the item when it implements HasCornerRadius, and is null
     * otherwise.
     */
    override fun getCornerRadiusData(adapterPosition: Int): CornerRadiusData? {
        val cornerRadiusHolder = AndroidUtils.getOrNull(adapterPosition, adapter.items) as? HasCornerRadius
        return cornerRadiusHolder?.cornerRadiusData
    }

    /**
     * Runs of consecutive V2ImageTextSnippetType79Data items share joined edges. Take the items
     * [Title, A, B, C, X], where A, B and C are type79. A and B each have a type79 next, so they
     * get 0. C's previous item is type79 and its next is not, so it gets the holder's
     * bottomRadius, or dimen_16 if that is null. X meets the same neighbour condition and gets the
     * same radius. A type79 right after a TitleRvData also takes that radius unless a type79
     * follows it.
     */
    override fun getBottomCornerRadius(adapterPosition: Int): Float? {
        val previousItem = AndroidUtils.getOrNull(
            adapterPosition - 1,
            adapter.items
        )
        val currentItem = AndroidUtils.getOrNull(adapterPosition, adapter.items)
        val nextItem = AndroidUtils.getOrNull(adapterPosition + 1, adapter.items)
        val currentIV2 = (currentItem as? V2ImageTextSnippetType79Data)
        val nextIV2 = (nextItem as? V2ImageTextSnippetType79Data)
        val previousVQ = (previousItem as? TitleRvData)
        val previousIV2 = (previousItem as? V2ImageTextSnippetType79Data)

        return when {
            currentIV2 != null && nextIV2 != null -> {
                0F
            }

            (currentIV2 != null && previousVQ != null) ||
                    (previousIV2 != null && nextIV2 == null) -> {
                (AndroidUtils.getOrNull(
                    adapterPosition,
                    adapter.items
                ) as? CornerRadiusHolder)?.bottomRadius ?: ResourceUtils.getDimension(R.dimen.dimen_16)
            }

            // The type25 radius is in dp, so it is converted to pixels. A null cornerRadius inside
            // the data yields null.
            currentItem is ZV3ImageTextSnippetDataType25 && currentItem.cornerRadiusData != null -> {
                currentItem.cornerRadiusData?.cornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
            }

            else -> {
                (AndroidUtils.getOrNull(
                    adapterPosition,
                    adapter.items
                ) as? CornerRadiusHolder)?.bottomRadius
            }
        }
    }

    /**
     * A bg-colored EmptySnippetData, or any other HasCornerRadius item with cornerRadiusData, gets
     * no top radius. All remaining items take topRadius from CornerRadiusHolder.
     */
    override fun getTopCornerRadius(adapterPosition: Int): Float? {
        val currentItem = AndroidUtils.getOrNull(adapterPosition, adapter.items)
        when {
            currentItem is EmptySnippetData && currentItem.bgColor != null -> return null
            // This branch comes before the HasCornerRadius branch. So a type25 with radius data
            // matches here and continues to the holder lookup instead of returning null.
            currentItem is ZV3ImageTextSnippetDataType25 && currentItem.cornerRadiusData != null -> {
                // The value is read here, but the result comes from the holder lookup below
                currentItem.topRadius
            }
            currentItem is HasCornerRadius && currentItem.cornerRadiusData != null -> {
                return null
            }
        }
        return (AndroidUtils.getOrNull(
            adapterPosition,
            adapter.items
        ) as? CornerRadiusHolder)?.topRadius
    }

    /**
     * A bgColor from BackgroundColorHolder is resolved through the context. If the context is
     * null, the bgColor is null, or the resolution yields null, the expression falls to the when
     * below.
     */
    override fun getBackgroundColor(adapterPosition: Int): Int? {
        val currentItem = AndroidUtils.getOrNull(adapterPosition, adapter.items)
        return (currentItem as? BackgroundColorHolder)?.bgColor?.let { bgColor ->
            context?.let { ViewUtils2.getColorFromColorData(it, bgColor) }
        } ?: when {
            // A HorizontalRvData without a resolved color still gets the primary background token.
            currentItem is HorizontalRvData -> {
                ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
            }

            else -> {
                null
            }
        }
    }

    /**
     * No divider data is supplied for any position.
     */
    override fun getDividerData(adapterPosition: Int): DividerData? = null

}

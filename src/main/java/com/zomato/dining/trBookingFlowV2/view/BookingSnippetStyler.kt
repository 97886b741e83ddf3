/*
 * Decorates each position of a RecyclerView adapter with margins, corner radii, a background
 * colour and corner-radius data, all read from the item at that position in universalAdapter at
 * call time. Side margins go only to items with a background colour. Type-25 grid items get them
 * only at the first and last column of their row, so a coloured block spans the row. Divider,
 * shadow, footer, divider-colour and gradient queries always return null, and the bottom margin is
 * always 0.
 */
package com.zomato.dining.trBookingFlowV2.view

import android.content.Context
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.safeGet
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HasCornerRadius
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.utils.isLastItemInRow

/**
 * The adapter is queried on every call, so later changes to its items show up in the next
 * decoration pass. With a null context no background colour is produced.
 */
class BookingSnippetStyler(
    val universalAdapter: UniversalAdapter,
    val context: Context?
) : SnippetHelper.DecorationProvider {

    override fun getDecorationConfig(position: Int): DividerData? = null

    override fun getMarginProvider(): SnippetHelper.MarginProvider {
        return object : SnippetHelper.MarginProvider {
            /**
             * For a coloured type-25 item, (gridItemPosition - 1) % sectionCount == 0 marks the
             * first column, so positions look 1-based. With sectionCount 3, positions 1, 4 and 7
             * get the base spacing and 2, 3, 5 and 6 get 0. A sectionCount of 0 makes the modulo
             * throw ArithmeticException.
             */
            override fun getLeftMargin(position: Int): Int {
                val item = universalAdapter.getItemOrNull(position)
                return when {
                    item is ZV3ImageTextSnippetDataType25 && item.bgColor != null &&
                        ((item.gridItemPosition - 1) % item.sectionCount) == 0 -> {
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                    }
                    // This branch sits before the BackgroundColorHolder branch, so a coloured
                    // type-25 item in an inner column gets 0 even if it also matches that
                    // interface.
                    item is ZV3ImageTextSnippetDataType25 && item.bgColor != null -> 0
                    item is BackgroundColorHolder && item.bgColor != null -> {
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                    }
                    item is TabSnippetType6Data && item.bgColor != null -> {
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                    }
                    else -> 0
                }
            }

            override fun getRightMargin(position: Int): Int {
                val item = universalAdapter.getItemOrNull(position)
                return when {
                    // This mirrors the left margin: only the items that isLastItemInRow reports as
                    // ending a row get the base spacing, and the other coloured type-25 items get
                    // 0.
                    item is ZV3ImageTextSnippetDataType25 && item.bgColor != null &&
                        isLastItemInRow(item.gridItemPosition, item.sectionCount) -> {
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                    }
                    item is ZV3ImageTextSnippetDataType25 && item.bgColor != null -> { 0 }
                    item is TabSnippetType6Data && item.bgColor != null -> {
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                    }
                    (universalAdapter.getItemOrNull(position) as? BackgroundColorHolder)?.bgColor != null -> {
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                    }
                    else -> 0
                }
            }

            override fun getBottomMargin(position: Int): Int {
                return 0
            }

            /**
             * A top margin needs a coloured background and a non-null topRadius on the same item.
             * It uses the larger extra spacing, which leaves room above a rounded coloured block.
             */
            override fun getTopMargin(position: Int): Int {
                val item = safeGet(position, universalAdapter.items)
                return if (item is BackgroundColorHolder &&
                    (item as? BackgroundColorHolder)?.bgColor != null &&
                    item is BaseSnippetData &&
                    (item as BaseSnippetData).topRadius != null
                ) {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                } else 0
            }
        }
    }

    /**
     * The result is null whenever the item does not implement CornerRadiusHolder.
     */
    override fun getTopRadius(position: Int): Float? {
        val item = safeGet(position, universalAdapter.items)
        if (item is ZV3ImageTextSnippetDataType25 && item.cornerRadiusData != null) {
            // Read but not used; the returned radius comes from CornerRadiusHolder below.
            item.topRadius
        }
        return (
            safeGet(position, universalAdapter.items) as? CornerRadiusHolder
        )?.topRadius
    }

    /**
     * The branches are checked in order. A type-25 item with cornerRadiusData has its dp radius
     * converted to pixels, and a null cornerRadius gives null. A run of ZV4 type-6 items is
     * rounded only at its end. For type-6 items at positions 4, 5 and 6 followed by another type,
     * positions 4 and 5 get sushi_spacing_femto and position 6 gets its own bottomRadius or
     * dimen_16.
     */
    override fun getBottomRadius(position: Int): Float? {
        val item = safeGet(position, universalAdapter.items)
        val item2 = safeGet(position + 1, universalAdapter.items)
        return when {
            item is ZV3ImageTextSnippetDataType25 && item.cornerRadiusData != null -> {
                item.cornerRadiusData?.cornerRadius?.let { dpToPx(it).toFloat() }
            }
            // A null next item also passes the !is check, so a type-6 item with nothing after it
            // counts as the end of its run.
            item is ZV4ImageTextSnippetDataType6 && item2 !is ZV4ImageTextSnippetDataType6 -> {
                val bottomRadius = (item as? CornerRadiusHolder)?.bottomRadius
                bottomRadius ?: ResourceUtils.getDimension(R.dimen.dimen_16)
            }
            item is ZV4ImageTextSnippetDataType6 -> {
                ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
            }
            else -> {
                (safeGet(position, universalAdapter.items) as? CornerRadiusHolder)?.bottomRadius
            }
        }
    }

    /**
     * TabSnippetType6Data is checked first and passes bgColor on without a null check. Other
     * BackgroundColorHolder items return null when bgColor is null. Both return null when context
     * is null.
     */
    override fun getBackgroundColor(position: Int): Int? {
        val item = safeGet(position, universalAdapter.items)
        return when (item) {
            is TabSnippetType6Data ->  {
                context?.let { getColorFromData(it, item.bgColor) }
            }
            is BackgroundColorHolder -> {
                if (item.bgColor != null) context?.let {
                    getColorFromData(it, item.bgColor)
                } else null
            }
            else -> null
        }
    }

    override fun getDividerPosition(position: Int): String? {
        return null
    }

    override fun shouldShowShadow(position: Int): Boolean? {
        return null
    }

    override fun getItemData(position: Int): SnippetFooterData? {
        return null
    }

    override fun getDividerColor(position: Int): Int? {
        return null
    }

    /**
     * The result is null for any item that does not implement HasCornerRadius.
     */
    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        return (safeGet(position, universalAdapter.items) as? HasCornerRadius)?.cornerRadiusData
    }

    override fun getGradientData(position: Int): GradientDataItem? {
        return null
    }
}

/*
 * Supplies per-position decoration for the booking list: background colour, corner radii and
 * margins, each taken from the adapter item at that position and, for radii and top margin, from
 * its neighbours. A run of consecutive ZV4ImageTextSnippetDataType6 items is shaped as one block.
 * Only the first item gets an outer top radius, only the last gets an outer bottom radius, and
 * inner edges get sushi_spacing_femto. Items with a non-null bgColor get dimen_16 side margins.
 * Gradient, divider, footer, divider-colour and shadow hooks return null.
 */
package com.jalmevel.dining.tableBooking

import android.content.Context
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HasCornerRadius
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper.DecorationProvider
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper.MarginProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data

class EdTrBookingSnippetSpacingProvider(
    val universalAdapter: UniversalAdapter,
    val context: Context?
) : DecorationProvider {
    /**
     * A TabSnippetType6Data returns from the first branch whatever resolveColor gives, so it never
     * reaches the BackgroundColorHolder lookup. With a null context, both branches yield null.
     */
    override fun getBackgroundColor2(position: Int): Int? {
        val item = ListUtils.getOrNull(position, universalAdapter.items)
        val tab = item as? TabSnippetType6Data
        if (tab != null) {
            return context?.let { ViewUtils2.resolveColor(it, tab.bgColor) }
        }
        val bg = item as? BackgroundColorHolder
        bg?.bgColor?.let { bgColor ->
            context?.let { return ViewUtils2.resolveColor(it, bgColor) }
        }
        return null
    }

    /**
     * The result is null when no item is found or the item does not implement HasCornerRadius.
     */
    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        val item = ListUtils.getOrNull(position, universalAdapter.items)
        return (item as? HasCornerRadius)?.cornerRadiusData
    }

    override fun getGradientData(position: Int): GradientDataItem? {
        return null
    }

    override fun getDecorationConfig(position: Int): DividerData? {
        return null
    }


    override fun getDividerPosition(position: Int): String? {
        return null
    }

    /**
     * Example with items [A6, A6, X], where A6 is a ZV4ImageTextSnippetDataType6: position 0 has a
     * type-6 successor and gets sushi_spacing_femto. Position 1 is followed by X, so it gets its
     * own bottomRadius, or dimen_16 if that is null. A null next item counts as not type 6, so a
     * type-6 item at the end of the list also gets the outer radius.
     */
    override fun getBottomCornerRadius(position: Int): Float? {
        val currentItem = ListUtils.getOrNull(position, universalAdapter.items)
        val nextItem = ListUtils.getOrNull(position + 1, universalAdapter.items)

        if (currentItem is ZV4ImageTextSnippetDataType6 && nextItem !is ZV4ImageTextSnippetDataType6) {
            return ((currentItem as? CornerRadiusHolder)?.bottomRadius
                ?: ResourceUtils.getDimension(R.dimen.dimen_16))
        }
        if (currentItem is ZV4ImageTextSnippetDataType6) {
            return ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
        }

        // Items that are not type 6 keep their own bottomRadius, or null if they are not a
        // CornerRadiusHolder.
        return (ListUtils.getOrNull(position, universalAdapter.items) as? CornerRadiusHolder?)?.bottomRadius
    }

    /**
     * Mirrors getBottomCornerRadius but looks at the previous item. The first type-6 item of a run
     * gets its topRadius or dimen_16, and later ones get sushi_spacing_femto. A null previous item
     * counts as not type 6.
     */
    override fun getTopCornerRadius(position: Int): Float? {
        val currentItem = ListUtils.getOrNull(position, universalAdapter.items)
        val previousItem = ListUtils.getOrNull(position - 1, universalAdapter.items)


        if (currentItem is ZV4ImageTextSnippetDataType6 && previousItem !is ZV4ImageTextSnippetDataType6) {
            return ((currentItem as? CornerRadiusHolder)?.topRadius
                ?: ResourceUtils.getDimension(R.dimen.dimen_16))
        }
        if (currentItem is ZV4ImageTextSnippetDataType6) {
            return ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
        }

        return (ListUtils.getOrNull(position, universalAdapter.items) as? CornerRadiusHolder)?.topRadius
    }

    /**
     * A new MarginProvider is built on each call, and its methods read the adapter at call time
     * rather than capturing items.
     */
    override fun getMarginProvider(): MarginProvider {
        return object : MarginProvider {
            override fun getTopMargin(position: Int): Int {
                val previousItem = universalAdapter.getItemOrNull(position - 1)
                val currentItem = universalAdapter.getItemOrNull(position)

                // Branches are tried in order, and every margin branch needs a non-null bgColor. A
                // first item gets size24, a type-6 item that starts a run gets dimen_16, and any
                // BaseSnippetData with a topRadius gets dimen_16. Everything else gets 0. For
                // example, a coloured type-6 item that follows another type-6 item gets dimen_16
                // only if its topRadius is set.
                return if ((position == 0 ) && (currentItem is BackgroundColorHolder)
                    && (currentItem.bgColor != null))
                    ResourceUtils.getDimensionPixelOffset(R.dimen.size24)
                else if (currentItem is ZV4ImageTextSnippetDataType6
                    && currentItem.bgColor != null
                    && previousItem !is ZV4ImageTextSnippetDataType6)
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
                else if (currentItem is BackgroundColorHolder
                        && currentItem.bgColor != null
                        && currentItem is BaseSnippetData && currentItem.topRadius != null)
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
                 else 0
            }

            /**
             * Coloured items are inset by dimen_16 on the right, and getLeftMargin applies the
             * same rule on the left.
             */
            override fun getRightMargin(position: Int): Int {
                val currentItem = universalAdapter.getItemOrNull(position)
                return if (currentItem is BackgroundColorHolder
                    && currentItem.bgColor != null)
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
                 else 0
            }

            override fun getLeftMargin(position: Int): Int {
                val currentItem = universalAdapter.getItemOrNull(position)
                return if (currentItem is BackgroundColorHolder
                    && currentItem.bgColor != null)
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
                 else 0            }

            /**
             * The bottom margin is 0 for every position.
             */
            override fun getBottomMargin(position: Int): Int {
                return 0
            }

        }
    }

    override fun getItemData(position: Int): SnippetFooterData? {
        return null
    }

    override fun getDividerColor(position: Int): Int? {
        return null
    }

    override fun shouldShowShadow(position: Int): Boolean? {
        return null
    }

}

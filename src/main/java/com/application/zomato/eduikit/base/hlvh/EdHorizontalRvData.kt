/*
 * Holds the data for an Ed horizontal list: its items, staggered-grid settings, identification and
 * video limit, plus the spacing, border, corner, background and gradient values that its many
 * interfaces expose. When asked through the ViewHeightProvider methods, its height is the tallest
 * height among its child items. Each child is measured at a per-item width derived from
 * noOfItemsPerScreen.
 */
package com.application.zomato.eduikit.base.hlvh

import com.application.zomato.eduikit.base.BorderedSnippetData
import com.application.zomato.eduikit.base.CornerRadiusAwareData
import com.application.zomato.eduikit.base.ItemBackground
import com.application.zomato.eduikit.base.ItemBorder
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.base.SpacingSetter
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.atomiclib.utils.rv.interfaces.ItemSpacingHolder
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData

open class EdHorizontalRvData(
    override var horizontalListItems: MutableList<UniversalRvData>?,
    override var shouldUseStaggeredGridLayoutManager: Boolean = false,
    override var totalStaggeredGridLayoutManagerSpan: Int = 1,
    override var identificationData: IdentificationData? = null,
    var videoSelectorVideosLimit: Int = 1
) : HorizontalRvData(
    horizontalListItems,
    shouldUseStaggeredGridLayoutManager = shouldUseStaggeredGridLayoutManager,
    totalStaggeredGridLayoutManagerSpan = totalStaggeredGridLayoutManagerSpan,
    identificationData = identificationData,
), SnippetSizeUtils.ViewHeightProvider, SpanLayoutConfigAware, SpacingSetter,
    CornerRadiusAwareData, BorderedSnippetData, SpacingProvider, ItemSpacingHolder,
    GradientDataItem, SnippetFooterData {

    var identity: EdIdentificationData? = null
    override var spanLayoutConfig: SpanLayoutConfig? = null
    override var cornerRadiusData: CornerRadiusData? = null
    var height: Int = Int.MIN_VALUE
    // JvmField: no setter of its own, so SpacingSetter's setSnippetSpacing is the one.
    @JvmField
    var snippetSpacing: ItemSpacing? = null

    /**
     * Satisfies SpacingSetter by writing straight into the snippetSpacing field.
     */
    override fun setSnippetSpacing(itemSpacing: ItemSpacing?) {
        snippetSpacing = itemSpacing
    }
    override var innerSpacing: ItemSpacing? = null
    var snippetItemSpacing: ItemSpacing? = null
    override var outerSpacing: ItemSpacing? = null
    override var itemSpacing: ItemSpacing? = null
    override var snippetItemBorder: ItemBorder? = null
    override var snippetItemBackground: ItemBackground? = null
    override var bgColor: ColorData? = null
    override var gradientColorData: GradientColorData? = null
    override var backgroundGradientColorData: GradientColorData? = null
    override var boundlessBackgroundGradientColorData: GradientColorData? = null
    /**
     * The number of items per screen used when children are measured; calculateHeight treats null
     * as 1.0F.
     */
    var noOfItemsPerScreen: Float? = null

    /**
     * Returns the tallest child height. A null or empty list gives 0, and a child that is not a
     * ViewHeightProvider counts as Int.MIN_VALUE, so a list with no providers returns
     * Int.MIN_VALUE. For example, items measuring 120, a non-provider and 200 give 200.
     */
    fun calculateHeight(availableWidth: Int): Int {
        var maxViewHeight = 0
        horizontalListItems?.let { items ->
            val itemsPerScreen = noOfItemsPerScreen ?: 1.0F
            if (items.isNotEmpty()) {
                val consumerContext = ResourceUtils.context
                // The measuring width comes from ViewUtils2 using itemsPerScreen, or the full
                // screen width when ResourceUtils has no context, rather than from the
                // availableWidth argument.
                val width =
                    consumerContext?.let {
                        ViewUtils2.getItemWidth(it, itemsPerScreen)
                    } ?: ViewUtils2.getScreenWidth()

                // The first item seeds the maximum, so the loop below only compares the remaining
                // items against it.
                maxViewHeight = items.first().let { provider ->
                    (provider as? SnippetSizeUtils.ViewHeightProvider)?.provideViewHeightWithMargins(width)
                } ?: Int.MIN_VALUE

                // iterate over the remaining items to compute max height
                items.drop(1).forEach { item ->
                    val itemHeight =
                        (item as? SnippetSizeUtils.ViewHeightProvider)?.provideViewHeightWithMargins(width)
                            ?: Int.MIN_VALUE

                    // take the highest height of child
                    if (maxViewHeight < itemHeight) {
                        maxViewHeight = itemHeight
                    }
                }
            }
        }
        return maxViewHeight
    }

    override fun provideViewHeight(availableWidth: Int): Int = calculateHeight(availableWidth)
    /**
     * Returns exactly what provideViewHeight returns; children already report their heights with
     * margins, so no extra margin is added at this level.
     */
    override fun provideViewHeightWithMargins(availableWidth: Int): Int =
        provideViewHeight(availableWidth)

}

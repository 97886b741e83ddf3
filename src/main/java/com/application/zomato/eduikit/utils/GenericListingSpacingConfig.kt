/*
 * Supplies per-position spacing for a list backed by a UniversalAdapter, choosing margins by the
 * type of the item at each position. The margin providers each call adapter.getItem(position), so
 * their results follow the adapter's current contents. Items implementing SpacingProvider carry
 * their own outer and inner spacing, which is summed for the top and bottom margins and, for most
 * types, the horizontal ones. Filter, pager carousel, background-image and the two tab snippet
 * types get a fixed sushi_spacing_femto horizontal margin on each side, and filter items get
 * dimen_0 as their bottom outer margin.
 */
package com.application.zomato.eduikit.utils

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.snippetbg.SnippetBgImageData
import com.application.zomato.eduikit.tabsnippet.type1.DTTabSnippetDataType1
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetDataType1
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * For all other items, the bottom outer margin is betweenSpacing, which defaults to
 * sushi_spacing_base pixels. Top and bottom totals add outer and inner spacing, and each part
 * falls back to sushi_spacing_femto when the item is not a SpacingProvider or the value is null.
 * For example, outer top 8 with inner top null gives 8 plus the femto size. Horizontal parts fall
 * back to 0 instead. HorizontalRvData uses only its outer start and end, so outer 16 with inner 4
 * gives 16, while an unlisted type gives 20. The decoration flags always return true, and
 * position4divBy and position6divBy are not read.
 */
class GenericListingSpacingConfig(
    betweenSpacing: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    bottomOuterMarginProvider = { position ->
        when (adapter.getItem(position)) {
            is DTFilterData -> ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
            else -> betweenSpacing
        }
    },
    itemDecorationProvider = { true },
    outerItemDecorationProvider = { true },
    sectionDecorationProvider = { true },
    bottomTotalMarginProvider = { position ->
        val data = adapter.getItem(position)
        val outerBottomSpacing = (data as? SpacingProvider)?.outerSpacing?.bottom
            ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        val innerBottomSpacing = (data as? SpacingProvider)?.innerSpacing?.bottom
            ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        outerBottomSpacing + innerBottomSpacing
    },
    topTotalMarginProvider = { position ->
        val data = adapter.getItem(position)
        val outerTopSpacing = (data as? SpacingProvider)?.outerSpacing?.top
            ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        val innerTopSpacing = (data as? SpacingProvider)?.innerSpacing?.top
            ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        outerTopSpacing + innerTopSpacing
    },
    horizontalTotalMarginsProvider = { position, totalOffsetNeededForItemStart,
                                       totalOffsetNeededForItemEnd, position4divBy,
                                       position6divBy ->

        val genericRvData = adapter.getItem(position)
        val outerStartSpacing = (genericRvData as? SpacingProvider)?.outerSpacing?.start ?: 0
        val innerStartSpacing = (genericRvData as? SpacingProvider)?.innerSpacing?.start ?: 0
        val totalStartSpacing = innerStartSpacing + outerStartSpacing
        val outerEndSpacing = (genericRvData as? SpacingProvider)?.outerSpacing?.end ?: 0
        val innerEndSpacing = (genericRvData as? SpacingProvider)?.innerSpacing?.end ?: 0
        val totalEndSpacing = innerEndSpacing + outerEndSpacing

        when (genericRvData) {
            is HorizontalRvData -> Pair(outerStartSpacing, outerEndSpacing)
            // Full-width snippets only get the minimal horizontal spacing
            is PagerCarouselData -> Pair(
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            )
            is DTFilterData -> Pair(
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            )
            is TabLayoutSnippetDataType1 -> Pair(
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            )
            is SnippetBgImageData -> Pair(
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            )
            is DTTabSnippetDataType1 -> Pair(
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            )
            else -> Pair(totalStartSpacing, totalEndSpacing)
        }

    }
)

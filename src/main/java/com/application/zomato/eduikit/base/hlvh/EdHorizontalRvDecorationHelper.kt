/*
 * Builds two helpers for a horizontal RecyclerView: a SnippetHelper around a
 * HorizontalBgDecorator, and a SpacingItemDecoration that takes each item's gaps from the
 * adapter's data. Both take the adapter as a lambda, so every lookup uses whatever adapter the
 * lambda returns at that moment.
 */
package com.application.zomato.eduikit.base.hlvh

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BorderedSnippetData
import com.application.zomato.eduikit.base.SpacingProvider
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

/**
 * The decorator gets the type, the RecyclerView and the adapter lambda, and the helper uses the
 * RecyclerView's context.
 */
fun createDecorationHelper(
    type: Int,
    recyclerView: RecyclerView,
    adapter: () -> UniversalAdapter
) = SnippetHelper(
    HorizontalBgDecorator(type, recyclerView, adapter),
    context = recyclerView.context
)

/**
 * Each side's gap is the item's outer plus inner spacing for that side, with 0 for a missing part
 * or a non-SpacingProvider item. The bottom also adds half the border width, truncated, and the
 * top adds additionalTopSpacing. For example, outer top 8, inner top 4 and extra 2 give 14.
 */
fun getSpacingDecoration(adapter: () -> UniversalAdapter, additionalTopSpacing: Int) =
    SpacingItemDecoration(spacingProvider = BaseSpacingConfigurationProvider(
        getMinSpacingBetweenLeftRightPage = { ResourceUtils.getDimen(R.dimen.sushi_spacing_extra) },
        checkIsEdgeTop = { true },
        checkIsEdgeBottom = { true },
        checkIsEdgeSides = { true },
        getSpacingBelowChild = { position ->
            val item = adapter().getItem(position)
            ((item as? SpacingProvider)?.outerSpacing?.bottom ?: 0) +
                    ((item as? SpacingProvider)?.innerSpacing?.bottom ?: 0) +
                    // Half of the item's border width is added below it
                    ((adapter().getItem(position) as? BorderedSnippetData)?.snippetItemBorder?.itemBorderWidth
                        ?.let { (it / 2).toInt() } ?: 0)
        },
        getSpacingBetweenChildren = { position, _, _, _, _ ->
            val item = adapter().getItem(position)
            Pair(
                ((item as? SpacingProvider)?.outerSpacing?.start ?: 0) +
                        ((item as? SpacingProvider)?.innerSpacing?.start ?: 0),
                ((item as? SpacingProvider)?.outerSpacing?.end ?: 0) +
                        ((item as? SpacingProvider)?.innerSpacing?.end ?: 0)
            )
        },
        getSpacingAboveChild = { position ->
            val item = adapter().getItem(position)
            ((item as? SpacingProvider)?.outerSpacing?.top ?: 0) +
                    ((item as? SpacingProvider)?.innerSpacing?.top ?: 0) +
            additionalTopSpacing
        }
    ))

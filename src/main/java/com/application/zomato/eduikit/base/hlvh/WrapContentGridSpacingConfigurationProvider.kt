/*
 * Computes RecyclerView item offsets from each adapter item's own spacing data. The constructor
 * lambdas look up the item at a position and add its outer and inner SpacingProvider values per
 * side. The bottom side also adds half of any BorderedSnippetData border width, and the top side
 * adds additionalTopSpacing. getSpacingConfiguration evaluates the inherited conditions and
 * providers and fixes the results in a SpacingConfiguration. The adapter is taken as a function,
 * so every lookup uses the adapter it returns at that moment.
 */
package com.application.zomato.eduikit.base.hlvh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BorderedSnippetData
import com.application.zomato.eduikit.base.SpacingProvider
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

class WrapContentGridSpacingConfigurationProvider(
    adapter: () -> UniversalAdapter,
    additionalTopSpacing: Int
): BaseSpacingConfigurationProvider(
    between = { ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone) },
    baseSpacingCondition = {true},
    baseTopOffsetCondition = {true},
    baseBottomOffsetCondition = {true},
    baseBottomSpaceProvider = { pos ->
        val data = adapter().getItem(pos)
        ((data as? SpacingProvider)?.outerSpacing?.bottom ?: 0)
            .plus((data as? SpacingProvider)?.innerSpacing?.bottom ?: 0)
            .plus((adapter().getItem(pos) as? BorderedSnippetData)?.snippetItemBorder?.itemBorderWidth?.let { (it / 2).toInt() } ?: 0)
    },
    baseTopSpaceProvider = { pos ->
        val data = adapter().getItem(pos)
        ((data as? SpacingProvider)?.outerSpacing?.top ?: 0)
            .plus((data as? SpacingProvider)?.innerSpacing?.top ?: 0)
            .plus(additionalTopSpacing)
    },
    baseOffsetCalculator = { pos, _, _, _, _ ->
        val data = adapter().getItem(pos)
        // first: start spacing, second: end spacing
        Pair(
            ((data as? SpacingProvider)?.outerSpacing?.start ?: 0) + ((data as? SpacingProvider)?.innerSpacing?.start ?: 0),
            ((data as? SpacingProvider)?.outerSpacing?.end ?: 0) + ((data as? SpacingProvider)?.innerSpacing?.end ?: 0)
        )
    }
) {

    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration {
        val viewHolder = parent.getChildViewHolder(view)
        var left = 0
        var right = 0
        var top = 0
        var bottom = 0
        // If no calculator is set, left and right stay 0.
        offsetCalculator?.invoke(position, 0, 0, 0, true)?.let {
            left = it.first
            right = it.second
        }
        // Top spacing applies when either condition holds, and the provider falls back to
        // betweenSpacing when null. The !! throws if no view holder was found.
        if (viewHolderCondition?.invoke(viewHolder!!) == true || topOffsetCondition?.invoke(position) == true) {
            top = (topSpacingProvider ?: betweenSpacing).invoke(position)
        }
        if (bottomOffsetCondition?.invoke(position) == true) {
            val bottomSpacingLambda = { pos: Int -> (bottomSpacingProvider ?: betweenSpacing).invoke(pos) }
            bottom = bottomSpacingLambda(position)
        }
        // The values are captured once, so later changes to the item's data do not change this
        // object.
        return object : SpacingConfiguration {
            override fun getLeftSpacing(): Int = left
            override fun getRightSpacing(): Int = right
            override fun getTopSpacing(): Int = top
            override fun getBottomSpacing(): Int = bottom
        }
    }
}

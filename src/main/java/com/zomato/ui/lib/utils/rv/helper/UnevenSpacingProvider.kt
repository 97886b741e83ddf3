/*
 * Supplies horizontal spacing for grid items that the predicate accepts by adapter position. The
 * first item in a row gets left spacing, and the last gets right spacing. Other items get
 * endSpacing on the right. Row position comes from the grid layout params, with a fallback to
 * adapter position when they are absent.
 */
package com.zomato.ui.lib.utils.rv.helper

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration

class UnevenSpacingProvider(
    private val spacing: Int = R.dimen.sushi_spacing_mini.getDimensionOffset(),
    private val endSpacing: Int = 0,
    private val shouldApplyUnevenSpacing: (Int) -> Boolean,
) : SpacingItemDecoration.SpacingProvider {

    override fun getSpacingConfiguration(
        position: Int,
        view: View,
        parent: RecyclerView,
    ): SpacingConfiguration? {
        val layoutManager = parent.layoutManager as? GridLayoutManager
        val spanIndex = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex
        val spanSize = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanSize
        val spanCount = layoutManager?.spanCount
        // Without grid params, only adapter position 0 counts as first in a row.
        val isFirstInRow = spanIndex?.let { it == 0 } ?: (position == 0)
        val isLastInRow =
            if (spanIndex != null && spanCount != null && spanSize != null) {
                // For example, with spanCount 4 and spanSize 2, the item is last only at spanIndex
                // 2. Without grid data, only the adapter's final item counts as last.
                spanIndex == (spanCount - spanSize)
            } else {
                val itemCount = parent.adapter?.itemCount ?: 0
                position == itemCount - 1
            }
        val currentIndex = position
        // Returns null for rejected positions and for middle items when endSpacing is 0, since
        // such an item would get no horizontal spacing at all.
        return if (!shouldApplyUnevenSpacing.invoke(currentIndex)
            || endSpacing == 0 && !isFirstInRow && !isLastInRow
        ) {
            null
        } else {
            object : SpacingConfiguration {
                override fun getLeftSpacing(): Int = if (isFirstInRow) spacing else 0
                override fun getRightSpacing(): Int = if (isLastInRow) spacing else endSpacing
                override fun getTopSpacing(): Int = Int.MIN_VALUE
                override fun getBottomSpacing(): Int = Int.MIN_VALUE
            }
        }
    }
}

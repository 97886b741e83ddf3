/*
 * Gives a border decoration its per-position margins, re-fetching the item from the supplied
 * adapter on every call. Start, end and top come from a SpacingProvider item's outer spacing, and
 * topOffset is added only to the top. Any missing value counts as 0.
 */
package com.application.zomato.eduikit.base.hlvh

import com.application.zomato.eduikit.base.BorderedSnippetData
import com.application.zomato.eduikit.base.SpacingProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration

class BorderMarginProvider(
    private val adapterSupplier: () -> UniversalAdapter,
    private val topOffset: Int
) : BorderItemDecoration.MarginConfig {
    /**
     * For example, top spacing 8 with topOffset 4 gives 12, and an item without spacing still gets
     * 4.
     */
    override fun getTopMargin(position: Int): Int {
        return ((adapterSupplier().getItem(position) as? SpacingProvider)
            ?.outerSpacing
            ?.top ?: 0) + topOffset
    }

    /**
     * A width of 3f halves to 1.5f and then truncates to 1. Outer bottom spacing is not added
     * here.
     */
    override fun getBottomMargin(position: Int): Int {
        // Half of the item's border width
        return ((adapterSupplier().getItem(position) as? BorderedSnippetData))
            ?.snippetItemBorder
            ?.itemBorderWidth
            ?.div(2)
            ?.toInt() ?: 0
    }

    override fun getLeftMargin(position: Int): Int {
        return (adapterSupplier().getItem(position) as? SpacingProvider)
            ?.outerSpacing
            ?.start ?: 0
    }

    override fun getRightMargin(position: Int): Int {
        return (adapterSupplier().getItem(position) as? SpacingProvider)
            ?.outerSpacing
            ?.end ?: 0
    }
}

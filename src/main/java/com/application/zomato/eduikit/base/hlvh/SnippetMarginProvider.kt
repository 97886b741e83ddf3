/*
 * Supplies per-position snippet margins from the adapter item, which is read again through the
 * supplier on each call. Start, end and top work as in BorderMarginProvider, with topOffset added
 * only to the top. The bottom combines the outer bottom spacing with half the border width.
 */
package com.application.zomato.eduikit.base.hlvh

import com.application.zomato.eduikit.base.BorderedSnippetData
import com.application.zomato.eduikit.base.SpacingProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class SnippetMarginProvider(
    private val adapterSupplier: () -> UniversalAdapter,
    private val topOffset: Int
) : SnippetHelper.MarginProvider {
    /**
     * Each part falls back to 0 on its own. For example, bottom spacing 6 with width 5f gives 6 +
     * 2 = 8, and a plain item gives 0.
     */
    override fun getBottomMargin(position: Int): Int {
        // Outer bottom spacing plus half of the item's border width
        return ((adapterSupplier().getItem(position) as? SpacingProvider)
            ?.outerSpacing
            ?.bottom ?: 0) + ((adapterSupplier().getItem(position) as? BorderedSnippetData)
            ?.snippetItemBorder
            ?.itemBorderWidth
            ?.div(2)
            ?.toInt() ?: 0)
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

    override fun getTopMargin(position: Int): Int {
        return ((adapterSupplier().getItem(position) as? SpacingProvider)
            ?.outerSpacing
            ?.top ?: 0) + topOffset
    }
}

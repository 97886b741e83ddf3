/*
 * Supplies BorderItemDecoration margins per adapter position by reading the matching side of the
 * item's outerSpacing, with left taken from start and right from end. Whenever the adapter, the
 * item, its SpacingProvider type or the spacing is missing, the margin is 0, so the decoration
 * always gets a number.
 */
package com.application.zomato.eduikit.utils

import com.application.zomato.eduikit.base.SpacingProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration

class SpacingMarginProvider(
    val adapter: UniversalAdapter?
) : BorderItemDecoration.MarginConfig {
    override fun getTopMargin(position: Int): Int {
        val item = adapter?.getItemOrNull(position)
        val spacing = item as? SpacingProvider
        return spacing?.outerSpacing?.top ?: 0
    }

    override fun getBottomMargin(position: Int): Int {
        val item = adapter?.getItemOrNull(position)
        val spacing = item as? SpacingProvider
        return spacing?.outerSpacing?.bottom ?: 0
    }

    override fun getLeftMargin(position: Int): Int {
        val item = adapter?.getItemOrNull(position)
        val spacing = item as? SpacingProvider
        return spacing?.outerSpacing?.start ?: 0
    }

    override fun getRightMargin(position: Int): Int {
        val item = adapter?.getItemOrNull(position)
        val spacing = item as? SpacingProvider
        return spacing?.outerSpacing?.end ?: 0
    }
}

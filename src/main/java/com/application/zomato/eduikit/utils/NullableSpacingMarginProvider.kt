/*
 * Gives a snippet decoration per-position margins from the adapter item's outerSpacing when the
 * item is a SpacingProvider, with left read from start and right from end. Each method returns
 * null rather than zero when the adapter is absent, the position has no item, the item is not a
 * SpacingProvider or it has no spacing.
 */
package com.application.zomato.eduikit.utils

import com.application.zomato.eduikit.base.SpacingProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class NullableSpacingMarginProvider(
    val adapter: UniversalAdapter?
) : SnippetHelper.MarginProvider {
    override fun getTopMargin(position: Int): Int? {
        val item = adapter?.getItemOrNull(position)
        val spacing = item as? SpacingProvider
        return spacing?.outerSpacing?.top
    }

    override fun getBottomMargin(position: Int): Int? {
        val item = adapter?.getItemOrNull(position)
        val spacing = item as? SpacingProvider
        return spacing?.outerSpacing?.bottom
    }

    override fun getLeftMargin(position: Int): Int? {
        val item = adapter?.getItemOrNull(position)
        val spacing = item as? SpacingProvider
        return spacing?.outerSpacing?.start
    }

    override fun getRightMargin(position: Int): Int? {
        val item = adapter?.getItemOrNull(position)
        val spacing = item as? SpacingProvider
        return spacing?.outerSpacing?.end
    }
}

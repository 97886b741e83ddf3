package com.application.zomato.eduikit.utils

import com.application.zomato.eduikit.base.SpacingProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

/**
 * Insets an item's background by its outer spacing: the background covers the item and its inner
 * padding, not the gap to its neighbours. Items without spacing are not inset.
 */
class BackgroundConfigLookup(private val adapter: UniversalAdapter) : SnippetHelper.MarginProvider {
    private fun spacing(position: Int) = (adapter.getItemAt(position) as? SpacingProvider)?.outerSpacing

    override fun getTopMargin(position: Int): Int? = spacing(position)?.top

    override fun getLeftMargin(position: Int): Int? = spacing(position)?.start

    override fun getRightMargin(position: Int): Int? = spacing(position)?.end

    override fun getBottomMargin(position: Int): Int? = spacing(position)?.bottom
}

package com.application.zomato.eduikit.utils

import com.application.zomato.eduikit.base.SpacingProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration

/** Insets an item's border by its outer spacing, so it outlines the same area as its background. */
class BorderMarginLookup(private val adapter: UniversalAdapter) : BorderItemDecoration.MarginConfig {
    private fun spacing(position: Int) = (adapter.getItemAt(position) as? SpacingProvider)?.outerSpacing

    override fun getTopMargin(position: Int): Int = spacing(position)?.top ?: 0

    override fun getLeftMargin(position: Int): Int = spacing(position)?.start ?: 0

    override fun getRightMargin(position: Int): Int = spacing(position)?.end ?: 0

    override fun getBottomMargin(position: Int): Int = spacing(position)?.bottom ?: 0
}

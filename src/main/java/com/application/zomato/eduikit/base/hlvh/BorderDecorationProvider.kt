package com.application.zomato.eduikit.base.hlvh

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BorderedSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

/**
 * Lets a SnippetHelper draw each bordered item's border: a rect in the border colour, rounded by
 * the border radius, is painted behind the item inside the same margins BorderItemDecoration uses
 * ([topOffset] above, outer spacing at the sides, half the border width below), so it shows as a
 * frame around the item. Items without a border (or whose colour does not resolve) get nothing.
 */
class BorderDecorationProvider(
    private val topOffset: Int,
    private val recyclerView: RecyclerView,
    private val adapterSupplier: () -> UniversalAdapter
) : SnippetHelper.DecorationProvider {

    private val margins = BorderMarginProvider(adapterSupplier, topOffset)

    private fun borderAt(position: Int) =
        (adapterSupplier().getItem(position) as? BorderedSnippetData)?.snippetItemBorder

    override fun getBackgroundColor2(position: Int): Int? =
        borderAt(position)?.itemBorderColor?.let { ViewUtils2.resolveColor(recyclerView.context, it) }

    override fun getTopCornerRadius(position: Int): Float? = borderAt(position)?.itemBorderRadius

    override fun getBottomCornerRadius(position: Int): Float? = borderAt(position)?.itemBorderRadius

    override fun getMarginProvider(): SnippetHelper.MarginProvider = object : SnippetHelper.MarginProvider {
        override fun getTopMargin(position: Int): Int = margins.getTopMargin(position)
        override fun getLeftMargin(position: Int): Int = margins.getLeftMargin(position)
        override fun getRightMargin(position: Int): Int = margins.getRightMargin(position)
        override fun getBottomMargin(position: Int): Int = margins.getBottomMargin(position)
    }
}

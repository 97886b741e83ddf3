package com.zomato.android.zcommons.genericlisting.view

import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

/**
 * The listing rows' card look for SnippetHelper: each row's own background colour and top/bottom
 * corner radii; rows that carry none are drawn plain.
 */
class SnippetDecorationProvider(private val fragment: GenericListingFragment) :
    SnippetHelper.DecorationProvider {

    override fun getBackgroundColor2(position: Int): Int? {
        val context = fragment.context ?: return null
        val bgColor = (fragment.adapter?.getItemOrNull(position) as? BackgroundColorHolder)?.bgColor
            ?: return null
        return ViewUtils2.resolveColor(context, bgColor)
    }

    override fun getTopCornerRadius(position: Int): Float? =
        (fragment.adapter?.getItemOrNull(position) as? CornerRadiusHolder)?.topRadius

    override fun getBottomCornerRadius(position: Int): Float? =
        (fragment.adapter?.getItemOrNull(position) as? CornerRadiusHolder)?.bottomRadius
}

/*
 * Answers SnippetBorderHelper's per-position border queries for the status page list by reading
 * the border of the adapter item at that position, when that item is a BorderHolder. Other items,
 * or missing border fields, give null, except the color, which falls back to transparent.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.graphics.PathEffect
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderHelper

class BorderProvider(
    val fragment: ZPayDiningStatusFragment,
    val recyclerView: ZTouchInterceptRecyclerView,
) : SnippetBorderHelper.BorderProvider {

    /**
     * Width and radius are given in dp and are converted to pixels here, for example a width of 2
     * becomes ViewUtils.dpToPx(2) as a Float.
     */
    override fun getBorderWidth(position: Int): Float? =
        (fragment.adapter.getItemOrNull(position) as? BorderHolder)
            ?.border
            ?.width
            ?.let { ViewUtils.dpToPx(it).toFloat() }

    override fun getBorderColor(position: Int): Int {
        val context = recyclerView.context
        val colorData = (fragment.adapter.getItemOrNull(position) as? BorderHolder)
            ?.border
            ?.colors
            ?.let { ListUtils.getOrNull(0, it) }
        // Only the first color in the list is used; if it does not resolve, including when there
        // is no border or no colors, transparent is returned instead of null.
        return ViewUtils.getColor(context, colorData)
            ?: ResourceUtils.getColor(recyclerView.context, R.color.color_transparent)
    }

    override fun getBorderConfig(position: Int): Border.Config? =
        (fragment.adapter.getItemOrNull(position) as? BorderHolder)
            ?.border
            ?.config

    /**
     * No dash or other path effect is applied to any border.
     */
    override fun getPathEffect(position: Int): PathEffect? = null

    /**
     * A list of zero or one color gives null, which leaves the single-color case to
     * getBorderColor; colors that fail to resolve are dropped, so the result can be shorter than
     * the input.
     */
    override fun getBorderColors(position: Int): List<Int>? =
        (fragment.adapter.getItemOrNull(position) as? BorderHolder)
            ?.border
            ?.colors
            ?.takeIf { it.size > 1 }
            ?.mapNotNull { ViewUtils.getColor(recyclerView.context, it) }
            ?.toList()

    override fun getBorderRadius(position: Int): Float? =
        (fragment.adapter.getItemOrNull(position) as? BorderHolder)
            ?.border
            ?.radius
            ?.let { ViewUtils.dpToPx(it).toFloat() }

    override fun getBorderOverride(): SnippetBorderHelper.BorderOverride? = null

    override fun getSnippetOverride(position: Int): DividerData? = null
}

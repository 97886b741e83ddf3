/*
 * Every per-item lookup goes to the adapter item at the position, and most read the ItemBorder
 * from the item's snippetItemBorder. Gradient colours, path effect and border config are always
 * null, so only a solid line of the item's width, colour and radius is described.
 */
package com.application.zomato.eduikit.utils

import android.content.Context
import android.graphics.Color
import android.graphics.PathEffect
import com.application.zomato.eduikit.base.BorderedSnippetData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration

/**
 * The solid outline the grid draws around items that carry an [ItemBorder][com.application.zomato.eduikit.base.ItemBorder]
 * (width and radius in pixels), inset by [margins]; items without one get no outline.
 */
class BorderDecorationProvider(
    private val context: Context,
    private val adapter: UniversalAdapter,
    private val margins: BorderItemDecoration.MarginConfig,
) : BorderItemDecoration.BorderLookup {

    /**
     * This is null when the item is not BorderedSnippetData or carries no border; width and radius
     * are then null too.
     */
    private fun border(position: Int) = (adapter.getItemAt(position) as? BorderedSnippetData)?.snippetItemBorder

    override fun getBorderWidth(position: Int): Float? = border(position)?.itemBorderWidth

    override fun getGradientColors(position: Int): List<Int>? = null

    /**
     * This cannot return null: an item without a border or border colour gets Color.TRANSPARENT
     * instead.
     */
    override fun getBorderColor(position: Int): Int =
        context.resolveColor(border(position)?.itemBorderColor, Color.TRANSPARENT)

    override fun getBorderRadius(position: Int): Float? = border(position)?.itemBorderRadius

    override fun getBorderPathEffect(position: Int): PathEffect? = null

    override fun getMarginConfig(): BorderItemDecoration.MarginConfig = margins

    /**
     * The item is returned whenever it is DividerData, whether or not it has a border.
     */
    override fun getBorderItem(position: Int): DividerData? = adapter.getItemAt(position) as? DividerData

    override fun getBorderConfig(position: Int): Border.Config? = null
}

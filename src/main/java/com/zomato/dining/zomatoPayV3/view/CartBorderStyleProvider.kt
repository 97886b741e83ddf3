/*
 * Supplies per-position border styling to BorderStyleHelper for the cart list, reading the adapter
 * item at each position as a BorderHolder. Radius and width are dp values converted to pixels, and
 * colors are resolved against the RecyclerView's context. Dash, shadow and gradient are always
 * null. An item that is not a BorderHolder yields null from every getter except getBorderColor,
 * which returns transparent.
 */
package com.zomato.dining.zomatoPayV3.view

import android.graphics.PathEffect
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.organisms.snippets.helper.BorderStyleHelper

class CartBorderStyleProvider(
    private val recyclerView: RecyclerView,
    private val fragment: ZomatoPayV3CartFragment
) : BorderStyleHelper.BorderProvider {

    override fun getBorderRadius(position: Int): Float? {
        val holder = fragment.universalAdapter.getItem(position) as? BorderHolder
        return holder?.border?.radius?.let { ViewUtils.dpToPx(it).toFloat() }
    }

    override fun getBorderWidth(position: Int): Float? {
        val holder = fragment.universalAdapter.getItem(position) as? BorderHolder
        return holder?.border?.width?.let { ViewUtils.dpToPx(it).toFloat() }
    }

    override fun getBorderConfig(position: Int): Border.Config? {
        val holder = fragment.universalAdapter.getItem(position) as? BorderHolder
        return holder?.border?.config
    }

    /**
     * Uses only the first entry of the colors list. A null holder, border or list, an empty list,
     * or a color that fails to resolve all fall back to transparent.
     */
    override fun getBorderColor(position: Int): Int {
        val holder = fragment.universalAdapter.getItem(position) as? BorderHolder
        val colorData = holder?.border?.colors?.let { AndroidUtils.getOrNull(0, it) }
        val color = ViewUtils.getColor(recyclerView.context, colorData)
        return color ?: ResourceUtils.getColor(recyclerView.context, R.color.color_transparent)
    }

    override fun getDashEffect(position: Int): PathEffect? {
        return null
    }

    override fun getBorderShadowData(position: Int): DividerData? {
        return null
    }

    /**
     * Returns a list only when the border has two or more colors. For example, a one-entry list
     * gives null here, while getBorderColor still returns that entry's color. Entries that fail to
     * resolve are dropped from the result.
     */
    override fun getBorderColors(pos: Int): List<Int>? {
        val holder = fragment.universalAdapter.getItem(pos) as? BorderHolder
        val border = holder?.border ?: return null
        val colorsList =
            border.colors?.takeIf { it.size > 1 }?.mapNotNull { ViewUtils.getColor(recyclerView.context, it) }
        return colorsList
    }

    override fun getGradientData(): BorderStyleHelper.GradientHolder? {
        return null
    }
}

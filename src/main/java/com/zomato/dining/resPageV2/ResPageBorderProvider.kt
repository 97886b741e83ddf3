/*
 * Supplies border drawing values for each list position from the BorderHolder border of the
 * adapter item. Width and radius are read in dp and converted to pixels, the first color becomes
 * the solid border color, and two or more colors also become a gradient list; shape and path
 * effect are never provided.
 */
package com.zomato.dining.resPageV2

import android.graphics.PathEffect
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.organisms.snippets.helper.BorderHelper

class ResPageBorderProvider(
    private val recyclerView: RecyclerView,
    private val fragment: ResPageV2Fragment
) : BorderHelper.BorderProvider {

    override fun getBorderWidth(position: Int): Float? {
        val itemData = (fragment.getAdapter().getItem(position) as? BorderHolder)?.border?.width
        // The stored width is in dp and is converted to pixels here; a missing border or width
        // gives null rather than zero.
        return itemData?.let { ViewUtils2.dpToPx(it).toFloat() }
    }

    override fun getBorderSpacing(): BorderHelper.SpacingProvider {
        return BorderSpacingProvider()
    }

    override fun getBorderRadius(position: Int): Float? {
        val itemData = (fragment.getAdapter().getItem(position) as? BorderHolder)?.border?.radius
        return itemData?.let { ViewUtils2.dpToPx(it).toFloat() }
    }

    override fun getBorderShape(position: Int): DividerData? {
        return null
    }

    override fun getBorderConfig(position: Int): Border.Config? {
        return (fragment.getAdapter().getItem(position) as? BorderHolder)?.border?.config
    }

    override fun getBorderColor(position: Int): Int {
        val itemData = (fragment.getAdapter().getItem(position) as? BorderHolder)?.border?.colors?.getOrNull(0)
        // Falls back to the transparent color resource when there is no first color or ViewUtils2
        // cannot resolve it, so this never returns null.
        return ViewUtils2.getColor(recyclerView.context, itemData)
            ?: ResourceUtils.getColor(recyclerView.context, R.color.color_transparent)
    }

    // Gradient colors are only returned when more than one color is present
    override fun getBorderColors(position: Int): List<Int>? {
        // mapNotNull drops colors that cannot be resolved, so colors [a, b] where b fails to
        // resolve produce the one-element list [a].
        return ((fragment.getAdapter().getItem(position) as? BorderHolder)?.border?.colors?.takeIf { it.size > 1 })
            ?.mapNotNull {
                ViewUtils2.getColor(recyclerView.context, it)
            }
            ?.toList()
    }

    override fun getBorderPathEffect(position: Int): PathEffect? {
        return null
    }

}

/*
 * Gives BorderItemDecoration each adapter item's border, reading config, color, gradient colors,
 * width and radius from the item's Border when it implements BorderHolder. Width and radius are
 * converted from dp to pixels. Items without a border get null for these values, except the color,
 * which falls back to transparent. Margins are the size_12 dimension on the left and right and
 * zero at the top and bottom for every position.
 */
package com.zomato.dining.experiences

import android.graphics.PathEffect
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration

class ExperienceBorderProvider(
    private val fragment: ExperiencePageFragment,
    private val container: Container
) : BorderItemDecoration.BorderLookup {

    override fun getBorderConfig(position: Int): Border.Config? {
        return (fragment.universalAdapter.getItem(position) as? BorderHolder)?.border?.config
    }

    override fun getBorderItem(position: Int): DividerData? {
        return null
    }

    override fun getBorderColor(position: Int): Int {
     // Uses the first border color; when there are no colors or getColor gives null, the
     // transparent color is returned instead.
     return   ViewUtils.getColor(
            container.context,
            (fragment.universalAdapter.getItem(position) as? BorderHolder)
                ?.border?.colors?.getOrNull(0)
        ) ?: ResourceUtils.getColorCompat(container.context,R.color.color_transparent)
    }

    override fun getGradientColors(position: Int): List<Int>? {
        // A gradient applies only when there are two or more colors; colors that fail to resolve
        // are dropped, so three colors with one unresolved give a two-color list.
        return (fragment.universalAdapter.getItem(position) as? BorderHolder)
            ?.border?.colors
            ?.takeIf { it.size > 1 }
            ?.mapNotNull { ViewUtils.getColor(container.context, it) }
            ?.toMutableList()
    }

    override fun getBorderWidth(position: Int): Float? {
        return (fragment.universalAdapter.getItem(position) as? BorderHolder)?.border?.width?.let { ViewUtils.dpToPx(it).toFloat() }
    }

    override fun getBorderPathEffect(position: Int): PathEffect? {
        return null
    }

    override fun getBorderRadius(position: Int): Float? {
        return (fragment.universalAdapter.getItem(position) as? BorderHolder)?.border?.radius?.let { ViewUtils.dpToPx(it).toFloat() }
    }

    override fun getMarginConfig(): BorderItemDecoration.MarginConfig {
        return BorderMarginsProvider()
    }

    private class BorderMarginsProvider : BorderItemDecoration.MarginConfig {
        override fun getTopMargin(position: Int): Int {
            return 0
        }

        override fun getBottomMargin(position: Int): Int {
            return 0
        }

        override fun getLeftMargin(position: Int): Int {
            return ResourceUtils.getDimensionPixelOffset2(R.dimen.size_12)
        }

        override fun getRightMargin(position: Int): Int {
            return ResourceUtils.getDimensionPixelOffset2(R.dimen.size_12)
        }

    }

}

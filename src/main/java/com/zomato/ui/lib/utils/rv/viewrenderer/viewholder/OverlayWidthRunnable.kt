/*
 * Sets the overlay container's width to its measured height times widthRatio; for example, ratio
 * 0.75 and height 400 give width 300. Width plus the base spacing becomes the list's start margin.
 * When that margin is unchanged, the method returns before touching the decoration or the adapter.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import com.application.zomato.district.R

class OverlayWidthRunnable(
    private val viewHolder: HorizontalListOverlayViewHolder,
    private val widthRatio: Float
) : Runnable {

    override fun run() {
        var margin: Int
        val type6Container = viewHolder.type6Container ?: return
        val width = (widthRatio * type6Container.measuredHeight).toInt()
        type6Container.apply {
            layoutParams = layoutParams.apply {
                this.width = width
            }
            margin = (width + viewHolder.recyclerView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base))
        }

        if (viewHolder.horizontalData?.marginStart == margin) return
        viewHolder.horizontalData?.marginStart = margin
        viewHolder.spacingDecoration?.margin = margin
        viewHolder.adapter.i(0)
    }

}

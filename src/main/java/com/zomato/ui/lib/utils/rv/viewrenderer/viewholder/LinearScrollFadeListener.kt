/*
 * Fades a layout in while the list scrolls toward its end. It tracks the running horizontal offset
 * in the shared BGLayoutType4Data and copies that offset into the layout's tag. The computed fade
 * applies only while exactly the last two items are visible. A later check then hides the layout
 * or shows it fully, based on the completely visible positions.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data
import com.zomato.ui.lib.utils.rv.viewrenderer.base.HorizontalOverlayVR

class LinearScrollFadeListener(
    private val viewHolder: HorizontalListOverlayViewHolder,
    private val data: BGLayoutType4Data?,
    private val layout: LinearLayout?
) : RecyclerView.OnScrollListener() {

    private val fadeDistance = HorizontalOverlayVR.dpToPx(50,viewHolder.itemView.context) * 2f
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        data?: return
        val linearLayoutManager = if (recyclerView.layoutManager is LinearLayoutManager)
            recyclerView.layoutManager as LinearLayoutManager
        else null

        data.endScrollOffset += dx
        val itemCount = viewHolder.adapter.items?.size
        val c = data.endScrollOffset
        // Fade grows with the offset. With fadeDistance 200, an offset of 400 gives (400 - 200) /
        // 400 = 0.5. Offsets below 200 give a negative value and are skipped.
        val fade = (c - fadeDistance) / c
        if (fade.toDouble() in 0.0..1.0) {
            val lastFullyVisibleItemPosition = linearLayoutManager?.findLastVisibleItemPosition()
            val preLastFullyVisibleItemPosition = linearLayoutManager?.findFirstVisibleItemPosition()
            // True only when the last visible position is itemCount - 1 and the first visible
            // position is itemCount - 2.
            val isVisible =
                itemCount?.minus(1) == lastFullyVisibleItemPosition && itemCount?.minus(2) == preLastFullyVisibleItemPosition
            if (isVisible) {
                if (fade < 0.9 && layout != null)
                    ViewCompat.setElevation(layout, 0f)
                layout?.alpha = fade
            }
        }
        // Despite its name, this holds the last completely visible position, or -1 without a
        // LinearLayoutManager.
        val firstCompletelyVisibleItemPosition = linearLayoutManager?.findLastCompletelyVisibleItemPosition() ?: -1
        if (firstCompletelyVisibleItemPosition == itemCount?.minus(2)
            || firstCompletelyVisibleItemPosition <= (itemCount?.minus(2) ?: 0)
            || (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == 0 && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0)
        ) {
            layout?.alpha = 0f
            if (layout != null) ViewCompat.setElevation(layout, 0f)
        } else if (!recyclerView.canScrollHorizontally(dx)) {
            if (layout != null) ViewCompat.setElevation(layout, 10f)
            layout?.alpha = 1f
        }
        layout?.tag = data.endScrollOffset
    }
}

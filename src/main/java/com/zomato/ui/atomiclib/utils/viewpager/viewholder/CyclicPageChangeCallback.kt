package com.zomato.ui.atomiclib.utils.viewpager.viewholder

import androidx.viewpager2.widget.ViewPager2
import com.zomato.ui.atomiclib.utils.viewpager.data.Cyclic3DCarouselData

/**
 * Writes pager positions into holder.data.currentPagePosition, so setData can restore the page
 * when the view is bound again.
 */
internal class CyclicPageChangeCallback(val holder: Cyclic3DCarouselViewHolder) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // At position 0 keep the saved page position, or fall back to the adapter's start position
        if (position == 0) {
            holder.data?.let {
                it.currentPagePosition = it.currentPagePosition ?: holder.circularAdapter.getStartPosition()
            }
        } else {
            holder.data?.currentPagePosition = position
        }
    }
}

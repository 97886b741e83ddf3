package com.zomato.ui.lib.organisms.snippets.crystal.masthead

import android.view.View

/**
 * A [View.OnScrollChangeListener] that passes the carousel data to its [MastHeadBaseVH]
 * on every scroll change.
 *
 * @param viewHolder The [MastHeadBaseVH] to which this listener is attached.
 * @param carouselData The [CenterImageCarouselData] passed on each scroll change.
 */
class MastHeadScrollListener (
    val viewHolder: MastHeadBaseVH<*>,
    val carouselData: CenterImageCarouselData
): View.OnScrollChangeListener {
    /**
     * Fires on every scroll change, horizontal or vertical, so trackCarouselImpressions runs often
     * and should stay cheap.
     */
    override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The same carousel data instance is passed on each call.
        viewHolder.trackCarouselImpressions(carouselData)
    }
}

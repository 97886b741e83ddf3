/*
 * Scroller that rescales the duration of each five-argument startScroll call before passing it on
 * to Scroller.
 */
package com.zomato.android.zcommons.zStories

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

class ZStoriesScroller: Scroller {

    internal var defaultScale = 1.0

    private val specialScale = 5.0

    private val specialDuration = 200

    constructor(context: Context?) : super(context)

    constructor(context: Context?, interpolator: Interpolator?) : super(
        context,
        interpolator
    )

    constructor(
        context: Context?,
        interpolator: Interpolator?,
        flywheel: Boolean
    ) : super(context, interpolator, flywheel)

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {

        // A request of exactly 200 ms is stretched five times, to 1000 ms. Any other duration is
        // multiplied by defaultScale, so 300 ms with a defaultScale of 1.5 runs for 450 ms.
        val scale = if (duration == specialDuration) specialScale else defaultScale
        super.startScroll(startX, startY, dx, dy, (duration * scale).toInt())
    }
}

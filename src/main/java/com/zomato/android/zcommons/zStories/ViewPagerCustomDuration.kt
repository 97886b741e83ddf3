/*
 * A ViewPager whose internal scroller is swapped at construction, by reflection, for a
 * ZStoriesScroller, so its page-change scroll duration can be scaled through
 * setScrollDurationFactor. If the reflection fails, the pager keeps its stock scroller and
 * scroller stays null.
 */
package com.zomato.android.zcommons.zStories

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import androidx.viewpager.widget.ViewPager

class ViewPagerCustomDuration : ViewPager {

    private var scroller: ZStoriesScroller? = null

    /**
     * Helpful for times when we need to control animation duration
     * of viewpager.
     */
    private fun initScroller() {
        try {
            // Field names are looked up exactly as they stand. A missing field throws, and the
            // exception is swallowed below.
            val scrollerField = ViewPager::class.java.getDeclaredField("j")
            scrollerField.isAccessible = true

            val interpolatorField =
                ViewPager::class.java.getDeclaredField("n3")
            interpolatorField.isAccessible = true

            // The interpolator field is read with a null receiver, so it must be static. The new
            // scroller reuses that interpolator.
            val zStoriesScroller = ZStoriesScroller(
                context,
                interpolatorField[null] as Interpolator
            )
            scroller = zStoriesScroller
            // Writing the field on this instance makes ViewPager use the new scroller for its own
            // scrolls.
            scrollerField[this] = zStoriesScroller
        } catch (e: Exception) {
            // Do nothing
        }
    }

    /**
     * Can be used for slowing or speeding up viewpager animation.
     */
    fun setScrollDurationFactor(scrollFactor: Double) {
        // Requires initScroller to have succeeded; otherwise scroller is null and the !! throws.
        scroller!!.defaultScale = scrollFactor
    }

    /**
     * A null context throws at the !!. Both constructors swap the scroller only after ViewPager's
     * own setup has run.
     */
    constructor(context: Context?) : super(context!!) {
        initScroller()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initScroller()
    }
}

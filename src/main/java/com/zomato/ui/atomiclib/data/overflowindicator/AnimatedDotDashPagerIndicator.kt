package com.zomato.ui.atomiclib.data.overflowindicator

import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator

/**
 * The pager indicator whose selected dot stretches into a dash that fills while the page's
 * auto-scroll time runs: the scale-type indicator, whose provider's progress the animator drives.
 */
open class AnimatedDotDashPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewPager2OverflowIndicator(context, attrs, defStyleAttr) {

    // Read by the base class while it is constructed, so it is a getter and not a stored value.
    override var indicatorType: Int
        get() = SCALE_TYPE
        set(_) {}

    companion object {
        private const val SCALE_TYPE = 4
    }
}

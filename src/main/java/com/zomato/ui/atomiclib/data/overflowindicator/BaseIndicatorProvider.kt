package com.zomato.ui.atomiclib.data.overflowindicator

import android.content.Context
import android.graphics.Paint
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.init.getColor
import java.lang.ref.WeakReference

/**
 * Base for indicator providers: holds the shared paints and reads state and size through
 * stateProvider.
 */
abstract class BaseIndicatorProvider(
    weakReference: WeakReference<Context>
) : IndicatorProvider {
    final override var size: Int = 0
    var stateProvider: IndicatorStateSource? = null

    /**
     * Returns null while stateProvider is not set.
     */
    final override fun isActive(): Boolean? = stateProvider?.isActive()

    final override fun getStateSizeAt(index: Int): Int? = stateProvider?.getStateSizeAt(index)

    override fun reset() {}

    /**
     * One item takes the dot size plus the margin on both sides, so margin 4 and size 12 give 20.
     */
    override fun getItemSpan(margin: Int): Int = margin.times(2) + this.size

    override fun isAnimating(): Boolean = false

    override fun shouldAnimate(): Boolean = stateProvider?.shouldAnimate() ?: true

    override fun collapse() {
    }

    val inactivePaint = Paint().apply {
        isAntiAlias = true
    }

    final override fun setInactiveColor(color: Int) {
        this.inactivePaint.color = color
    }

    val activePaint = Paint().apply {
        isAntiAlias = true
    }

    final override fun setActiveColor(color: Int) {
        this.activePaint.color = color
    }

    val accentPaint = Paint().apply {
        isAntiAlias = true
    }

    final override fun setAccentColor(color: Int) {
        this.accentPaint.color = color
    }

    override fun getDefaultColor(): Int = getColor(R.color.sushi_grey_300)

    override fun expand() {}

    companion object {
        /**
         * State codes run from smallest to largest dot; subclasses map them to pixel sizes.
         */
        const val STATE_NANO = 1
        const val STATE_TINY = 2
        const val STATE_SMALL = 3
        const val STATE_FULL = 4
    }
}

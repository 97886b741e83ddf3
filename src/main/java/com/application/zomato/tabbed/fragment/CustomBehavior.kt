package com.application.zomato.tabbed.fragment

import android.animation.TimeInterpolator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * Slides the attached view out of the way while the list scrolls down and back in when it scrolls
 * up. Scroll distance accumulates in [offset]; SettleAnimationRunnable decides when it has gone far
 * enough to animate, and the animator listeners keep [currentState] in step.
 */
class CustomBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null,
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    enum class CURRENT_STATE {
        SHOWN,
        HIDDEN,
        ANIMATING
    }

    var currentState: CURRENT_STATE = CURRENT_STATE.SHOWN

    // How far (px) the view travels when hidden
    var threshold: Int = 0

    var duration: Long = DEFAULT_DURATION

    var interpolator: TimeInterpolator = DecelerateInterpolator()

    // Scroll distance gathered since the last direction change
    var offset: Int = 0

    // The view this behavior moves, once laid out
    var target: View? = null

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        target = child
        if (threshold == 0) threshold = child.height
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        // A change of direction starts the count again
        if ((dy > 0 && offset < 0) || (dy < 0 && offset > 0)) offset = 0
        offset += dy
        SettleAnimationRunnable(this, consumed, child).run()
    }

    companion object {
        private const val DEFAULT_DURATION = 200L
    }
}

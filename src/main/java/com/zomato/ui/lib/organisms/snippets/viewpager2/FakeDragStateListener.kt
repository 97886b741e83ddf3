/*
 * Wraps an animator's run in a ViewPager2 fake drag, begun on start and ended on finish or cancel.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2

internal class FakeDragStateListener(val viewPager: ViewPager2) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        viewPager.endFakeDrag()
    }

    /**
     * Ending here too keeps the pager from staying mid-drag.
     */
    override fun onAnimationCancel(animation: Animator) {
        viewPager.endFakeDrag()
    }

    override fun onAnimationStart(animation: Animator) {
        viewPager.beginFakeDrag()
    }
}

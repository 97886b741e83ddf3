/*
 * Animator listener that, when the animation ends, hides the frame with GONE and moves its x back
 * to 0; the start, repeat and cancel hooks do nothing.
 */
package com.zomato.library.locations.search.ui

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout

class FrameHideAnimatorListener(val frame : FrameLayout) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        frame.visibility = View.GONE
        frame.x = 0f
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}

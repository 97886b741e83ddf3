package com.zomato.ui.atomiclib.utils.rv.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Ends a card flip: once the incoming face has turned in, the outgoing face is hidden (the same
 * end state a flip that cannot animate shows at once).
 */
class FlipAnimationEndListener(private val flipOutView: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        flipOutView.visibility = View.GONE
    }
}

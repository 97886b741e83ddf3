package com.zomato.android.zcommons.aerobar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * End of a card's removal from the collapsed stack: the clear runs (the host already heard of a
 * last card before the animation began).
 */
class CollapsedClearAnimationListener(
    private val endAction: Runnable,
    private val view: MultiCardAeroBarView,
    private val isLastItem: Boolean,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        endAction.run()
        // With cards left, the stack draws again from the shortened list.
        if (!isLastItem) view.renderDensePack()
    }
}

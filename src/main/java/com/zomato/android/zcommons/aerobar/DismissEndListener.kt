package com.zomato.android.zcommons.aerobar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * End of a card's removal from the expanded stack: the clear runs, and when it was the last card
 * the host is told (the collapsed path tells it before its animation starts).
 */
class DismissEndListener(
    private val endAction: Runnable,
    private val view: MultiCardAeroBarView,
    private val isLastItem: Boolean,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        endAction.run()
        if (isLastItem) view.listenerRef?.get()?.onLastItemCleared()
    }
}

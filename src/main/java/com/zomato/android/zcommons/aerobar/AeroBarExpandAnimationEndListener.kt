/*
 * On animation end, this clears the view's isAnimating flag. It reports the bar as not expanded
 * only when the data holds exactly two items, then passes isExpanding to the click handler.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class AeroBarExpandAnimationEndListener(private val clickHandler: MultiCardAeroBarClickHandler,
                                                 private val view: MultiCardAeroBarView,
                                                 private val isExpanding: Boolean) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.isAnimating = false
        val items = view.multiCardAeroBarData?.items
        items?.apply {
            if (size == 2) view.listenerRef?.get()?.setExpanded(false)
        }
        clickHandler.dispatchClick(isExpanding)
    }
}

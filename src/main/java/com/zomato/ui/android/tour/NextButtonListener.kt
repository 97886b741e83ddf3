package com.zomato.ui.android.tour

import com.zomato.ui.android.internal.listeners.DelayedClickListener
import com.zomato.ui.android.tour.models.NextTouch

/**
 * Listener added to next button.
 */
class NextButtonListener(private val view: SpotlightView) : DelayedClickListener.Callback {

    /**
     * Ignores the click while touch is disabled; otherwise ends the tour when no items remain,
     * or moves the spotlight to the next item.
     */
    override fun execute() {
        // Blocks repeated clicks while a transition is running.
        if (view.disableTouch) return
        // Set before advancing so a second click during the animation is dropped.
        view.disableTouch = true

        if (view.queue.isEmpty()) view.fadeOutParent(true, NextTouch.BUTTON) else view.advance(NextTouch.BUTTON)
    }
}

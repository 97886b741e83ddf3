package com.zomato.dining.search.view

import android.view.View

/**
 * The search list's first-load reveal: the list fades in once per view, and the page's follow-up
 * (re-enabling touch) runs when the reveal ends.
 */
class SearchAnimationUtility(val view: View) {

    private var revealed = false

    /** Plays the reveal if it has not played on this view yet; [onRevealEnd] runs after it. */
    fun shouldShowReveal(onRevealEnd: () -> Unit) {
        if (revealed) return
        revealed = true
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(REVEAL_DURATION_MS).withEndAction(onRevealEnd).start()
    }

    private companion object {
        const val REVEAL_DURATION_MS = 300L
    }
}

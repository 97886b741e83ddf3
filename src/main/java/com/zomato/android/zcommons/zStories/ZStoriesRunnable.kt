package com.zomato.android.zcommons.zStories

import android.view.View

/**
 * Delayed steps of the story and status-page overlays; [kind] picks the step.
 * Kind 1: ZStoriesObserver posts it on the pay status page's animated overlay container once its
 * animation data's duration is over, to hide the overlay again.
 */
class ZStoriesRunnable(
    private val kind: Int,
    private val target: Any?,
    private val view: View?
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> view?.visibility = View.GONE
        }
    }
}

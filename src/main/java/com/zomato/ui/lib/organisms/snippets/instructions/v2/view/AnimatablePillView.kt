package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import android.view.View

/**
 * A view that reports its own impression. ImageTextCheckBoxView does so at most once per data
 * object.
 */
interface AnimatablePillView {
    fun trackImpression()

    /** A short scale pulse that draws the eye to the pill; the row plays it on its first pills. */
    fun playAnimation() {
        val view = this as? View ?: return
        view.animate().scaleX(PULSE_SCALE).scaleY(PULSE_SCALE).setDuration(PULSE_DURATION / 2).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(PULSE_DURATION / 2).start()
        }.start()
    }

    companion object {
        const val PULSE_SCALE = 1.08f
        const val PULSE_DURATION = 500L
    }
}

package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import android.view.View

/**
 * Fades a video's controls group together with its rewind and forward icons. A fully faded
 * control is also made invisible, so it takes no taps while hidden.
 */
open class VideoControlsHelper(
    private val controlsViewGroup: View?,
    private val rewindIcon: View?,
    private val forwardIcon: View?,
) : ControlsFadeHelper {

    private val views: List<View>
        get() = listOfNotNull(controlsViewGroup, rewindIcon, forwardIcon)

    /** Applies [alpha] at once. */
    override fun setAlpha(alpha: Float) {
        for (view in views) {
            view.animate().cancel()
            view.alpha = alpha
            view.visibility = if (alpha > 0f) View.VISIBLE else View.INVISIBLE
        }
    }

    /** Fades to [alpha]. */
    override fun updateAlpha(alpha: Float) {
        for (view in views) {
            view.animate().cancel()
            if (alpha > 0f) view.visibility = View.VISIBLE
            view.animate()
                .alpha(alpha)
                .setDuration(FADE_DURATION)
                .withEndAction { if (alpha == 0f) view.visibility = View.INVISIBLE }
                .start()
        }
    }

    companion object {
        private const val FADE_DURATION = 300L
    }
}

package com.zomato.ui.lib.utils

import android.view.View
import android.view.animation.DecelerateInterpolator

/** Small view entrance animations. */
object ViewAnimUtils {

    private const val SLIDE_FRACTION = 0.5f

    /** Fades [view] in while it rises by half its height into place, over [duration] ms. */
    @JvmStatic
    fun animate(view: View?, duration: Long) {
        view ?: return
        view.animate().cancel()
        view.alpha = 0f
        view.translationY = view.height * SLIDE_FRACTION
        view.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(duration)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }
}

package com.zomato.ui.lib.data.interfaces

import android.view.View

/**
 * Decides how much of a list row must be on screen before it counts as completely visible.
 */
interface LifecycleEventNotifier {

    /** The fraction (0..1) of the row's height that must be visible. */
    fun getMinVisibilityRange(view: View): Float

    companion object {
        /**
         * The whole row, or for a row taller than the screen, as much of it as the screen can
         * show.
         */
        fun getDefaultMinVisibilityRange(view: View): Float {
            val screenHeight = view.resources.displayMetrics.heightPixels
            val height = view.height
            return if (height > screenHeight && height > 0) screenHeight.toFloat() / height else 1f
        }
    }
}

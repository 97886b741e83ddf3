package com.zomato.ui.lib.utils

import android.view.View

/**
 * Small view helpers called as statics from Java-shaped callers.
 */
object ViewExtensions {

    /**
     * Applies a view-visibility mode (View.VISIBLE = 0, INVISIBLE, GONE): the home header calls it
     * with 0 after each bind and once playback starts, so the media container is shown again.
     */
    @JvmStatic
    fun setViewMode(view: View?, mode: Int) {
        view?.visibility = mode
    }
}

package com.zomato.ui.atomiclib.utils.video.toro

import android.view.View

/**
 * One playable item of a Container: the view its video plays in. The selectors measure how much
 * of that view is on screen to pick what plays.
 */
interface VideoItem {

    fun getPlayerView(): View

    val itemView: View
        get() = getPlayerView()

    /** Drops what the item kept of its last playback; items without session state have nothing to clear. */
    fun clearVideoSession() {}
}

package com.zomato.ui.lib.organisms.snippets.video.tracking

import com.google.android.gms.internal.measurement.v

/**
 * Identifiers a video snippet exposes for tracking; trackVideo has a default body, so implementers
 * need not override it.
 */
interface VideoTrackable {
    val videoResID: String
    val videoItemIndex: String
    val videoScreenType: Int
    val videoUrl: String

    fun trackVideo() {
        val url = videoUrl
        val resId = videoResID
        val index = videoItemIndex
        videoScreenType
        // Reads the video details and checks the tracker; no event is sent from here.
        if (v.a == null) return
    }
}

package com.zomato.ui.lib.compose.snippets.rescards.v2type3

import com.zomato.ui.atomiclib.compose.tracking.TrackingListener

/** Reports the media carousel's impression once, marking its track data as tracked. */
internal fun trackMediaCarousel(
    mediaCarousel: ZCV2ResCardCarouselData3.ResCardMediaData3?,
    snippetTrackingListener: TrackingListener
) {
    // A null carousel or missing track data reports nothing.
    if (mediaCarousel == null) {
        return
    }
    val trackData = mediaCarousel.trackData
    // Setting isTracked before notifying makes later calls no-ops, so the impression is reported
    // once.
    if (trackData != null && !trackData.isTracked) {
        trackData.isTracked = true
        snippetTrackingListener.onStart()
        snippetTrackingListener.onStop()
    }
}

package com.application.zomato.eduikit.videoutils.selector

import com.application.zomato.eduikit.videoutils.VideoPlayable

/**
 * Orders players by the visibility the selector measured for them, most visible first, so the
 * selector's take(maxCount) keeps the players most in view. A player without a measured value counts
 * as not visible.
 */
class VisibilityComparator(private val selector: VideoSelectorImpl) : Comparator<VideoPlayable> {
    override fun compare(first: VideoPlayable, second: VideoPlayable): Int {
        val firstVisibility = selector.visibilityMap[first] ?: 0f
        val secondVisibility = selector.visibilityMap[second] ?: 0f
        return secondVisibility.compareTo(firstVisibility)
    }
}

package com.application.zomato.eduikit.videoutils.selector

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import com.application.zomato.eduikit.videoutils.VideoPlayable

/**
 * VideoSelector
 *
 * Picks the players that are visible enough to autoplay via [selectVisiblePlayers].
 * [maxCount] limits how many are returned and [VisibilityComparator] decides their order.
 *
 */
class VideoSelectorImpl {

    companion object {
        /**
         * This is a strict lower bound, so a player exactly 65% visible is not selected.
         */
        const val MIN_VISIBILITY_THRESHOLD = 0.65
    }

    /**
     * The max number of videos that could autoplay
     */
     var maxCount: Int = 1


    /**
     * Saves the visibility values for VisibilityComparator to sort the list of videos
     */
    val visibilityMap = mutableMapOf<VideoPlayable, Float>()

    /**
     * This method computes the visible players, selects maxVideos number of players to auto play
     */
    fun selectVisiblePlayers(candidates: ArrayList<VideoPlayable>): List<VideoPlayable> {

        candidates.forEach { it ->
            // set visibility for each player
            val view: View? = it.getViewForArea()
            // If there is no view for the player, then the party is over.
            var visibility: Float = 0f
            view?.let { safeView ->
               // The full width*height of the player
                val rect = Rect()
                safeView.getDrawingRect(rect)
                val playerSize = rect.width() * rect.height()

                // The amount of the player that's still visible.
                val stillVisible = Rect()
                // The visibility stays 0 when nothing is on screen or the view has zero size. The
                // size check also avoids dividing by zero.
                if (safeView.getGlobalVisibleRect(stillVisible, Point()) && playerSize > 0) {
                    // For example, a 1000x500 view showing 1000x400 on screen gives 400000 /
                    // 500000 = 0.8.
                    visibility = (stillVisible.width() * stillVisible.height()).toFloat() / playerSize
                }

            }

            visibilityMap[it] = visibility
        }

        val visibilityComparatorImpl: VisibilityComparator = VisibilityComparator(this)

        // keep players with visibility above the MIN_VISIBILITY_THRESHOLD value, prioritized by visibilityMap
        // using the comparator
        var visibleVideos = candidates
            .filter { it -> (visibilityMap[it] ?: 0f) > MIN_VISIBILITY_THRESHOLD }
            .sortedWith(visibilityComparatorImpl)

        // The map is cleared only after sorting, because the comparator sorts by its values. This
        // keeps no player references between calls.
        visibilityMap.clear()

        // Fewer than maxCount are returned when fewer players pass the threshold. A negative
        // maxCount makes take throw.
        return visibleVideos.take(maxCount)
    }
}

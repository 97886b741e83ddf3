/*
 * Provides ItemFilter strategies that each pick at most one video item from a container's
 * candidates: the one with the largest visible ratio among those that qualify. In
 * playingOrAutoplayStrategy an item qualifies when its config has autoplay equal to 1 or its data
 * marks it as playing. autoplayStrategy accepts only the autoplay case, and playerSelector returns
 * the first strategy.
 */
package com.zomato.ui.lib.organisms.snippets.video.utils

import com.zomato.ui.atomiclib.utils.video.toro.ItemFilter
import com.zomato.ui.atomiclib.utils.video.toro.VisibilityUtils
import com.zomato.ui.atomiclib.utils.video.toro.VideoItem
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import java.util.Collections

class VideoUtils {
    companion object {
        val playingOrAutoplayStrategy = object : ItemFilter {
            override fun select(
                root: Container,
                candidates: ArrayList<VideoItem>
            ): Collection<VideoItem> {
                if (candidates.isEmpty()) return Collections.emptyList()

                var maxVisibleRatio = 0f
                var finalCandidate: VideoItem? = null

                for (i in 0 until candidates.size) {
                    val videoItem = candidates[i]
                    val ratio = VisibilityUtils.visibleRatio(root, videoItem.getPlayerView())
                    val videoPlayable = videoItem as? VideoPlayable
                    val videoData = videoPlayable?.getVideoData()
                    // The ratio must beat the running maximum, which starts at 0, so a fully
                    // hidden item is never chosen and a tie keeps the earlier item. Items that are
                    // not VideoPlayable have null data and never qualify. Example: ratios 0.4
                    // (autoplay 1), 0.9 (neither) and 0.7 (playing) pick the third item.
                    if (ratio > maxVisibleRatio &&
                        (videoData?.snippetVideoConfig?.autoplay == 1
                            || videoData?.isPlaying == true)
                    ) {
                        maxVisibleRatio = ratio.toFloat()
                        finalCandidate = videoItem
                    }
                }

                return if (finalCandidate == null) Collections.emptyList() else listOf(finalCandidate)
            }
        }

        /** The selector lists of video rows use: the playing or autoplay item, whichever is most visible. */
        val playerSelector: ItemFilter
            get() = playingOrAutoplayStrategy

        val autoplayStrategy = object : ItemFilter {
            override fun select(
                root: Container,
                candidates: ArrayList<VideoItem>
            ): Collection<VideoItem> {
                if (candidates.isEmpty()) return Collections.emptyList()

                var maxVisibleRatio = 0f
                var finalCandidate: VideoItem? = null

                for (i in 0 until candidates.size) {
                    val videoItem = candidates[i]
                    val ratio = VisibilityUtils.visibleRatio(root, videoItem.getPlayerView())
                    val videoPlayable = videoItem as? VideoPlayable
                    val videoData = videoPlayable?.getVideoData()
                    // Same scan, but the playing flag is ignored. In the example above this picks
                    // the 0.4 item, since the 0.7 item only qualified by playing.
                    if (ratio > maxVisibleRatio
                        && videoData?.snippetVideoConfig?.autoplay == 1
                    ) {
                        maxVisibleRatio = ratio.toFloat()
                        finalCandidate = videoItem
                    }
                }

                return if (finalCandidate == null) Collections.emptyList() else listOf(finalCandidate)
            }
        }
    }
}

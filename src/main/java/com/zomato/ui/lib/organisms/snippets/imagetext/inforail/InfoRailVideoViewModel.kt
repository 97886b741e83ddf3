/*
 * Keeps the video tile's overlay and title in step with playback: they are hidden while playing
 * and shown again when paused or detached. Each hook first sets videoData.paused to match. Views
 * are reached through the owning item's videoSnippet, so each lookup is skipped while that snippet
 * is null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import android.view.View
import androidx.media3.ui.PlayerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoControlsViewModel
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoEventListener
import java.lang.ref.WeakReference

class InfoRailVideoViewModel(
    interaction: WeakReference<VideoEventListener>?,
    private val itemView: ZInfoRailSnippetItemType1
    ) : VideoControlsViewModel(interaction) {

    /**
     * Shows the overlay and title before the base detach logic runs, so the tile leaves the window
     * showing its cover instead of the player.
     */
    override fun onDetached() {
        videoData?.paused = true

        itemView.videoSnippet?.findViewById<View>(R.id.overlayView)?.apply {
            visibility  = View.VISIBLE
        }
        itemView.videoSnippet?.findViewById<ZTextView>(R.id.title)?.apply {
            visibility = View.VISIBLE
        }

        super.onDetached()
    }

    override fun resumePlayback() {
        videoData?.paused = false
        applyPlayPause(true)
    }

    override fun showPausedOverlay() {
        videoData?.paused = true

        // Hides the player's own overlay frame so only the snippet's overlayView and title make up
        // the paused cover.
        itemView.videoSnippet?.findViewById<PlayerView>(R.id.playerView)?.overlayFrameLayout?.visibility = View.GONE

        itemView.videoSnippet?.findViewById<View>(R.id.overlayView)?.apply {
            visibility  = View.VISIBLE
        }

        itemView.videoSnippet?.findViewById<ZTextView>(R.id.title)?.apply {
            visibility = View.VISIBLE
        }

        applyPlayPause(false)
    }

    override fun onPlaybackStarted() {
        videoData?.paused = false

        itemView.videoSnippet?.findViewById<View>(R.id.overlayView)?.apply {
            visibility  = View.GONE
        }

        itemView.videoSnippet?.findViewById<ZTextView>(R.id.title)?.apply {
            visibility = View.GONE
        }
        super.onPlaybackStarted()
    }

    /**
     * Ignores the requested value and always passes false, so this tile never starts playing by
     * itself.
     */
    override fun setAutoPlay(isAutoPlay: Boolean) {
        super.setAutoPlay(false)
    }

    /**
     * Playback stops at the end of the clip instead of restarting.
     */
    override fun isLooping(): Boolean = false
}

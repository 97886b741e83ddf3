package com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet

import android.view.View
import android.widget.ProgressBar
import androidx.media3.ui.PlayerView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.ExoVideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data

/**
 * The player of the image/video player snippet. The snippet keeps the player view hidden behind
 * the thumbnail until the first frame is drawn; the progress bar shows while the video buffers.
 * The snippet binds the player afterwards through initPlayer(playerView, data, info).
 */
class ImageVideoPlayerViewModel(
    private val playerView: PlayerView,
    private val progressBar: ProgressBar?,
    private val thumbnailView: ZRoundedImageView?,
    val videoPlayerHelper: VideoPlayerHelper,
    controlsData: VideoAllControlsType1Data,
) : ExoVideoViewModel(null) {

    init {
        // The data is known before the player is bound, so the sound and size checks can read it.
        setItem(controlsData)
    }

    override fun onBufferingChanged(isBuffering: Boolean) {
        super.onBufferingChanged(isBuffering)
        progressBar?.visibility = if (isBuffering) View.VISIBLE else View.GONE
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        playerView.visibility = View.VISIBLE
        thumbnailView?.visibility = View.GONE
        progressBar?.visibility = View.GONE
    }
}

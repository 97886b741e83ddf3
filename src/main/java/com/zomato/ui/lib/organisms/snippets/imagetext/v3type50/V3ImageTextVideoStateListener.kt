/*
 * Playback-state listener that adds to the ZV3ImageTextSnippetType50VM handling, which it runs
 * first, and swaps the holder between image and video presentation. READY hides the image and
 * shows the video, controls and overlay. ENDED resets the stored playback info, reloads the
 * snippet image, releases the holder's video view model and hides the video views.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type50

import android.view.View
import androidx.media3.common.Player
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlin.jvm.internal.Ref

/**
 * viewHolderRef.element may be null, and then neither branch changes any view.
 */
class V3ImageTextVideoStateListener(val viewHolderRef: Ref.ObjectRef<V3ImageTextHolder>) :
    ZV3ImageTextSnippetType50VM() {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        when (playbackState) {
            Player.STATE_READY -> {
                viewHolderRef.element?.apply {
                    imageView?.visibility = View.GONE
                    videoView?.visibility = View.VISIBLE
                    controlsView?.visibility = View.VISIBLE
                    overlayView?.visibility = View.VISIBLE
                }
            }
            Player.STATE_ENDED -> {
                // This reset runs even when no holder is set, since it is outside the apply block.
                playerHelper?.resetPlaybackInfo()
                viewHolderRef.element?.apply {
                    ViewUtils2.setImageData(imageView, snippetData?.imageData, null)
                    imageView?.visibility = View.VISIBLE
                    videoViewModel?.release()
                    videoView?.visibility = View.GONE
                    controlsView?.visibility = View.GONE
                    overlayView?.visibility = View.GONE
                }
            }
            else -> {}
        }
    }
}

package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.ItemViewHolder
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayable
import java.lang.ref.WeakReference

/**
 * Holds one video showcase card. The list's player container plays it through [playerImpl], to
 * which every VideoPlayable call is handed; [interactionRef] is who hears the card's clicks, set
 * late on holders that VideoShowcaseViewHelper built ahead of time.
 */
class VideoShowcaseVH(
    view: View,
    viewModel: VideoShowcaseVM,
    val playerImpl: DefaultToroPlayerImplementation,
    var interactionRef: WeakReference<VideoShowcaseVR.VideoShowcaseInteraction?>? = null,
) : ItemViewHolder<ZVideoShowcaseSnippetData, VideoShowcaseVM>(view, viewModel), VideoPlayable {

    override fun getVideoData(): BaseVideoData? = playerImpl.getVideoData()

    override fun getPlayerView(): View = playerImpl.getPlayerView()

    override fun getPlaybackInfo(): PlaybackInfo = playerImpl.getPlaybackInfo()

    override fun initialize(container: WeakReference<Container>, info: PlaybackInfo?) {
        playerImpl.attachContainer(container, info)
    }

    override fun onPlaybackContainerAttached(container: Container) {
        playerImpl.onPlaybackContainerAttached(container)
    }

    override fun play() {
        playerImpl.play()
    }

    override fun pause() {
        playerImpl.pause()
    }

    override fun isPlaying(): Boolean = playerImpl.isPlaying()

    /** Only a card shown far enough on screen is picked to play. */
    override fun isPlayable(): Boolean = playerImpl.isVisibleEnough()

    override fun getPlayerOrder(): Int = playerImpl.getPlayerOrder()

    override fun release() {
        playerImpl.release()
    }

    override fun onAttachToWindow() {
        playerImpl.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        playerImpl.onDetachFromWindow()
    }
}

/*
 * Adapts one all-controls video item to the VideoPlayable contract used by the Toro container.
 * Almost every playback call is forwarded to playerImpl. Playback info, item data and the autoplay
 * flag are read from the view model that playerImpl holds. Only bind and canAutoplay do their own
 * work.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.ItemViewHolder
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayable
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoAllControlsType1View
import java.lang.ref.WeakReference

class VideoAllControlsType1ViewHolder(
    val playerImpl: DefaultToroPlayerImplementation,
    view: VideoAllControlsType1View,
    viewModel: VideoAllControlsType1ViewModel
) : ItemViewHolder<VideoAllControlsType1Data, VideoAllControlsType1VM>(view, viewModel), VideoPlayable {

    // The view model takes the item first; the view then draws the player and the controls from it.
    override fun bind(item: VideoAllControlsType1Data?) {
        super.bind(item)
        (itemView as? VideoAllControlsType1View)?.setData(item)
    }

    override fun onPlaybackContainerAttached(container: Container) {
        with(playerImpl) {
            onPlaybackContainerAttached(container)
        }
    }

    /**
     * This is read from the view model inside playerImpl, not from the one handed to this holder's
     * superclass.
     */
    override fun getPlaybackInfo(): PlaybackInfo {
        return playerImpl.viewModel.getPlaybackInfo()
    }

    /**
     * Whether the item may play depends only on how much of the player is on screen, as judged by
     * playerImpl.
     */
    override fun isPlayable(): Boolean {
        return playerImpl.isVisibleEnough()
    }

    override fun pause() {
        playerImpl.pause()
    }

    /**
     * This is null until the view model has received data.
     */
    override fun getVideoData(): BaseVideoData? {
        return playerImpl.viewModel.rawData
    }

    override fun isPlaying(): Boolean {
        return playerImpl.isPlaying()
    }

    override fun play() {
        playerImpl.play()
    }

    override fun getPlayerView(): View {
        return playerImpl.playerView
    }

    /**
     * Attaches the player to the container, with playback info that may be null.
     */
    override fun initialize(container: WeakReference<Container>, info: PlaybackInfo?) {
        with(playerImpl) {
            attachContainer(container, info)
        }
    }

    override fun onAttachToWindow() {
        playerImpl.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        with(playerImpl) {
            onDetachFromWindow()
        }
    }

    override fun getPlayerOrder(): Int {
        return playerImpl.getPlayerOrder()
    }

    override fun release() {
        playerImpl.release()
    }

    /**
     * This always reports true. Whether autoplay actually applies is decided separately by
     * isAutoplayEnabled.
     */
    override fun canAutoplay(): Boolean {
        return true
    }

    /**
     * Autoplay depends only on the isRescardVideo flag of the player's view model.
     */
    override fun isAutoplayEnabled(): Boolean {
        return playerImpl.viewModel.isRescardVideo
    }
}

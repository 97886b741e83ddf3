/*
 * Makes a ZVideoSelectiveControlsType1 snippet into a list row that both binds
 * VideoSelectiveControlsType1Data and plays video. Item data goes first to the
 * PausableVideoViewModel and then to the view. The player-facing methods forward to the
 * DefaultToroPlayerImplementation passed in. The one exception is isVisibleEnough, which answers
 * on its own, so the list's video machinery reaches the real player through this holder.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.ViewModelViewHolder
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayable
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType1
import java.lang.ref.WeakReference

class SelectiveControlsType1ViewRenderer(
    val player: DefaultToroPlayerImplementation,
    type: ZVideoSelectiveControlsType1,
    viewModel: PausableVideoViewModel
) : ViewModelViewHolder<VideoSelectiveControlsType1Data, VideoAllControlsType1VM>(type, viewModel),
    VideoPlayable, DataBindable<VideoSelectiveControlsType1Data> {

    // The renderer binds through DataBindable: the view model takes the item, then the view
    // (which reads the view model) draws it.
    override fun setData(t: VideoSelectiveControlsType1Data?) {
        // A null item is ignored, so the holder keeps showing whatever it was last bound to.
        t ?: return
        bind(t)
        (itemView as? ZVideoSelectiveControlsType1)?.setData(t)
    }

    override fun getPlayerView(): View = player.playerView

    override fun getVideoData(): BaseVideoData? = player.getVideoData()

    /**
     * Always true, so visibility never holds playback back from this holder's side; whether it can
     * play is still decided by player.canPlay.
     */
    override fun isVisibleEnough(): Boolean = true

    override fun canPlay(): Boolean = player.canPlay()

    override fun getPlaybackInfo(): PlaybackInfo = player.getPlaybackInfo()

    override fun isPlaying(): Boolean = player.isPlaying()


    /**
     * The container is passed on as the same weak reference, along with any saved playback info.
     */
    override fun attachContainer(container: WeakReference<Container>, playbackInfo: PlaybackInfo?) =
        player.attachContainer(container, playbackInfo)

    override fun pause() = player.pause()

    override fun onAttachToWindow() = player.onAttachToWindow()

    override fun onContainerBound(container: Container) = player.onContainerBound(container)

    override fun onDetachFromWindow() = player.onDetachFromWindow()

    override fun release() = player.release()

    override fun play() = player.play()

    override fun getPlaybackState() = player.getPlaybackState()

    /**
     * Read from the player on each access, not cached here.
     */
    override val isSoundMuted: Boolean
        get() = player.isSoundMuted

}

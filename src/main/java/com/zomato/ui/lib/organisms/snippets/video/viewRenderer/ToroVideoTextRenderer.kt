/*
 * Wraps a ZVideoTextSnippetType2 as a list row that binds VideoTextSnippetDataType2 and plays
 * video. The view itself serves as the row's data binder. Every playback call is forwarded to the
 * DefaultToroPlayerImplementation passed in, except isVisibleEnough, which answers on its own.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayable
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2
import java.lang.ref.WeakReference

/**
 * The view is cast to DataBindable when the holder is built; a view that does not implement it
 * makes the constructor throw ClassCastException.
 */
class ToroVideoTextRenderer(
    private val player: DefaultToroPlayerImplementation,
    type: ZVideoTextSnippetType2
) : ViewRendererHolder<VideoTextSnippetDataType2>(type, type as DataBindable<VideoTextSnippetDataType2>), VideoPlayable {

    override fun getPlayerView(): View = player.playerView

    override fun getVideoData(): BaseVideoData? = player.getVideoData()

    /**
     * Always true, as in SelectiveControlsType1ViewRenderer, so visibility never vetoes playback
     * here.
     */
    override fun isVisibleEnough(): Boolean = true

    override fun canPlay(): Boolean = player.canPlay()

    override fun getPlaybackInfo(): PlaybackInfo = player.getPlaybackInfo()

    override fun isPlaying(): Boolean = player.isPlaying()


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
     * Read from the player on each access.
     */
    override val isSoundMuted: Boolean
        get() = player.isSoundMuted


}

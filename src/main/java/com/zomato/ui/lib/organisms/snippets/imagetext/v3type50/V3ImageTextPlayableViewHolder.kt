/*
 * Adapts a V3ImageTextHolder view into a recycler view holder that the video auto-play container
 * can drive. Playback queries and commands (state, info, pause and resume, container attach,
 * release, order) all go to the V3ImageTextPlayerImplementation. Window attach and detach events
 * and the readiness check go to the holder in holderRef. The holderRef element must be set before
 * construction, because the super constructor casts it to both View and DataBindable.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type50

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemMarker
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.atomiclib.utils.video.toro.widget.ContainerMarker
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayable
import kotlin.jvm.internal.Ref
import java.lang.ref.WeakReference

/**
 * holderRef is a Ref.ObjectRef, so other objects given the same reference, such as
 * V3ImageTextVideoStateListener, work on the same holder instance.
 */
class V3ImageTextPlayableViewHolder(
    val playerImpl: V3ImageTextPlayerImplementation,
    val holderRef: Ref.ObjectRef<V3ImageTextHolder>
) : ViewRendererHolder<V3ImageTextSnippetDataType50>(holderRef.element as View,
    holderRef.element as DataBindable<V3ImageTextSnippetDataType50>),
    RvItemMarker, ViewRenderer, VideoPlayable, ContainerMarker {
    override fun onContainerBound(container: Container) {
        playerImpl.javaClass
    }

    override fun hasPendingPlayback(): Boolean {
        return playerImpl.hasPendingPlayback()
    }

    override fun getPlaybackInfo(): PlaybackInfo {
        return playerImpl.getPlaybackInfo()
    }

    override fun isVisibleEnough(): Boolean {
        return playerImpl.isVisibleEnough()
    }

    override fun pausePlayback() {
        playerImpl.pausePlayback()
    }

    override fun getVideoData(): BaseVideoData? {
        return playerImpl.getVideoData()
    }

    override fun isPlaying(): Boolean {
        return playerImpl.isPlaying()
    }

    override fun resumePlayback() {
        playerImpl.resumePlayback()
    }

    override fun getPlayerView(): View {
        return playerImpl.getPlayerView()
    }

    /**
     * playbackInfo may be null and is passed to the player unchanged.
     */
    override fun attachContainer(
        container: WeakReference<Container>,
        playbackInfo: PlaybackInfo?
    ) {
        playerImpl.attachContainer(container, playbackInfo)
    }

    /**
     * Window events go to the holder rather than to the player, unlike the playback methods above.
     */
    override fun onAttachToWindow() {
        holderRef.element.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        holderRef.element.onDetachFromWindow()
    }

    override fun getPlayerOrder(): Int {
        return playerImpl.getPlayerOrder()
    }

    override fun release() {
        playerImpl.release()
    }

    /**
     * True only when the bound snippet's media is a NetworkVideoData. Null snippetData, null media
     * or non-video media all give false.
     */
    override fun isReadyToPlay() : Boolean{
        return holderRef.element.snippetData?.media?.mediaData is NetworkVideoData
    }
}

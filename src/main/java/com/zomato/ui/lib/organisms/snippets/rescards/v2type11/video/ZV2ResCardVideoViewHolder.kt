/*
 * Recycler view holder for the video card. It forwards each VideoPlayable and ContainerMarker
 * call, except supportsAutoPlay, to the view's toroPlayerImplementation, so list-level video
 * handling can drive the card through these interfaces. Window attach and detach events go to the
 * view itself rather than to the player. The view arrives wrapped in a Ref.ObjectRef and is read
 * from holderRef.element.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video

import android.view.View
import androidx.annotation.NonNull
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemMarker
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.atomiclib.utils.video.toro.widget.ContainerMarker
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayable
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * The same view serves as both the item view and the DataBindable. The as cast throws
 * ClassCastException if the view does not implement DataBindable.
 */
class ZV2ResCardVideoViewHolder(val holderRef: Ref.ObjectRef<ZV2ResCardVideoView>) :
    ViewRendererHolder<ZV2ResCardVideoData11>(
        holderRef.element,
        holderRef.element as DataBindable<ZV2ResCardVideoData11>,
    ), RvItemMarker,
    VideoPlayable, ContainerMarker {

    /**
     * Read once at construction, so every delegated call uses the player the view had when the
     * holder was created.
     */
    val toroPlayer = holderRef.element.toroPlayerImplementation

    override fun onAttachToWindow() {
        holderRef.element.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        holderRef.element.onDetachFromWindow()
    }

    override fun onContainerAttached(container: Container?) {
        return toroPlayer.onContainerAttached(container)
    }

    @NonNull
    override fun getPlayerView(): View {
        return toroPlayer.getPlayerView()
    }

    override fun getVideoData(): BaseVideoData? {
        return toroPlayer.getVideoData()
    }

    override fun isPlaying(): Boolean {
        return toroPlayer.isPlaying()
    }

    override fun play() {
        toroPlayer.play()
    }

    override fun pause() {
        toroPlayer.pause()
    }

    override fun initialize(@NonNull container: WeakReference<Container>, playbackInfo: PlaybackInfo?) {
        toroPlayer.initialize(container, playbackInfo)
    }

    @NonNull
    override fun getPlaybackInfo(): PlaybackInfo {
        return toroPlayer.getPlaybackInfo()
    }

    override fun isPlaybackReady(): Boolean {
        return toroPlayer.isPlaybackReady()
    }

    override fun isReadyToPlay(): Boolean {
        return toroPlayer.isReadyToPlay()
    }

    override fun release() {
        toroPlayer.release()
    }

    override fun getPlayerOrder(): Int {
        return toroPlayer.getPlayerOrder()
    }

    /**
     * Always true, so this card is offered for auto play whatever its bound data.
     */
    override fun supportsAutoPlay(): Boolean {
        return true
    }

}
